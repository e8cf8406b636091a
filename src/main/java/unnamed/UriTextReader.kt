/*
 * Reads a content URI into a string and publishes the outcome as an AsyncResult on resultFlow. The
 * size from the file descriptor is checked against maxSize first, and a known larger size gives a
 * too-large error without opening a stream. Otherwise the text is read as UTF-8 in 8192-char
 * chunks, yielding between chunks to let other coroutines run. Any exception becomes an error
 * result.
 */
package unnamed

import android.net.Uri
import java.io.StringWriter
import kotlinx.coroutines.yield

internal suspend fun UriPresenter.readUriText(uri: Uri) {
    val app = application()
    val resolver = app.contentResolver
    val size = resolver.openFileDescriptor(uri, "r")
        ?.use { pfd -> pfd.statSize }
    // A null size, from a missing descriptor, skips the limit and reading goes ahead.
    val result = if (size != null && size > maxSize) {
        LoadResult.error(app.getString(ServerStrings.cui_servers_import_file_too_large))
    } else {
        try {
            val input = resolver.openInputStream(uri)
            if (input == null) {
                LoadResult.error(app.getString(ServerStrings.cui_core_general_error_opening_file))
            } else {
                input.reader(Charsets.UTF_8).use { reader ->
                    val buf = CharArray(8192)
                    var read = reader.read(buf)
                    val sw = StringWriter()
                    var total = 0L
                    while (read >= 0) {
                        yield()
                        sw.write(buf, 0, read)
                        total += read
                        read = reader.read(buf)
                    }
                    LoadResult(text = sw.toString())
                }
            }
        } catch (e: Exception) {
            // Covers SecurityException, FileNotFoundException, IOException cleanly
            LoadResult.error(
                e.localizedMessage ?: app.getString(ServerStrings.cui_core_general_error_opening_file)
            )
        }
    }
    resultFlow.value = AsyncResult(result)
}
