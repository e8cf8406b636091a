package unnamed;

/**
 * The avatar camera screen's state: the live preview, a picture being taken, a picture shown for
 * saving.
 */
public enum CameraState {
    CAMERA_MODE,
    TAKING_PICTURE,
    PICTURE_LOADED
}
