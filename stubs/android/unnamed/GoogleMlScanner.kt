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
     * Reads the codes in the picked file: an image is decoded, a text file's text is the code.
     */
    fun decode(context: Context, uri: Uri): BarcodeDecodingResult {
        val resolver = context.contentResolver
        val type = resolver.getType(uri)
        if (type != null && type.startsWith("text/")) {
            val text = resolver.openInputStream(uri)?.use { it.reader(Charsets.UTF_8).readText() }?.trim()
            val barcodes = if (text.isNullOrEmpty()) emptyArray() else arrayOf(DetectedBarcode(text, BarcodeFormat.QR_CODE))
            return BarcodeDecodingResult(barcodes, ImageType.BITMAP)
        }
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return BarcodeDecodingResult(emptyArray(), ImageType.BITMAP)
        return decode(bitmap, ImageType.BITMAP)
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
}
