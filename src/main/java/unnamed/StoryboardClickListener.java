package unnamed;

import android.view.View;

import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.stories.ui.activity.StoryTellerActivity;

/**
 * actionType 0 shows the story's action menu. Any other value opens the story.
 */
public final class StoryboardClickListener implements View.OnClickListener {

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

                final boolean isTransforming = stories.viewModel.transformState.isActive();
                final boolean isLocked = stories.viewModel.lockState.isLocked();
                // The menu appears only while transformation is active and the view is not locked.
                if (!isTransforming || isLocked) {
                    break;
                }


                StoryboardFragment fragmentRef = stories.listener;
                DashboardStory selectedStory = story;
                Intrinsics.checkNotNullParameter(view, "viewClicked");
                BasePopupMenu popup = (BasePopupMenu) DialogHelper.showPopupMenu(fragmentRef.requireActivity(), new StoryMenuHandler(fragmentRef, selectedStory), view, R.menu.storyboard_popup_actions).menu;
                Intrinsics.checkNotNullExpressionValue(popup, "getMenu(...)");

                String user = fragmentRef.getUserPrefs().getUserName();

                // Shared stories not owned by the current user get edit, rename, delete and share
                // disabled. A null owner counts as not the owner. Unshared stories keep every item
                // enabled.
                if (selectedStory.isShared) {
                    String owner = selectedStory.owner;
                    boolean isOwner = owner != null && owner.equals(user);

                    if (!isOwner) {
                        popup.findItem(R.id.menu_edit).setEnabled(false);
                        popup.findItem(R.id.menu_rename).setEnabled(false);
                        popup.findItem(R.id.menu_delete).setEnabled(false);
                        popup.findItem(R.id.menu_share).setEnabled(false);
                    }
                }
                break;
            case 1:
                // The story opens only if access is not denied. Search is collapsed afterwards,
                // and only when the main activity is present.
                if (!AccessChecks.isDenied(story.id)) {
                    StoryTellerActivity.start(host.activity, story);
                    MainActivity mainActivity = host.listener.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.collapseSearch();
                    }
                }
                break;
            default:
                if (!AccessChecks.isDenied(story.id)) {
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
