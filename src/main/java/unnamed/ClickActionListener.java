/*
 * Routes one View click to a behavior picked by kind, casting target and payload to what that
 * branch needs and reading fields straight off the target. Branch 0 posts a dashboard-selection
 * event, branch 1 opens the shared description dialog, and branch 2 toggles a checkable row or
 * returns its child. Branch 3 opens a story, and every other kind closes the view selector and
 * sends a dashlet action script to a web view fragment. Several branches do nothing when a field
 * they depend on is null.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.stories.ui.activity.StoryTellerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind decides how target and payload are cast. 0 takes DashboardCollectionFragment and Dashboard,
 * 1 ViewHolderRef and TooltipColumn, and 2 CheckableRow and ExpandableAdapter. 3 takes
 * StoryContext and DashboardStory, 4 g and PopupMenuItem, and any other kind DashletViewHolder and
 * DashboardItem. A mismatched pair fails only at click time, with ClassCastException.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Fixed at construction; the values 0 to 3 have their own branch and every other value runs
     * the dashlet branch.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    public ClickActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardCollectionFragment fragment = (DashboardCollectionFragment) target;
                DashboardsFragment dashboardsFragment = fragment.dashboardsFragment;
                // Without a dashboards fragment the click is dropped. Otherwise the event carries
                // the collection, the clicked dashboard and the fragment's position, and both
                // objects must be non-null or the Kotlin checks throw.
                if (dashboardsFragment != null) {
                    DashboardCollection collection = fragment.collection;
                    int index = fragment.position;
                    Intrinsics.checkNotNullParameter(collection, "dashboardCollection");
                    Dashboard dashboard = (Dashboard) payload;
                    Intrinsics.checkNotNullParameter(dashboard, "dashboard");
                    StateViewModel viewModel = (StateViewModel) dashboardsFragment.viewModel.getValue();
                    DashboardCollectionsTasksKt.sendEvent(viewModel.state, new DashboardItemSelected(collection, dashboard, index));
                }
                return;
            }
            case 1: {
                DashboardWebViewFragment webViewFragment = ((ViewHolderRef) this.target).host;
                // Throws NullPointerException here when the holder has no host fragment, before
                // any dialog state changes.
                webViewFragment.getClass();

                TooltipColumn selection = (TooltipColumn) ClickActionListener.this.payload;
                // DescriptionDialog is one shared instance, created lazily. host is reassigned on
                // every click, so the most recently clicked fragment receives its result.
                if (DescriptionDialog.instance == null) {
                    DescriptionDialog.instance = new DescriptionDialog();
                }
                DescriptionDialog descriptionDialog = DescriptionDialog.instance;
                FragmentActivity activity = webViewFragment.requireActivity();
                descriptionDialog.host = webViewFragment;
                // The dialog shows the column's value and name over the fragment's activity.
                descriptionDialog.show(activity, selection.value, selection.name);
                return;
            }
            case 2: {
                CheckableRow row = (CheckableRow) target;

                // In EDIT mode a click only flips the checkbox. Otherwise the child at the row's
                // adapter position goes to the group's callback, and nothing happens if the group
                // or its callback is null.
                if (row.config.getMode() == ListMode.EDIT) {
                    CompoundButton checkBox = row.checkBox;
                    checkBox.setChecked(!checkBox.isChecked());
                } else {
                    int position = row.getPosition();
                    ExpandableAdapter expandableAdapter = (ExpandableAdapter) payload;
                    ExpandableGroup expandableGroup = expandableAdapter.fragment;

                    if (expandableGroup != null) {
                        ExpandableChild child = expandableAdapter.getChild(position);
                        ExpandCallback expandCallback = expandableGroup.callback;
                        if (expandCallback != null) expandCallback.finishWithSelection(child);
                    }
                }
                return;
            }
            case 3: {
                DashboardStory dashboardStory = (DashboardStory) payload;
                // A click on a story without access (no id) is ignored, as in the story list's
                // own click listener.
                if (!StringsKt.isBlank(dashboardStory.id)) {
                    StoriesChildAdapter adapter = (StoriesChildAdapter) target;

                    StoryTellerActivity.start(adapter.activity, dashboardStory);
                }
                return;
            }
            // Kind 4 is library code, parked in ClickActionListenerLibraryRoles.java.
            default: {
                // Reached for kind 4 and for any kind outside 0 to 3; nothing runs when the holder
                // has no fragment.
                DashletViewHolder viewHolder = (DashletViewHolder) target;
                DashboardWebViewFragment webViewFragment = viewHolder.fragment;
                if (webViewFragment != null) {
                    int index = ((DashboardItem) payload).getIndex();
                    String dashletId = viewHolder.dashletId;
                    // The user action is tracked before the selector is touched, so it is recorded
                    // even if the check below throws.
                    webViewFragment.getUserActionTracker().track();

                    if (ViewSelector.instance == null) {
                        ViewSelector.instance = new ViewSelector();
                    }
                    ViewSelector viewSelector = ViewSelector.instance;
                    Dialog dialog = (BottomSheetDialog) viewSelector.dialog;
                    // The selector must already hold a dialog; otherwise IllegalStateException is
                    // thrown and no script is evaluated.
                    if (dialog == null) {
                        throw new IllegalStateException("View Selector Dialog was never shown or created");
                    }
                    // A showing dialog is dismissed and its reference cleared; a dialog that
                    // exists but is not showing stays stored.
                    if (dialog.isShowing()) {
                        ((BottomSheetDialog) viewSelector.dialog).dismiss();
                        viewSelector.dialog = null;
                    }
                    int transparentColor = FilterUtils.TRANSPARENT_COLOR;
                    // Builds a call to dashletAction on the window's namespace object with
                    // dashletId and index as the two arguments, so dashletId 7 and index 2 give
                    // dashletAction(7, 2) after the prefix. The id text is placed as written.
                    StringBuilder sb = new StringBuilder();
                    sb.append("window.birstmobile.");
                    sb.append("dashletAction");
                    sb.append("(");
                    sb.append(dashletId);
                    sb.append(", ");
                    sb.append(index);
                    sb.append(")");
                    String script = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(script, "getViewSelectorJavascript(...)");

                    // evaluate JS
                    webViewFragment.evaluateScript(script);
                }
                return;
            }
        }
    }
}
