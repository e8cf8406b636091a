/*
 * Gives server settings fragments their hosting activity, starts observing the view model's value
 * once the view exists, and turns files into shareable content URIs.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

abstract class BaseServerSettingsFragment : ServerSettingsFragment() {
    /**
     * Cast on first read; throws if the activity is not a ServerSettingsHost.
     */
    val viewModelHolder: ServerSettingsHost by lazy { requireActivity() as ServerSettingsHost }

    /**
     * The activity hosting the server settings screens.
     */
    fun serverSettingsHost(): ServerSettingsHost = viewModelHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.value.observe(this.viewLifecycleOwner, LiveDataObserver(DispatchLambda(this, 15), 9))
    }

    abstract val viewModel: ValueSource

    fun getSharedFileUri(file: File): Uri {
        val context = requireContext().applicationContext
        // The authority must match a declared FileProvider.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".com.branerix.android.commonui.serversettings.sharing",
            file
        )
    }
}
