package unnamed

import com.garrinix.android.R

/**
 * The design themes a common-UI screen can be given, each with its theme resource.
 */
enum class ThemeStyles(val themeRes: Int) {
    SohoXi(R.style.SohoXi),
}
