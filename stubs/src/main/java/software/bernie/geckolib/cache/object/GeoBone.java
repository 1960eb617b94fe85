// Stand-in for GeckoLib's GeoBone: plain, only what this mod calls.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private final String name;
	private float rotX;
	private float rotY;
	private float rotZ;
	private float scaleX = 1;
	private float scaleY = 1;
	private float scaleZ = 1;

	public GeoBone(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Rotation resets to zero, not to a rest rotation taken from the model file as in GeckoLib.
	 */
	public void resetPose() {
		rotX = rotY = rotZ = 0;
		scaleX = scaleY = scaleZ = 1;
	}

	public float getRotX() {
		return rotX;
	}

	public void setRotX(float rotX) {
		this.rotX = rotX;
	}

	public float getRotY() {
		return rotY;
	}

	public void setRotY(float rotY) {
		this.rotY = rotY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public void setScaleZ(float scaleZ) {
		this.scaleZ = scaleZ;
	}
}
