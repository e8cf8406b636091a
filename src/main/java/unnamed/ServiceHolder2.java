/*
 * Holds one shared CaptureRequest2 in a mutable static field; nothing here assigns it.
 */
package unnamed;

public abstract class ServiceHolder2 {
    public static CaptureRequest2 instance;
}
