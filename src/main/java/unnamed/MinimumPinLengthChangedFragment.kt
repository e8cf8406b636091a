package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView
import com.branerix.android.commonui.getstarted.screens.CUIDataProtectionMinimumPinLengthChangedActivity

/**
 * Tells the user that device management now asks for a longer PIN; its button shows the PIN
 * screen of the activity, where a new PIN is set.
 */
class MinimumPinLengthChangedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val offsetData = MediatorLiveData<ScaleAndOffset>()
        val setPinButton = ButtonModel(
            MutableLiveData<String?>(getString(R.string.cui_get_started_data_protection_set_pin)),
            { showPinScreen() }, null, MutableLiveData(View.VISIBLE)
        )
        val hiddenButton = ButtonModel(null, null, null, MutableLiveData(View.INVISIBLE))
        val content = DialogContent(
            getString(R.string.cui_pin_minimum_length_changed_title),
            getString(R.string.cui_pin_minimum_length_changed_description),
            context.getDrawable(R.drawable.cui_get_started_unlocked_with_warning),
            offsetData,
            setPinButton, hiddenButton
        )
        val binding: ViewDataBinding = if (UiUtils.isTablet(context)) {
            GetStartedTabletBinding.inflate(inflater, container, false).apply { this.content = content }
        } else {
            GetStartedPhoneBinding.inflate(inflater, container, false).apply { this.content = content }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        val icon = binding.root.findViewById<View?>(R.id.frame_container)
        if (icon is CUIOffsetImageView) {
            offsetData.addSource(icon.scaleAndOffsetData) { data -> offsetData.value = data }
        }
        return binding.root
    }

    private fun showPinScreen() {
        val activity = requireActivity() as CUIDataProtectionMinimumPinLengthChangedActivity
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_wrapper, activity.createPinScreen())
            .commitAllowingStateLoss()
    }
}
