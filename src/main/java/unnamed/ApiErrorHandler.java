/*
 * EventBus subscriber that hands each session-expired event's message, code and details to the
 * activity it was built with for handling.
 */
package unnamed;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

public final class ApiErrorHandler {
    public final BaseAppCompatActivity activity;

    public ApiErrorHandler(BaseAppCompatActivity activity) {
        this.activity = activity;
    }

    @Subscribe
    public final void onGarrinixApiError(SessionExpiredException event) {
        Intrinsics.checkNotNullParameter(event, "event");
        activity.handleApiError(event.errorMessage, event.errorCode, event.errorDetails);
    }
}
