/*
 * Holds one shared DeviceInfo built with the label KotlinTypeRefiner and 4.
 */
package unnamed;

public abstract class KotlinTypeRefinerHolder {
    public static final DeviceInfo kotlinTypeRefiner = new DeviceInfo("KotlinTypeRefiner", 4);
}
