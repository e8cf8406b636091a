// Stand-in: the app's barcode scanner runs Google ML Kit's barcode scanning, a device service
// that no registry serves for this build. This replacement reads the code from the picture the
// user picks with ZXing (the served com.google.zxing:core) and, for a text file, takes the file's
// text as the code, so everything after the scan runs for real. Camera frames are not read.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.EnumMap

class GoogleMlScanner(val configuration: BarcodeScannerConfiguration) {

    /**
     * Reads the codes in the picked file: a picture is decoded; a file that is no picture (a text
     * file) gives its text as the code.
     */
    fun decode(context: Context, uri: Uri): BarcodeDecodingResult {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: return BarcodeDecodingResult(emptyArray(), ImageType.BITMAP)
        if (isPicture(bytes)) {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: return BarcodeDecodingResult(emptyArray(), ImageType.BITMAP)
            return decode(bitmap, ImageType.BITMAP)
        }
        val text = String(bytes, Charsets.UTF_8).trim()
        val barcodes = if (text.isEmpty()) emptyArray() else arrayOf(DetectedBarcode(text, BarcodeFormat.QR_CODE))
        return BarcodeDecodingResult(barcodes, ImageType.BITMAP)
    }

    /**
     * True when the bytes start like a PNG, JPEG, GIF, BMP or WebP picture.
     */
    private fun isPicture(bytes: ByteArray): Boolean {
        fun startsWith(vararg prefix: Int) = bytes.size >= prefix.size && prefix.indices.all { bytes[it].toInt() and 0xFF == prefix[it] }
        return startsWith(0x89, 0x50, 0x4E, 0x47) || startsWith(0xFF, 0xD8, 0xFF) || startsWith(0x47, 0x49, 0x46) ||
            startsWith(0x42, 0x4D) || (startsWith(0x52, 0x49, 0x46, 0x46) && bytes.size >= 12 &&
                String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP")
    }

    fun decode(bitmap: Bitmap, source: ImageType): BarcodeDecodingResult {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        if (configuration.tryHarder) {
            hints[DecodeHintType.TRY_HARDER] = true
        }
        hints[DecodeHintType.POSSIBLE_FORMATS] = configuration.possibleFormats.map { com.google.zxing.BarcodeFormat.valueOf((it as BarcodeFormat).name) }
        return try {
            val result = MultiFormatReader().decode(image, hints)
            BarcodeDecodingResult(arrayOf(DetectedBarcode(result.text, BarcodeFormat.valueOf(result.barcodeFormat.name))), source)
        } catch (e: NotFoundException) {
            BarcodeDecodingResult(emptyArray(), source)
        }
    }

    /**
     * Releases the scanner once its outcome is in (ML Kit's client frees its detector here). This
     * stand-in makes a new reader for each picture, so it holds nothing to release.
     */
    fun close() {
    }
}
