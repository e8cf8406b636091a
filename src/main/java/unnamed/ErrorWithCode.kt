package unnamed

import java.io.IOException
import retrofit2.HttpException

/**
 * A failed server call: the HTTP status code and a message that names it. It is an IOException,
 * so the repositories that catch IOException turn it into a failed result.
 */
class ErrorWithCode(val code: Int, message: String, cause: Throwable?) : IOException(message, cause)

/**
 * The message is the server's reason phrase, if any, followed by the status code.
 */
fun HttpException.toErrorResult(): ErrorWithCode {
    val reason = message()
    val text = StringBuilder()
    if (!reason.isNullOrEmpty()) {
        text.append(reason).append(", ")
    }
    text.append("status code: ").append(code())
    return ErrorWithCode(code(), text.toString(), this)
}
