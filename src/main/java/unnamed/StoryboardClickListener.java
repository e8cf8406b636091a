/*
 * Click handler for a story item whose behavior depends on an action code fixed at construction.
 * Code 0 opens a popup of story actions when the gating check allows it. On shared stories the
 * current user does not own, the popup disables editing, renaming, deleting and sharing. Any other
 * code opens the story in StoryTellerActivity when its id is not blank, then collapses the main
 * activity's search.
 */
package unnamed;

import android.view.Menu;
import android.view.View;

import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.stories.ui.activity.StoryTellerActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StoryboardClickListener implements View.OnClickListener {

    /**
     * 0 selects the popup menu; 1 and every other value select opening the story.
     */
    public final int actionType;
    public final StoriesChildAdapter host;
    public final DashboardStory story;

    public StoryboardClickListener(StoriesChildAdapter StoriesChildAdapter, DashboardStory dashboardStory, int index) {
        this.actionType = index;
        this.host = StoriesChildAdapter;
        this.story = dashboardStory;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                final StoriesChildAdapter stories = host;

                // Reads connectivity and pending work before anything is shown, so a suppressed
                // click builds no menu.
                final boolean isTransforming = stories.viewModel.networkManager.isConnected();
                final boolean isLocked = stories.listener.getUserPrefs().hasPendingWork();
                // The menu appears only while the network is connected and no offline work is pending.
                if (!isTransforming || isLocked) {
                    break;
                }


                StoryboardFragment fragmentRef = stories.listener;
                DashboardStory selectedStory = story;
                // Checked only after the guard, so a click that the guard suppresses never reaches
                // this check.
                Intrinsics.checkNotNullParameter(view, "viewClicked");
                // The menu's item handler is built from the fragment and this story, and the menu
                // is anchored to the clicked view.
                Menu popup = DialogHelper.showPopupMenu(fragmentRef.requireActivity(), new StoryMenuHandler(fragmentRef, selectedStory), view, R.menu.storyboard_popup_actions).getMenu();
                Intrinsics.checkNotNullExpressionValue(popup, "getMenu(...)");

                String user = fragmentRef.getUserPrefs().getUserName();

                if (selectedStory.isShared) {
                    String owner = selectedStory.owner;
                    // A null owner counts as not owned, so all four actions are disabled; a story
                    // that is not shared keeps every item enabled.
                    boolean isOwner = owner != null && owner.equals(user);

                    if (!isOwner) {
                        popup.findItem(R.id.menu_edit).setEnabled(false);
                        popup.findItem(R.id.menu_rename).setEnabled(false);
                        popup.findItem(R.id.menu_delete).setEnabled(false);
                        popup.findItem(R.id.menu_share).setEnabled(false);
                    }
                }
                break;
            // Case 1 and the default branch run identical code.
            case 1:
                // Blank ids such as "" or "  " are skipped, so no activity starts.
                if (!StringsKt.isBlank(story.id)) {
                    StoryTellerActivity.start(host.activity, story);
                    MainActivity mainActivity = host.listener.mainActivity;
                    // Search is collapsed only when the fragment holds a main activity.
                    if (mainActivity != null) {
                        mainActivity.collapseSearch();
                    }
                }
                break;
            default:
                if (!StringsKt.isBlank(story.id)) {
                    StoryTellerActivity.start(host.activity, story);
                    MainActivity mainActivity = host.listener.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.collapseSearch();
                    }
                }
                break;
        }
    }
}
