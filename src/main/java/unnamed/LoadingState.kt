package unnamed

import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData

/**
 * The state of a sign-in a screen follows ([AppUnlockViewModel.createLoadingState]): running while
 * its job runs, then its result or its error.
 */
class LoadingState : MutableLiveData<CUIAsynchronousData>()
