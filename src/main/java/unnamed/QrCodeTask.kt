package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws a text as a barcode picture (black modules on white) of the expected size, with [margin]
 * white pixels around the code.
 */
class QrCodeTask(private val margin: Int) {

    /**
     * The picture, or the message of why the text could not be drawn as [barcodeFormat].
     */
    class GeneratedCode(val code: Bitmap?, val errMessage: String?)

    fun generateCode(context: Context, qrContent: String, barcodeFormat: BarcodeFormat, expectedDimensions: Size): GeneratedCode {
        val format = when (barcodeFormat) {
            BarcodeFormat.QR_CODE -> com.google.zxing.BarcodeFormat.QR_CODE
            BarcodeFormat.AZTEC -> com.google.zxing.BarcodeFormat.AZTEC
            BarcodeFormat.CODABAR -> com.google.zxing.BarcodeFormat.CODABAR
        }
        val width = expectedDimensions.width - 2 * margin
        val height = expectedDimensions.height - 2 * margin
        if (width <= 0 || height <= 0) {
            return GeneratedCode(null, null)
        }
        val matrix = try {
            MultiFormatWriter().encode(qrContent, format, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        } catch (e: WriterException) {
            return GeneratedCode(null, e.localizedMessage)
        } catch (e: IllegalArgumentException) {
            return GeneratedCode(null, e.localizedMessage)
        }
        // The matrix may come out smaller than asked (Aztec keeps its own module size); it is
        // scaled onto the picture so the code fills it.
        val bitmap = Bitmap.createBitmap(expectedDimensions.width, expectedDimensions.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (y in 0 until height) {
            val row = y * matrix.height / height
            for (x in 0 until width) {
                if (matrix.get(x * matrix.width / width, row)) {
                    bitmap.setPixel(margin + x, margin + y, Color.BLACK)
                }
            }
        }
        return GeneratedCode(bitmap, null)
    }
}
