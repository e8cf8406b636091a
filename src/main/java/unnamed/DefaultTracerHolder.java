/*
 * Exposes the default tracer as a constant, resolved once at interface initialization.
 */
package unnamed;

public interface DefaultTracerHolder {
    TracerHandle tracer = createTracer();

    static TracerHandle createTracer() {
        DefaultsHolder.defaults.getClass();
        return DefaultTracer.INSTANCE;
    }
}
