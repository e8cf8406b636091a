package unnamed

import android.graphics.drawable.Drawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.garrinix.android.R
import kotlinx.coroutines.launch

public class AppIconFragment : Hilt_AppIconFragment() {
    public lateinit var commonResources: AppResources

    public override val analyticsIcon: Drawable?
        get() {
            val res = resources
            // Reading the lateinit property fails if it has not been set yet
            commonResources
            return res.getDrawable(R.mipmap.ic_app_icon, context?.theme)
        }

    /**
     * Created by the Hilt view model factory on first use and kept for this fragment.
     */
    private val analyticsEnabler: AnalyticsEnabler by viewModels()

    public override fun setAnalyticsOptIn(isOpted: Boolean) {
        val model = analyticsEnabler
        // The update runs in viewModelScope and is cancelled when the view model is cleared.
        model.viewModelScope.launch { model.useCase.applyConsent(isOpted, isOpted) }
    }
}
