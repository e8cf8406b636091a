/*
 * Builds the get-started dialog where the user either scans a QR code with server settings or
 * skips that step, in a tablet or phone layout. onCreateView puts together a DialogContent from a
 * header, a description with the QR code phrase colored, a tinted illustration, live
 * scale-and-offset data and two buttons. Both buttons call the subclass's setScanEnabled: true to
 * scan, false to skip. Subclasses also supply serverName, which is formatted into the description,
 * and scanResult, which is observed while the view lives.
 */
package unnamed

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView

abstract class GetStartedQrFragment : BaseFragment() {
    abstract val serverName: String

    abstract fun setScanEnabled(enabled: Boolean)

    abstract val scanResult: MutableLiveData<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val ctx = requireContext()
        val qrCodeText = ctx.getString(R.string.cui_get_started_server_settings_qr_code)
        val description = ctx.getString(
            R.string.cui_get_started_server_settings_description_title, serverName, qrCodeText
        )
        // The span below covers exactly this phrase: if it starts at index 20 and is 7 characters
        // long, characters 20 to 26 are colored.
        val qrTextStartIndex = description.indexOf(qrCodeText)
        // Stays without a value until the image view's own scale-and-offset data is forwarded into
        // it, after inflation below.
        val offsetData = MediatorLiveData<ScaleAndOffset>()
        val dialogContent =
            DialogContent(
                ctx.getString(R.string.cui_get_started_server_settings_header),
                SpannableStringBuilder(description).apply {
                    // Reads the one activeTextColor attribute from the context theme; getColor(0,
                    // 0) yields 0 (transparent) when the theme does not define it, and recycle
                    // releases the TypedArray before the color is returned.
                    val typedValue = ctx.run {
                        obtainStyledAttributes(
                            intArrayOf(R.attr.activeTextColor)
                        ).run {
                            val value = getColor(0, 0)
                            recycle()
                            value
                        }
                    }
                    // With EXCLUSIVE_EXCLUSIVE, text inserted right before or after the phrase
                    // does not take on its color.
                    setSpan(
                        ForegroundColorSpan(typedValue),
                        qrTextStartIndex,
                        qrTextStartIndex + qrCodeText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                },
                resources.getDrawable(
                    R.drawable.cui_get_started_qr_infor_com,
                    ctx.theme
                ).mutate().apply {
                    // mutate() comes first, so that this tint stays off other drawables that share
                    // the same resource state; the tint is white on a light theme and black
                    // otherwise.
                    setTint(
                        resources.getColor(
                            if (
                                UiUtils.isLightTheme(ctx)
                            )
                                R.color.internal_white
                            else R.color.internal_black,
                            ctx.theme
                        )
                    )
                },
                offsetData,
                ButtonModel(
                    MutableLiveData<String?>(ctx.getString(R.string.cui_get_started_scan_qr_code_button)),
                    {
                        // Scan qr code
                        setScanEnabled(true)
                    }, null, MutableLiveData(View.VISIBLE)),
                ButtonModel(
                    MutableLiveData<String?>(ctx.getString(R.string.cui_get_started_skip_this_step)),
                    {
                        // Skip
                        setScanEnabled(false)
                    }, null, MutableLiveData(View.VISIBLE))
            )
        // Both layouts get the same DialogContent, so the buttons and data act the same on tablet
        // and phone.
        val binding = if (UiUtils.isTablet(ctx)) {
            GetStartedTabletBinding.inflate(
                inflater,
                container,
                false,
                null
            ).apply {
                content = dialogContent
            }
        } else {
            GetStartedPhoneBinding.inflate(
                inflater,
                container,
                false,
                null
            ).apply {
                content = dialogContent
            }
        }
        // Needed for the LiveData in the content (button labels, visibility, offset data) to
        // update the views; updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val root = binding.root
        // Forward the image's scale and offset data to the dialog content
        root.findViewById<View?>(R.id.frame_container)?.let {
            // Forwarding happens only when frame_container exists and is a CUIOffsetImageView;
            // otherwise offsetData never gets a value.
            if (it is CUIOffsetImageView) {
                offsetData.addSource(it.scaleAndOffsetData) { data ->
                    offsetData.value = data
                }
            }
        }
        scanResult.observe(viewLifecycleOwner) { scannedServerUrl ->
        }

        return root
    }
}
