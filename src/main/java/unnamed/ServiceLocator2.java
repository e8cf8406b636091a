/*
 * Holds a single static DeviceManager shared across the process, null until something assigns it.
 */
package unnamed;

public abstract class ServiceLocator2 {
    public static DeviceManager instance;
}
