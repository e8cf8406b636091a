package unnamed

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import com.garrinix.android.R
import kotlinx.coroutines.launch

public class AppIconFragment : BaseHiltFragment() {
    public lateinit var commonResources: WorkLogger

    public override val icon: Drawable?
        get() {
            val res = resources
            // Reading the lateinit property fails if it has not been set yet
            commonResources
            return res.getDrawable(R.mipmap.ic_app_icon, context?.theme)
        }

    /**
     * Store, factory and extras all share one lazy holder built without synchronization, so it
     * must be first read on a single thread.
     */
    private val viewModel: AnalyticsEnabler by run {
        val proviser = ValueSupplier2(this, 2)
        val step1 = lazy(LazyThreadSafetyMode.NONE, ValueSupplier2(proviser, 3))
        ViewModelLazy(
            AnalyticsEnabler::class,
            StoreProducer(step1, 0),
            FactoryProducer(0, this, step1),
            StoreProducer(step1, 1)
        )
    }

    public override fun updateLoading(loading: Boolean) {
        val model = viewModel
        // The update runs in viewModelScope and is cancelled when the view model is cleared.
        model.viewModelScope.launch(block = LoadingUpdate(model, loading, null))
    }
}
