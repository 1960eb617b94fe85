// Stand-in for Forge's ExistingFileHelper: plain, only what this mod calls; no provider here refers to existing files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
