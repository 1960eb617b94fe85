// Stand-in for GeckoLib's AnimationProcessor: plain, only what this mod calls; the bones of the model being animated.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T> {
	private final Map<String, GeoBone> bones = new HashMap<>();

	public void setActiveModel(BakedGeoModel model) {
		bones.clear();
		model.bones().forEach(bone -> {
			bone.resetPose();
			bones.put(bone.getName(), bone);
		});
	}

	public GeoBone getBone(String name) {
		return bones.get(name);
	}
}
