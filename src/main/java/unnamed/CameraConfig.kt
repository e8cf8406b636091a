package unnamed

import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import android.util.Size

/**
 * What the avatar camera screen is started with (intent extra "Camera configuration"): the photo's
 * resolution, the theme for light and for dark mode, whether the window is secure (no
 * screenshots), and whether the user may turn to the other camera.
 */
class CameraConfig(
    val resolution: Size,
    val lightTheme: ThemeStyles,
    val darkTheme: ThemeStyles,
    val secure: Boolean,
    val allowCameraSwitch: Boolean,
) : Parcelable {

    /** The photo's size (the resolution). */
    @JvmField
    val size: Size = resolution

    /** The theme resource for the current (process-wide) night mode. */
    val themeRes: Int
        get() = themeFor(android.content.res.Resources.getSystem().configuration)

    fun themeFor(configuration: Configuration): Int {
        val night = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return if (night) darkTheme.themeRes else lightTheme.themeRes
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resolution.width)
        dest.writeInt(resolution.height)
        dest.writeString(lightTheme.name)
        dest.writeString(darkTheme.name)
        dest.writeInt(if (secure) 1 else 0)
        dest.writeInt(if (allowCameraSwitch) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraConfig> = object : Parcelable.Creator<CameraConfig> {
            override fun createFromParcel(source: Parcel): CameraConfig = CameraConfig(
                Size(source.readInt(), source.readInt()),
                ThemeStyles.valueOf(source.readString()!!),
                ThemeStyles.valueOf(source.readString()!!),
                source.readInt() != 0,
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<CameraConfig?> = arrayOfNulls(size)
        }
    }
}
