package unnamed

/**
 * Where a scanned image came from: a camera frame, or a picture the user picked (a bitmap).
 */
enum class ImageType {
    CAMERA,
    BITMAP
}
