/*
 * Wraps a MaterialButton and a ProgressBar, inflated from one of two layouts, into one view with a
 * loading state in which the button is blanked and disabled and the progress bar is shown. The
 * loadingState flag gates every visible change: text and enabled values set while loading are kept
 * in the text and enabledState fields and applied only when stopLoading() runs. Clicks land on the
 * inner button, which forwards them to clickListener, so setOnClickListener on this view only
 * replaces that field. inflateLayout must run before any member that touches button or
 * progressBar, and both constructors call it first.
 */
package com.branerix.android.commonui.progressbars

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.google.android.material.button.MaterialButton

class CUIButtonWithProgressBar : FrameLayout {
    /**
     * Set once by inflateLayout; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var button: MaterialButton
        private set

    lateinit var progressBar: ProgressBar
        private set

    /**
     * True between startLoading() and stopLoading(); exposed through the loading property.
     */
    private var loadingState: Boolean = false

    /**
     * Keeps the caller's label even while loading, so stopLoading() can put it back on the button.
     */
    var text: String? = null
        set(value) {
            field = value
            if (!loadingState) { // The text is hidden while loading; stopLoading() restores it.
                button.text = value
            }
        }

    /**
     * The inner button's listener reads this on each click, so replacing it takes effect without
     * rebinding.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Set only when startLoading() pinned a WRAP_CONTENT width, so stopLoading() reverts only a
     * width it changed itself.
     */
    private var restoreWidth = false

    /**
     * Last value passed to setEnabled(), applied again when loading stops.
     */
    private var enabledState = true

    constructor(context: Context) : super(context) {
        inflateLayout(context, false)
    }

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr, 0) {

        context.obtainStyledAttributes(attrs, R.styleable.CUIButtonWithProgressBar, defStyleAttr, 0).apply {
            // Inflation comes before reading the text so the text setter finds button initialized.
            inflateLayout(context, getBoolean(R.styleable.CUIButtonWithProgressBar_textStyle, false))
            text = getString(R.styleable.CUIButtonWithProgressBar_text)

            // 0 is the default for an unset attribute, so a tint of exactly 0 is treated as no
            // tint.
            val progressBarTint = getColor(R.styleable.CUIButtonWithProgressBar_progressBarTint, 0)
            if (progressBarTint != 0) {
                progressBar.indeterminateDrawable?.setTint(progressBarTint)
            }

            getColorStateList(R.styleable.CUIButtonWithProgressBar_backgroundTint)?.let {
                button.backgroundTintList = it
            }

            getColorStateList(R.styleable.CUIButtonWithProgressBar_textColor)?.let {
                button.setTextColor(it)
            }

            // Defaults to all caps when the attribute is absent.
            button.isAllCaps = getBoolean(R.styleable.CUIButtonWithProgressBar_isAllCaps, true)

            // Releases the TypedArray; no attribute may be read from it after this.
            recycle()
        }
    }

    fun inflateLayout(context: Context, textStyle: Boolean) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // returned view is this layout itself.
        val rootView = LayoutInflater.from(context).inflate(
            if (textStyle) R.layout.cui_text_button_with_progress_bar else R.layout.cui_button_with_progress_bar,
            this, true
        )

        button = rootView.requireViewById(R.id.button)
        // A disabled button does not fire clicks, so clicks are dropped while loading.
        button.setOnClickListener {
            clickListener?.onClick(it)
        }

        progressBar = rootView.requireViewById(R.id.button_progress_bar)

        // Replace the loading animation drawable with a special version if the layout is right-to-left
        // and the app supports 'android:supportsRtl="true"'.
        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL &&
            context.applicationInfo.flags.and(ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL) {
            progressBar.indeterminateDrawable = context.getDrawable(R.drawable.cui_loading_animated_drawable_ldrtl)
        }
    }

    fun startLoading() {
        if (!loadingState) { // Only start loading if not already loading.
            // Set the button width so it doesn't change if it's set to WRAP_CONTENT width.
            if (button.layoutParams.width == LinearLayout.LayoutParams.WRAP_CONTENT) {
                // For example, a wrap-content button measured at 240 px keeps 240 px while its
                // text is null instead of shrinking.
                button.layoutParams.width = button.width
                restoreWidth = true
            }

            button.text = null
            // Disables this view and the inner button without touching enabledState, so the
            // caller's choice survives loading.
            setEnabledInternal(false)

            progressBar.visibility = View.VISIBLE

            loadingState = true
        }
    }

    fun stopLoading() {
        if (loadingState) { // Only stop loading if currently loading.
            // Reset the button width if it's been set above.
            if (restoreWidth) {
                button.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                restoreWidth = false
            }

            button.text = text
            setEnabledInternal(enabledState)

            progressBar.visibility = View.INVISIBLE

            loadingState = false
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        enabledState = enabled

        if (!loadingState) { // While loading the button stays disabled; the state is applied in stopLoading().
            setEnabledInternal(enabled)
        }
    }

    private fun setEnabledInternal(enabled: Boolean) {
        // Calls FrameLayout's setEnabled directly, bypassing the override so enabledState is not
        // overwritten.
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    /**
     * Setting the same value twice does nothing, because both startLoading() and stopLoading()
     * check loadingState first.
     */
    var loading: Boolean
        get() = loadingState
        set(value) {
            if (value) {
                startLoading()
            } else {
                stopLoading()
            }
        }
}
