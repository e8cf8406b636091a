/*
 * Looks up a stored entry by namespace and key, then decodes its data from Base64 and gunzips it
 * into UTF-8 text.
 */
package unnamed

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream

class DecodeGzipContinuation(
	private val owner: ConfigRepository,
	private val encodedText: String,
) {
	suspend fun run(): String? {
		// Returns null when no entry matches or its data is null; otherwise the whole stream is
		// read and the reader closed by use.
		return owner.dao.find(owner.namespace, encodedText)?.data?.let { compressedText ->
			val decodedBytes = Base64.decode(compressedText, 2)
			InputStreamReader(GZIPInputStream(ByteArrayInputStream(decodedBytes)), Charsets.UTF_8)
				.buffered()
				.use { it.readText() }
		}
	}
}
