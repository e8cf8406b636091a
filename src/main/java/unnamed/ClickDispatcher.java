/*
 * One OnClickListener class serves many unrelated screens: kind, fixed at construction, picks the
 * branch in onClick, and target is cast to the type that branch expects. Most branches forward the
 * click to a callback or activity method, toggle or dismiss a view, or select a tab. The two
 * story-writer kinds ask a loaded dashboard web view to create a hidden bookmark through
 * JavaScript. A target whose type does not match its kind fails with ClassCastException on the
 * first click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.Toolbar;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.palettopia.picker.ColorPickerActivity;
import com.garrinix.android.popup.PopupView;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;
import com.garrinix.android.views.ExpandableLinearLayout;
import com.garrinix.android.views.external.SlidingTabLayout;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the onClick branch; target must hold the type that branch casts to.
     */
    public final int kind;
    public Object target;

    /**
     * Fixes kind 7, which casts target to CameraViewModel, and leaves target null, so target has
     * to be assigned before the first click.
     */
    public ClickDispatcher() {
        this.kind = 7;
    }

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                // Confirms the colour selection only when callbacks are attached; with null
                // callbacks the click is ignored.
                ColorPickerCallbacks callbacks = ((ColorGridFragment) this.target).callbacks;
                if (callbacks != null) {
                    callbacks.onSelectionConfirmed();
                    return;
                }
                return;
            case 4:
                StoryWriterActivity storyWriterActivity = ((ChipCard) this.target).editAdapter.storyWriterActivity;
                DashboardJsBridgeFragment baseHiltFragment = storyWriterActivity.getDashboardFragment();
                // Nothing happens until the dashboard fragment exists and reports its dashboard as
                // loaded.
                if (baseHiltFragment == null || !baseHiltFragment.getDashboardLoaded()) {
                    return;
                }
                // The adding-step flag is set before the script runs; the fragment is then looked
                // up again and the script skipped if that lookup is null.
                storyWriterActivity.setAddingDashboardStep(true);
                DashboardJsBridgeFragment dashboardWebViewFragment = storyWriterActivity.getDashboardFragment();
                if (dashboardWebViewFragment != null) {
                    // The name carries the click time in milliseconds, so a time of 42 gives
                    // Hidden_Bookmark_42. That name is quoted into the createBookmark script with
                    // true as its second argument.
                    String bookmarkName = "Hidden_Bookmark_" + System.currentTimeMillis();
                    AppLog.DebugLogger logger = AppLog.logger;
                    logger.debug("FILTER_DEBUG", "create hidden bookmark %s", new Object[]{"window.birstmobile.createBookmark('" + bookmarkName + "', true)"});
                    String script = "window.birstmobile.createBookmark('" + bookmarkName + "', true)";
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(script, "getCreateBookmarkJavascript(...)");
                    dashboardWebViewFragment.runJavascript(script);
                    return;
                }
                return;
            case 5:
                // Same flow as kind 4, reached through the adapter itself, with an extra check
                // that the adapter has an activity.
                StoryWriterActivity writerActivity = ((ChipCardAdapter) this.target).storyWriterActivity;
                if (writerActivity != null) {
                    DashboardJsBridgeFragment storyFragment = writerActivity.getDashboardFragment();
                    if (storyFragment == null || !storyFragment.getDashboardLoaded()) {
                        return;
                    }
                    writerActivity.setAddingDashboardStep(true);
                    DashboardJsBridgeFragment storyWebViewFragment = writerActivity.getDashboardFragment();
                    if (storyWebViewFragment != null) {
                        String hiddenBookmarkName = "Hidden_Bookmark_" + System.currentTimeMillis();
                        AppLog.DebugLogger bookmarkLogger = AppLog.logger;
                        bookmarkLogger.debug("FILTER_DEBUG", "create hidden bookmark %s", new Object[]{"window.birstmobile.createBookmark('" + hiddenBookmarkName + "', true)"});
                        String bookmarkScript = "window.birstmobile.createBookmark('" + hiddenBookmarkName + "', true)";
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bookmarkScript, "getCreateBookmarkJavascript(...)");
                        storyWebViewFragment.runJavascript(bookmarkScript);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((ColorPickerActivity) this.target).returnResult();
                return;
            case 7:
                CameraViewModel cameraViewModel = (CameraViewModel) this.target;
                cameraViewModel.getClass();
                // Throws if view is null, before the picture is cleared.
                Intrinsics.checkNotNullParameter(view, "view");
                cameraViewModel.clearPicture();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "");
                int defaultPosition = DashboardHostActivity.DEFAULT_POSITION;
                DashboardHostActivity dashboardHostActivity = (DashboardHostActivity) this.target;
                DashboardWebViewFragment hostFragment = dashboardHostActivity.getDashboardFragment();
                // Acts as a back step: while the dashboard fragment is added and its selection
                // view is visible, the click only hides that view; in every other case the
                // activity finishes.
                if (hostFragment != null && hostFragment.isAdded()) {
                    DashboardWebViewFragment selectionFragment = dashboardHostActivity.getDashboardFragment();
                    if (selectionFragment != null && selectionFragment.getSelectionManager().isSelectionVisible()) {
                        DashboardWebViewFragment hidingFragment = dashboardHostActivity.getDashboardFragment();
                        if (hidingFragment != null) {
                            hidingFragment.hideSelectionViewIfShown();
                            return;
                        }
                        return;
                    }
                }
                dashboardHostActivity.finish();
                return;
            case 9:
                DescriptionDialog consentToggle = (DescriptionDialog) this.target;
                Dialog dialog = consentToggle.dialog;
                // A null dialog means it was never created or an earlier click already dismissed
                // it, and either case throws; a dialog that exists but is not showing is left
                // alone.
                if (dialog == null) {
                    throw new IllegalStateException("Description Dialog was never shown or created");
                }
                if (dialog.isShowing()) {
                    consentToggle.dialog.dismiss();
                    consentToggle.dialog = null;
                    return;
                }
                return;
            case 10:
                final ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) this.target;
                // Runs only when the toggle button is visible (0 is View.VISIBLE); otherwise the
                // click is ignored.
                if (expandableLinearLayout.expandCollapseButton.getVisibility() == 0) {
                    expandableLinearLayout.collapsed = !expandableLinearLayout.collapsed;
                    expandableLinearLayout.updateToggleState();
                    SparseBooleanArray sparseBooleanArray = expandableLinearLayout.expandedStates;
                    if (sparseBooleanArray != null) {
                        // Records the new collapsed value under this layout's position when a
                        // shared state array is set.
                        sparseBooleanArray.put(expandableLinearLayout.position, expandableLinearLayout.collapsed);
                    }
                    expandableLinearLayout.interceptTouches = true;
                    // Becoming collapsed animates from the current height to expandedHeight.
                    // Expanding adds the content's missing height: height 200, totalContentHeight
                    // 500 and content height 100 give 200 + 500 - 100 = 600.
                    Animation expandFlippedAnimation = expandableLinearLayout.collapsed ? new ExpandFlippedAnimation(expandableLinearLayout, ExpandableLinearLayout.expandedLayoutOf(expandableLinearLayout), expandableLinearLayout.getHeight(), expandableLinearLayout.expandedHeight) : new ExpandFlippedAnimation(expandableLinearLayout, ExpandableLinearLayout.expandedLayoutOf(expandableLinearLayout), expandableLinearLayout.getHeight(), (expandableLinearLayout.getHeight() + expandableLinearLayout.totalContentHeight) - expandableLinearLayout.expandableContent.getHeight());
                    // fillAfter keeps the final frame once the animation ends, and clearAnimation
                    // stops any toggle still running before the new one starts.
                    expandFlippedAnimation.setFillAfter(true);
                    expandFlippedAnimation.setAnimationListener(new PanelAnimationListener(this, 2));
                    expandableLinearLayout.clearAnimation();
                    expandableLinearLayout.startAnimation(expandFlippedAnimation);
                    return;
                }
                return;
            case 14:
                PopupView.BubbleView popupView$BubbleView = (PopupView.BubbleView) this.target;
                if (popupView$BubbleView.dismissOnClick) {
                    popupView$BubbleView.dismiss();
                    return;
                }
                return;
            case 15:
                // Finds the clicked view's index among the tab strip's children and shows that
                // page; a view outside the strip changes nothing.
                for (int index = 0; index < ((SlidingTabLayout) this.target).tabStrip.getChildCount(); index++) {
                    if (view == ((SlidingTabLayout) this.target).tabStrip.getChildAt(index)) {
                        ((SlidingTabLayout) this.target).viewPager.setCurrentItem(index);
                        return;
                    }
                }
                return;
            case 16:
                Intrinsics.checkNotNullParameter(view, "");
                int defaultIndex = StoryWriterActivity.DEFAULT_INDEX;
                StoryWriterActivity storyWriterActivity3 = (StoryWriterActivity) this.target;
                // A true result from confirmExitIfIncomplete keeps the activity open; only false
                // lets it finish.
                if (storyWriterActivity3.confirmExitIfIncomplete()) {
                    return;
                }
                storyWriterActivity3.finish();
                return;
            // Kinds 0, 1, 3, 11, 12, 13 and 17 are library code, parked in ClickDispatcherLibraryRoles.java.
            default:
                // Any kind without its own case lands here, casts target to UserNamePickerFragment
                // and sends the login activity back a step when a presenter is set.
                UserNameListener typedWrapper = ((UserNamePickerFragment) this.target).presenter;
                if (typedWrapper != null) {
                    typedWrapper.getClass();
                    int defaultStep = GarrinixLoginActivity.DEFAULT_STEP;
                    ((GarrinixLoginActivity) typedWrapper.target).goBack();
                    return;
                }
                return;
        }
    }
}
