package unnamed

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * The intent's Parcelable extra of the given class, or null.
 */
fun <T : Parcelable> Intent.getParcelableCompat(name: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, name, clazz)
