/*
 * Builds the intro screen of the get-started flow. onCreateView decides between phone and tablet,
 * builds a header, two button models and an icon variant, then inflates one of three bindings and
 * fills it with a DialogContent. Subclasses supply the header text, description and drawables
 * through abstract hooks, and can drop the frame by overriding hasFrame. After the binding exists,
 * the header layout is inflated into a ViewStub, and in framed layouts a MediatorLiveData relays
 * the image's scale and offset into the content.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity


abstract class GetStartedBaseFragment : Fragment() {

    /**
     * Final, so subclasses shape the screen only through the hooks at the bottom of the class.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        val isTablet = UiUtils.isTablet(context)
        // Decided once here; in framed mode this choice selects the header text, the description,
        // the drawable and the binding class.
        val titleSource = if (isTablet) {
            TitleSource.TABLET
        } else {
            TitleSource.PHONE
        }
        val headerText = getHeaderText(titleSource)
        // A null header text from the subclass falls back to a fixed string styled in code.
        val headerData = if (headerText != null) {
            TextHeader(headerText, R.layout.cui_get_started_header)
        } else {
            // reading the lateinit property fails if the activity has not set it yet
            (requireActivity() as AcGetStartedActivity).getStartedResources
            // The span covers indices 6 up to 11 (end exclusive) of the 11-character text, so the
            // second word is bold.
            val spannable = SpannableStringBuilder("Delta Prism").apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    6,
                    11,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            TextHeader(spannable, R.layout.cui_get_started_header)
        }
        // The first button shows the continue label and has a click dispatcher. The second has no
        // label and no handler, and because it is INVISIBLE rather than GONE it still takes up
        // layout space.
        val menuItems = arrayOf(
            ButtonModel(
                MutableLiveData<String?>(getString(R.string.cui_get_started_continue)),
                ClickDispatcher2(this, 6), null, MutableLiveData(View.VISIBLE)
            ), ButtonModel(
                MutableLiveData<String?>(),
                null, null,
                MutableLiveData(View.INVISIBLE)
            )
        )
        // A light theme selects the DARK icon variant and any other theme selects the LIGHT one.
        val kind = if (UiUtils.isLightTheme(context)) {
            IconKind.DARK
        } else {
            IconKind.LIGHT
        }
        // Handed to DialogContent before it holds a value. Only the framed layouts set
        // offsetSource, so in no-frame mode this mediator never receives data.
        val scaleOffsetState = MediatorLiveData<ScaleAndOffset>()
        var offsetSource: LiveData<ScaleAndOffset>? = null
        val binding: ViewDataBinding
        val stub: ViewStub?
        if (hasFrame()) {
            when (titleSource) {
                TitleSource.PHONE -> {
                    val binding1 = PhoneIntroBinding.inflate(inflater, container, false)
                    binding = binding1
                    binding1.content = DialogContent(
                        headerData.text,
                        getDescription(titleSource),
                        getPhoneDrawable(kind),
                        scaleOffsetState,
                        *menuItems
                    )
                    offsetSource = binding1.layout.offsetImage.scaleAndOffsetData
                    stub = binding1.stub.viewStub
                }
                TitleSource.TABLET -> {
                    val binding1 = TabletIntroBinding.inflate(inflater, container, false)
                    binding = binding1
                    binding1.content = DialogContent(
                        headerData.text,
                        getDescription(titleSource),
                        getTabletDrawable(kind),
                        scaleOffsetState,
                        *menuItems
                    )
                    offsetSource = binding1.layout.offsetImage.scaleAndOffsetData
                    stub = binding1.stub.viewStub
                }
            }
        } else {
            // The no-frame path repeats the tablet check instead of reading titleSource; both come
            // from UiUtils.isTablet with the same context.
            val binding1 = NoFrameIntroBinding.inflate(inflater, container, false)
            binding = binding1
            binding1.content = if (UiUtils.isTablet(context)) {
                DialogContent(
                    headerData.text,
                    getDescription(TitleSource.TABLET),
                    getTabletDrawable(kind),
                    scaleOffsetState,
                    *menuItems
                )
            } else {
                DialogContent(
                    headerData.text,
                    getDescription(TitleSource.PHONE),
                    getPhoneDrawable(kind),
                    scaleOffsetState,
                    *menuItems
                )
            }
            stub = binding1.stub.viewStub
        }
        // Lets the binding observe the LiveData in the content and button models, tied to the
        // view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // layoutResource must be set before inflate(), and a ViewStub inflates only once. The
        // binding's viewStub becomes null after inflation, hence the null check.
        if (stub != null) {
            stub.layoutResource = headerData.resId
            stub.inflate()
        }
        // Each value the image emits is copied into the mediator. A MediatorLiveData only listens
        // to its sources while it is observed itself, for example by the bound layout.
        offsetSource?.let { source ->
            scaleOffsetState.addSource(source) { data -> scaleOffsetState.value = data }
        }
        return binding.root
    }

    /**
     * Returning false selects the no-frame binding, which has no offset image to feed
     * scaleOffsetState.
     */
    open fun hasFrame(): Boolean = true

    /**
     * Return null to use the built-in bold default header instead.
     */
    abstract fun getHeaderText(titleSource: TitleSource): String?
    abstract fun getDescription(titleSource: TitleSource): String
    abstract fun getPhoneDrawable(kind: IconKind): Drawable?
    abstract fun getTabletDrawable(kind: IconKind): Drawable?
}
