// Stand-in for GeckoLib's GeoEntity: plain, only what this mod calls.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
