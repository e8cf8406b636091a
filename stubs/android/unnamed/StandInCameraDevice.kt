// Stand-in: the camera device. CameraX only reaches a camera on a device; where it finds none (a JVM
// host such as Robolectric), the avatar camera screen takes its picture from this stand-in instead: the
// picture file named by the system property "standin.camera.picture" (any format BitmapFactory reads),
// handed to the capture callback as a one-plane JPEG frame, the way CameraX's in-memory capture hands a
// frame over. Without the property there is no camera, as before.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object StandInCameraDevice {
    const val PICTURE_PROPERTY = "standin.camera.picture"

    /** True when a picture file is named, i.e. the stand-in camera is there. */
    val isPresent: Boolean
        get() = System.getProperty(PICTURE_PROPERTY) != null

    /**
     * Takes a picture: reads the named file and hands it to [callback] on [executor] as a JPEG frame,
     * or reports a failed capture when the file can't be read as a picture.
     */
    fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        val path = System.getProperty(PICTURE_PROPERTY)
        executor.execute {
            val bitmap = path?.let { BitmapFactory.decodeFile(it) }
            if (bitmap == null) {
                callback.onError(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "No picture in $path", null))
            } else {
                val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
                callback.onCaptureSuccess(JpegFrame(jpeg, bitmap.width, bitmap.height, File(path).lastModified()))
            }
        }
    }

    /** One JPEG frame, upright (rotation 0), as the camera's capture delivers it. */
    private class JpegFrame(jpeg: ByteArray, private val frameWidth: Int, private val frameHeight: Int, timestamp: Long) :
        ImageProxy {
        private val jpegBuffer = ByteBuffer.wrap(jpeg)
        private var cropRect = Rect(0, 0, frameWidth, frameHeight)
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = jpegBuffer
        }
        private val info = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = timestamp
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }

        override fun close() {}
        override fun getCropRect() = cropRect
        override fun setCropRect(rect: Rect?) {
            cropRect = rect ?: Rect(0, 0, frameWidth, frameHeight)
        }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = frameHeight
        override fun getWidth() = frameWidth
        override fun getPlanes() = arrayOf(plane)
        override fun getImageInfo() = info
        override fun getImage(): Image? = null
    }
}
