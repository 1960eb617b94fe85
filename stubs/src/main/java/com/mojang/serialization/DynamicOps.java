// Stand-in for DataFixerUpper's DynamicOps: plain, only what this mod calls.
package com.mojang.serialization;

/** The format a codec reads and writes; the stand-in has one, JSON (JsonOps). */
public interface DynamicOps<T> {
}
