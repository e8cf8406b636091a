package unnamed;

/**
 * Single-method source that returns a CameraStateStore.
 */
public interface ValueSource {
    CameraStateStore getValue();
}
