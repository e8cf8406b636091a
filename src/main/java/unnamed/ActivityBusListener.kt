package unnamed

import com.garrinix.android.common.activity.abs.BaseFragmentActivity

/**
 * The bus listener BaseFragmentActivity registers next to itself from onCreate to onDestroy, bound
 * to the activity. It subscribes to no event of its own (the app bus, AppEventBus, keeps such a
 * subscriber out of greenrobot's registry).
 */
class ActivityBusListener(val activity: BaseFragmentActivity)
