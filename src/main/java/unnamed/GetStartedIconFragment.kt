/*
 * A base fragment for a "get started" screen that inflates a tablet or a phone binding. Both
 * bindings get the same DialogContent, built from the subclass's header text, app name, header
 * icon and buttons. A MediatorLiveData of scale and offset goes into that content and is fed from
 * the background image view once the view exists. Subclasses supply the content by overriding the
 * getters. onCreateView is final, so the layout choice and wiring stay fixed.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView

abstract class GetStartedIconFragment : Fragment() {
    open fun getHeaderIcon(): Drawable? = null
    open fun getHeaderString(): CharSequence? = null
    abstract fun getAppName(): String
    /**
     * By default this returns the empty icons array, so the screen gets no buttons unless a
     * subclass overrides it.
     */
    open fun getIcons(): Array<ButtonModel> = icons
    
    @JvmField
    val icons: Array<ButtonModel> = emptyArray()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext() // get context
        var scaleOffsetLiveData = MediatorLiveData<ScaleAndOffset>()
        
        // A null header string aborts view creation, so subclasses must override getHeaderString.
        val headerStr = getHeaderString() ?: throw IllegalArgumentException("Implement either headerString or appName for this screen")
        // The icon array is spread into DialogContent's vararg, so an empty array passes no
        // buttons.
        val dialogData = DialogContent(headerStr, getAppName(), getHeaderIcon(), scaleOffsetLiveData, *getIcons())
        
        val binding: ViewDataBinding
        if (UiUtils.isTablet(context)) {
            binding = GetStartedTabletBinding.inflate(inflater, container, false).apply {
                setContent(dialogData)
            }
        } else {
            binding = GetStartedPhoneBinding.inflate(inflater, container, false).apply {
                setContent(dialogData)
            }
        }

        // Binding to viewLifecycleOwner makes LiveData-bound views update only while the
        // fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        val root = binding.root
        val backgroundImagery = root.findViewById<View>(R.id.frame_container)
        // The scale and offset LiveData gets a source only when frame_container is a
        // CUIOffsetImageView; otherwise it never emits.
        if (backgroundImagery is CUIOffsetImageView) {
               scaleOffsetLiveData.addSource(backgroundImagery.scaleAndOffsetData, ScaleOffsetListener(scaleOffsetLiveData)::onChanged)
        }
        
        return root
    }

}
