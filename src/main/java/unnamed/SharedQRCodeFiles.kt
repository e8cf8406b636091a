package unnamed

import android.app.Application
import java.io.File

/**
 * The QR code pictures the server list writes for sharing (cache/share/qr_codes, see
 * [QrCodeExporter]).
 */
object SharedQRCodeFiles {

    @JvmStatic
    fun directory(application: Application): File = File(File(application.cacheDir, "share"), "qr_codes")

    /**
     * Deletes the pictures left from earlier shares.
     */
    @JvmStatic
    fun deleteOldFiles(application: Application) {
        directory(application).listFiles()?.forEach { it.delete() }
    }
}

/**
 * Deletes shared pictures off the main thread once the share is over.
 */
class SharedFilesDeletion(private val files: List<File>) : Thread() {
    override fun run() {
        for (file in files) {
            file.delete()
        }
    }
}
