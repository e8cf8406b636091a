/*
 * Resolves a kotlinx serializer for a KClass by reflection, and adds small helpers: bookmark id
 * extraction from JSON or a URL, an index search over strings, and a dialog and toast for a
 * FragmentActivity. getSerializer tries each source until one yields non-null, handing companion
 * calls to invokeCompanionSerializer along with the type-argument serializers. The bookmark
 * helpers return an empty string or null when the bookmark is absent.
 */
package unnamed

import android.content.DialogInterface
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.garrinix.android.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import org.json.JSONException
import org.json.JSONObject

// Finds the serializer of this class by reflection: enum, companion, object,
// named companion, generated $serializer and finally polymorphic.
fun KClass<*>.getSerializer(vararg args: KSerializer<*>): KSerializer<*>? {
    val c = this.java
    // An enum with neither annotation skips reflection and goes to xp0 with its canonical name and
    // constants; an annotated enum falls through to the lookups below.
    if (c.isEnum && c.getAnnotation<Serializable>() == null &&
            c.getAnnotation<Polymorphic>() == null) {
        return xp0(c.canonicalName, c.enumConstants as Array<out Enum<*>>)
    }

    // A class with no Companion field throws here, which becomes null and moves the search on.
    var result: KSerializer<*>? = try {
        c.getDeclaredField("Companion")?.apply {
            isAccessible = true
        }?.get(null)
    } catch (e: Throwable) {
        null
    }?.let {
        invokeCompanionSerializer(it, *args)
    }
    if (result == null) {
        val name: String? = c.canonicalName
        // canonicalName is null for local and anonymous classes, and classes under java. or
        // kotlin. are not searched.
        result = if (name == null || name.startsWith("java.") || name.startsWith("kotlin.")) {
            null
        } else {
            // a serializable object keeps its instance in a static INSTANCE field
            c.declaredFields.singleOrNull { field ->
                field.name == "INSTANCE" && field.type == c &&
                        Modifier.isStatic(field.modifiers)
            }?.let { field ->
                val instance = field.get(null)
                // Needs exactly one public no-argument serializer() returning KSerializer; zero or
                // several matches give null.
                val serializer = c.methods.singleOrNull { method ->
                    method.name == "serializer" &&
                            method.parameterTypes.isEmpty() &&
                            method.returnType == KSerializer::class.java
                }
                serializer?.invoke(instance) as? KSerializer<*>
            }
        }
    }
    if (result == null) {
        // A companion with a custom name is found as the first nested class annotated with H41,
        // then read from the static field of the same simple name.
        val annotation = c.declaredClasses.firstOrNull { clz ->
            clz.getAnnotation<H41>() != null
        }
        val companion = if (annotation != null) {
            try {
                c.getDeclaredField(annotation.simpleName)?.apply {
                    isAccessible = true
                }?.get(null)
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
        val fromCompanion = if (companion == null) {
            null
        } else {
            invokeCompanionSerializer(companion, *args)
        }
        result = fromCompanion
            ?: try {
                // Falls back to the nested $serializer class and its static INSTANCE; a missing
                // field or a value that is not a KSerializer gives null.
                val objectSerializer = c.declaredClasses.singleOrNull {
                    it.simpleName == "\$serializer"
                }?.getField("INSTANCE")?.get(null)
                if (objectSerializer is KSerializer<*>) objectSerializer else null
            } catch (e: NoSuchFieldException) {
                null
            }
        if (result == null) {
            // Polymorphic is checked before Serializable; a class with neither annotation yields
            // null.
            if (c.getAnnotation<Polymorphic>() != null) {
                result = PolymorphicSerializer(c.kotlin)
            } else {
                val annotation = c.getAnnotation<Serializable>()
                    ?: return null
                // Only Serializable(with = PolymorphicSerializer::class) is resolved here; any
                // other custom serializer leaves the result null.
                result = when (annotation.with) {
                    PolymorphicSerializer::class -> PolymorphicSerializer(c.kotlin)
                    else -> null
                }
            }
        }
    }

    return result
}

private inline fun <reified T : Annotation> Class<*>.getAnnotation(): T? =
    getAnnotation(T::class.java)

/**
 * Picks the serializer overload with one KSerializer parameter per element of args, e.g. two
 * type-argument serializers select serializer(KSerializer, KSerializer); a missing overload gives
 * null.
 */
@Suppress("UNCHECKED_CAST")
private fun invokeCompanionSerializer(companion: Any, vararg args: KSerializer<*>): KSerializer<*>? {
    try {
        val serializerMethod = companion.javaClass.getDeclaredMethod(
            "serializer",
            *Array(args.size) { KSerializer::class.java }
        )
        return serializerMethod.invoke(companion, *args) as? KSerializer<*>
    } catch (e: NoSuchMethodException) {
    } catch (e: InvocationTargetException) {
        // An exception thrown inside serializer() is rethrown in a new InvocationTargetException
        // around the same cause, using the cause's message when it has one.
        val cause = e.cause
        if (cause != null) throw InvocationTargetException(cause, cause.message ?: e.message)
        else throw e
    }
    return null
}

fun KClass<*>.isInterface(): Boolean {
    return this.java.isInterface
}

/**
 * Reads the nested id, e.g. {"bookmark":{"id":"42"}} gives "42"; malformed JSON or a missing key
 * gives an empty string.
 */
fun parseBookmarkId(bookmarkJson: String): String{
    var bookmarkId = ""

    try {
        val bookmarkMain = JSONObject(bookmarkJson)
        // Converting to a string and parsing again accepts bookmark as either an object or a
        // string that holds object JSON.
        val bookmarkObject = bookmarkMain.get("bookmark").toString()
        JSONObject(bookmarkObject).apply {
            bookmarkId = getString("id")
        }
        return bookmarkId
    }
    catch (e: JSONException){
        return bookmarkId
    }
}

fun extractBookmarkFromUrl(renderUrl:String): String?{
    val pattern = Pattern.compile("#")
    val matcher = pattern.matcher(renderUrl)
    //remove every '#' from the url
    val mStringWithoutHashSuffix = matcher.replaceAll("")

    // With '#' gone a fragment joins the query, so "p?x=1#&bookmark=b" becomes "p?x=1&bookmark=b"
    // and yields "b"; no bookmark parameter gives null.
    val renderUrlUri = Uri.parse(mStringWithoutHashSuffix)
    return renderUrlUri.getQueryParameter("bookmark")
}

val INVALID_FILE_CHARS = arrayOf(".", ",", ":", ";", "|", "\\", "?", "/", "*", "\"", "<", ">")

/**
 * Gives index of requested format string in the array, or 0 when it is not there
 */
fun indexOf(formatString: String, strings: Array<String>): Int {
    for (i in strings.indices) {
        if (strings[i] == formatString) {
            return i
        }
    }

    // For duplicates the first match wins; a miss or an empty array also gives 0, the same as a
    // match at index 0.
    return 0
}

fun FragmentActivity.showNotificationDialog() {
    val hDialog: AlertDialog = AlertDialog.Builder(this)
        .setTitle(getString(R.string.notification))
        .setMessage(getString(R.string.notification_ran_success))
        .setCancelable(true)
        .setPositiveButton(getString(R.string.ok)) { dialog, which ->
        }
        .create()
    hDialog.show()
    // The button is read only after show(), because the dialog creates its buttons when it is
    // shown; this getColor overload with a Theme needs API 23.
    hDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        .setTextColor(getResources().getColor(R.color.white, theme))

}

fun FragmentActivity.showToast(message: String){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
