/*
 * String helpers plus one login sequence. appendElement writes any value into a StringBuilder, and
 * trimIndent and trimMargin strip common indentation or a "|" margin from multi-line text.
 * performLogin checks password expiry over SOAP, resolves the current space and then logs into the
 * services that need its id.
 */
@file:JvmName("TextUtilsKt")

package unnamed

import android.content.Context
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapPrimitive

/**
 * A transform takes priority when one is given. A null element falls into the CharSequence?
 * branch, and StringBuilder then appends the text "null".
 */
public fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * When passwordExpired is false, the server is asked first, and a true answer throws
 * PasswordExpiredException before any space work. A space id must be resolved before
 * launchSmiWebLogin and schedulerLogin, which both receive it.
 */
fun performLogin(
    logTag: String?,
    context: Context,
    garrinix: AppContainer,
    passwordExpired: Boolean
) {
    val loginService = garrinix.garrinixAuthenticator
    if (!passwordExpired) {
        val container = loginService.garrinixAppContainer
        val soapResponse = SoapClient.callSoap(container, "isPasswordExpired", "/UserService.asmx", HashMap<String, Any>(), container.cookieManager.headerProperties())
        val isExpired = (((soapResponse.bodyIn as SoapObject).getProperty("isPasswordExpiredResult") as SoapPrimitive).value as String).toBoolean()
        AppLogger.info("Authenticator", if (isExpired) "Password has expired" else "Password is not expired")
        if (isExpired) {
            throw PasswordExpiredException()
        }
    }
    val spaceManager = garrinix.spaceManager
    spaceManager.fetchAllSpaces()
    // Without a current space, an empty SpaceInfo is used so that loadSpaceDetails still runs.
    val space = garrinix.spaceManager.currentSpace() ?: SpaceInfo(null, null, null, false)
    spaceManager.loadSpaceDetails(space)
    // Without a space id the space is loaded once more before logging in
    val effectiveSpace = if (FilterUtils.isBlankString(space.spaceId)) {
        garrinix.spaceManager.currentSpace()
    } else {
        space
    }
    val finalSpace = effectiveSpace!!
    loginService.launchSmiWebLogin(finalSpace.spaceId!!)
    AppLogger.info(logTag, "SMIWeb login call completed")
    loginService.schedulerLogin(finalSpace.spaceId!!)
    AppLogger.info(logTag, "Scheduler login call completed")
    loginService.loadUserProfile(context, finalSpace)
}

public fun String.trimIndent(): String {
    // The indentation is the smallest count of leading whitespace over the non-blank lines. For
    // example, "\n    a\n      b\n" gives 4 and returns "a\n  b", with the blank first and last
    // lines dropped.
    val indentMin = lines()
    val indentation = indentMin.filterNot { it.isBlank() }.map { line -> line.indexOfFirst { char -> !char.isWhitespace() }.takeIf { it != -1 } ?: line.length }.minOrNull() ?: 0
    val length = this.length
    val lastIndex = indentMin.lastIndex
    val sb = StringBuilder(length)
    indentMin.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank())
            null
        else
            line.drop(indentation)
    }.joinTo(sb, "\n")
    return sb.toString()
}

public fun String.trimMargin(): String {
    val marginPrefix = "|"
    if (marginPrefix.isBlank()) {
        throw IllegalArgumentException("marginPrefix must be non-blank string.")
    }
    val indentMin = lines()
    val length = this.length
    val lastIndex = indentMin.lastIndex
    val sb = StringBuilder(length)
    indentMin.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank())
            null
        else {
            // A line whose first non-whitespace text is "|" keeps only what follows it, so "  |x"
            // becomes "x"; any other line stays as it is.
            val start = line.indexOfFirst { char -> !char.isWhitespace() }
            if (start != -1 && line.startsWith(marginPrefix, start))
                line.substring(start + marginPrefix.length)
            else
                line
        }
    }.joinTo(sb, "\n")
    return sb.toString()
}
