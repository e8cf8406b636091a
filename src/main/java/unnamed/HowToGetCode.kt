package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * How the scanner tells the user where to get a code: not at all ([HIDDEN]), with the default
 * text naming the app ([DEFAULT]), with the app's own text ([CUSTOM]), or with the text but no
 * further help ([NONE]).
 */
enum class HowToGetCodeKind {
    HIDDEN,
    DEFAULT,
    CUSTOM,
    NONE
}

/**
 * The how-to-get-a-code setting as it travels to the scanner (the "how to get code configuration"
 * extra): DEFAULT needs [defaultAppName], CUSTOM needs [customDescription].
 */
class HowToGetCodeOption(
    val kind: HowToGetCodeKind,
    val defaultAppName: String? = null,
    val customDescription: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kind.name)
        dest.writeString(defaultAppName)
        dest.writeString(customDescription)
    }

    override fun equals(other: Any?): Boolean =
        other is HowToGetCodeOption && kind == other.kind && defaultAppName == other.defaultAppName &&
            customDescription == other.customDescription

    override fun hashCode(): Int = (kind.hashCode() * 31 + (defaultAppName?.hashCode() ?: 0)) * 31 + (customDescription?.hashCode() ?: 0)

    companion object CREATOR : Parcelable.Creator<HowToGetCodeOption> {
        override fun createFromParcel(parcel: Parcel): HowToGetCodeOption =
            HowToGetCodeOption(HowToGetCodeKind.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<HowToGetCodeOption?> = arrayOfNulls(size)
    }
}

/**
 * The how-to-get-a-code setting the scanner works with.
 */
sealed class HowToGetCodeConfig

object HiddenHowToGetCode : HowToGetCodeConfig()

object NoHowToGetCode : HowToGetCodeConfig()

class DefaultHowToGetCode(val appName: String) : HowToGetCodeConfig()

class CustomHowToGetCode(val description: String) : HowToGetCodeConfig()
