/*
 * Handles clicks for three unrelated screens, chosen by the tag given at construction, with the
 * other fields read differently for each tag. Tag 0 opens a notification item's popup menu, tag 1
 * passes a dashboard item to the dashlet actions sheet, and any other tag starts a photo capture
 * on the IdP login screen.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int tag;
    public final Fragment fragment;
    public final Object action;
    public final Object item;

    public ActionClickListener2(Fragment fragment, Object action, Object item, int tag) {
        this.tag = tag;
        this.fragment = fragment;
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Object action = this.action;
        Object item = this.item;
        Fragment fragment = this.fragment;
        // The casts below depend on the fields matching the tag they were built with; a fragment,
        // action or item of another type throws ClassCastException at click time.
        switch (this.tag) {
            case 0:
                {
                    FragmentActivity activity = ((NotificationListFragment) fragment).requireActivity();
                    NotificationItem notification = (NotificationItem) item;
                    NotificationAdapter notificationAdapter = (NotificationAdapter) action;
                    String id = notification.getId();
                    // The adapter and the notification's id are bundled into the object that
                    // showPopupMenu receives as its listener.
                    TaggedHolder listener = new TaggedHolder(notificationAdapter, id);
                    // The view is passed on to showPopupMenu, so a null view fails here instead.
                    Intrinsics.checkNotNull(view);
                    DialogHelper.showPopupMenu(activity, listener, view, R.menu.notification_item_menu);
                    return;
                }
            case 1:
                {
                    // The dashlet actions sheet's choice: the sheet hands it to the page and closes.
                    ((DashletActionsBottomSheet) fragment).onActionChosen((DashboardItem) item);
                    return;
                }
            default:
                {
                    IdpLoginFragment idpLoginFragment = (IdpLoginFragment) fragment;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(idpLoginFragment.getContext(), "Processing", 1).show();
                    View scanButton = idpLoginFragment.mIdpScanButton;
                    // mIdpScanButton is a late-initialised property; a click before it is set
                    // throws UninitializedPropertyAccessException.
                    if (scanButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mIdpScanButton");
                        throw null;
                    }
                    // The button is disabled before capture starts, and this method never
                    // re-enables it.
                    scanButton.setEnabled(false);
                    ImageView imageView = (ImageView) item;
                    // The callback gets the fragment and the image view, and takePicture runs it
                    // on the fragment's cameraExecutor.
                    ScanResultCallback callback = new ScanResultCallback(idpLoginFragment, imageView);
                    ((ImageCapture) action).takePicture(idpLoginFragment.cameraExecutor, callback);
                    return;
                }
        }
    }
}
