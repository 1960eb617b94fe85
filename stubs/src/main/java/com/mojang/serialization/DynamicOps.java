// Stand-in for DataFixerUpper's DynamicOps: plain, only what this mod calls.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
