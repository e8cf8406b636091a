/*
 * Renders one 512x512 QR code PNG per server entry into a qr_codes folder under the app cache's
 * share directory, and returns the written files in a QrResult. Any failure deletes the files
 * written so far and returns the helper's share error instead of a partial list.
 */
package unnamed

import android.util.Size
import com.branerix.android.appcore.model.serversettings.AcIServer
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.yield

class QrCodeExporter(
    private val generator: ShareServerHelper, // holds the application and the share error helper
    private val serverContents: Map<AcIServer, String>, // map of server -> QR content
) {
    suspend fun export(): QrResult {
        val task = QrCodeTask(16)
        val application = generator.application

        val cacheDir = File(application.cacheDir, "share")
        val imgDestDir = File(cacheDir, "qr_codes")

        // If mkdirs returns false, the folder could not be created, so the export stops with an
        // error that carries no message.
        if (!imgDestDir.exists()) {
            imgDestDir.mkdirs().let { esult ->
                if (!esult) {
                    return generator.createShareError(null)
                }
            }
        }

        val files = mutableListOf<File>()
        for ((server, content) in serverContents.entries) {
            // Suspends here so that a cancelled coroutine stops before generating the next code.
            yield()

            val result = task.generateCode(
                context = application,
                qrContent = content,
                barcodeFormat = BarcodeFormat.QR_CODE,
                expectedDimensions = Size(512, 512)
            )

            val qrCodeBitmap = result.code
            val errMessage = result.errMessage

            // A null bitmap aborts the whole export and removes the files already written for
            // earlier servers.
            if (qrCodeBitmap == null) {
                ShareServerHelper.deleteFiles(generator, files)
                return generator.createShareError(errMessage)
            }
            try {
                // Ids shorter than three characters are replaced by a random UUID, because
                // createTempFile rejects prefixes under three characters.
                val fileName =
                    if (server.id.length >= 3) server.id else UUID.randomUUID().toString()

                // create temp file based on id
                val resultImgFile = File.createTempFile(fileName, ".png", imgDestDir)
                // The file is added before writing, so a failed write still has it deleted by the
                // catch blocks.
                files.add(resultImgFile)

                BufferedOutputStream(FileOutputStream(resultImgFile), 8192).use { out ->
                    qrCodeBitmap.compress(ShareServerHelper.pngFormat, 100, out)
                }
            } catch (e: IllegalArgumentException) {
                ShareServerHelper.deleteFiles(generator, files)
                return generator.createShareError(e.localizedMessage)
            } catch (e: IOException) {
                ShareServerHelper.deleteFiles(generator, files)
                return generator.createShareError(e.localizedMessage)
            } catch (e: SecurityException) {
                ShareServerHelper.deleteFiles(generator, files)
                return generator.createShareError(e.localizedMessage)
            }


        }

        return QrResult(files)
    }
}
