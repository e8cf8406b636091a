package unnamed

import com.google.mlkit.vision.text.Text

/**
 * The user name candidates read from a badge: each line of recognized text, trimmed, once.
 */
class RecognizedTextMapper {
    fun map(text: Text): ArrayList<String> {
        val userNames = ArrayList<String>()
        for (block in text.textBlocks) {
            for (line in block.lines) {
                val candidate = line.text.trim()
                if (candidate.isNotEmpty() && !userNames.contains(candidate)) {
                    userNames.add(candidate)
                }
            }
        }
        return userNames
    }
}
