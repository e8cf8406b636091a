package unnamed;

import android.view.View;

/*
 * Library code that R8 merged into ActionClickListener, parked here so that the app's click
 * listener builds without it: Material's Snackbar action click (the action's own listener runs,
 * then the bar is dismissed with the action event through BaseTransientBottomBar's protected
 * dispatchDismiss), over an R8-renamed Snackbar type.
 */
final class ActionClickListenerLibraryRoles implements View.OnClickListener {
    public final Object data;
    public final Object target;

    ActionClickListenerLibraryRoles(Object data, Object target) {
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ActionMessage message = (ActionMessage) data;
        message.getClass();
        ((View.OnClickListener) target).onClick(view);
        message.dispatchDismiss(1);
    }
}
