/*
 * Handles clicks on a story's popup menu, reading owner as the StoryboardFragment and payload as
 * the chosen DashboardStory. Clone launches a coroutine on the fragment's view model, and delete
 * asks for confirmation first. Edit opens StoryWriterActivity with the story, and rename shows a
 * name dialog prefilled with the current name. Share first checks that no other shared story uses
 * the same name, then builds a switch dialog in code. Unknown ids throw, and after clone, delete
 * or edit the host's search is collapsed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The story list's item menu: owner is the fragment, payload the chosen story. (The library
 * callback roles R8 merged into this class are parked in StoryMenuHandlerLibraryRoles.)
 */
public final class StoryMenuHandler implements PopupMenuItemListener {
    /**
     * Cast to StoryboardFragment on every click, so it must hold one before onMenuItemClick runs.
     */
    public Object owner;
    /**
     * Cast to DashboardStory by each menu branch that needs the story.
     */
    public Object payload;
    
    public StoryMenuHandler(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
    
    /**
     * Assigns its arguments the other way round: the first becomes the payload and the second the
     * owner.
     */
    public StoryMenuHandler(Object owner, Object argument, boolean flag) {
        this.payload = owner;
        this.owner = argument;
    }
    
    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        StoryboardFragment fragment;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        fragment = (StoryboardFragment) this.owner;
        switch (menuItem.getItemId()) {
            case R.id.menu_clone: {
                Toast.makeText(fragment.getActivity(), "Cloning story, please wait...", 0).show();
                StoryOpener storyboardViewModel = fragment.getStoryboardViewModel();
                DashboardStory story = (DashboardStory) this.payload;
                ResultHandlingCoroutine coroutine = new ResultHandlingCoroutine(storyboardViewModel, story, null);
                // Launched at once with default start in the view model's applicationScope; this
                // method returns without waiting for the clone to finish.
                BuildersKt.launch(storyboardViewModel.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) coroutine);
                break;
            }
            case R.id.menu_delete: {
                // Nothing is deleted here; the confirm listener receives the fragment and this
                // handler, which carries the story.
                DialogHelper.showYesNoDialog(fragment.requireActivity(), R.string.delete_story_confirmation_title, R.string.delete_story_confirmation_message, new ActionClickListener3(9, fragment, this));
                break;
            }
            case R.id.menu_edit: {
                // Requires the host to be a MainActivity whose storyWriterActivityLauncher is set;
                // otherwise this throws before the editor is started with startActivity.
                if (((MainActivity) fragment.requireActivity()).storyWriterActivityLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storyWriterActivityLauncher");
                    throw null;
                }
                Activity activity = fragment.requireActivity();
                DashboardStory story = (DashboardStory) this.payload;
                Intent intent = new Intent(activity, StoryWriterActivity.class);
                // The whole story goes in under "extra_story", so DashboardStory must be a type an
                // Intent can hold, Parcelable or Serializable.
                intent.putExtra("extra_story", story);
                activity.startActivity(intent);
                break;
            }
            case R.id.menu_rename: {
                View inputDialogView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_input_story_name, null);
                EditText inputEditText = (EditText) inputDialogView.findViewById(R.id.story_name_input_edittext);
                DashboardStory story = (DashboardStory) this.payload;
                inputEditText.setText(story.name);
                AlertDialog.Builder alert = UiHelpers.buildConfirmDialog(fragment.getActivity(), fragment.getString(R.string.rename_story), inputDialogView, new RenameDialogClickListener(this, inputEditText, fragment));
                // The OK-button binding is given the dialog that show() returns, together with the
                // input field.
                UiHelpers.bindOkButtonState(alert.show(), inputEditText);
                break;
            }
            case R.id.menu_share: {
                DashboardStory story = (DashboardStory) this.payload;
                fragment.getClass();
                // A copy is searched, so removing the chosen story below leaves fragment.stories
                // unchanged.
                ArrayList storiesList = new ArrayList(fragment.stories);
                int size = storiesList.size();
                int i = 0;
                // Falls back to the first entry when the story is not in the list.
                while (true) {
                    // Matching is by id: with stories A, B and C and B chosen, i stops at 1, and B
                    // is removed, leaving A and C for the name check.
                    if (i >= size) {
                        i = 0;
                        break;
                    }
                    String otherStoryId = ((DashboardStory) storiesList.get(i)).id;
                    if (Intrinsics.areEqual(story.id, otherStoryId)) {
                        break;
                    }
                    i++;
                }
                // On an empty list both size and i are 0, so remove(0) throws
                // IndexOutOfBoundsException.
                storiesList.remove(i);
                Iterator it = storiesList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                boolean nameTaken = false;
                while (it.hasNext()) {
                    Object entry = it.next();
                    Intrinsics.checkNotNullExpressionValue(entry, "next(...)");
                    DashboardStory otherStory = (DashboardStory) entry;
                    // Sharing is refused when another story with the same name is already shared;
                    // the first such match shows the message and ends the scan.
                    if (Intrinsics.areEqual(otherStory.name, story.name) && otherStory.isShared) {
                        FragmentActivity hostActivity = fragment.requireActivity();
                        String message = fragment.getString(R.string.unable_to_share_story_content);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogHelper.showMessageDialog(hostActivity, message, new DialogDismissListener(20));
                        nameTaken = true;
                        break;
                    }
                }
                if (!nameTaken) {
                    DashboardStory story2 = (DashboardStory) this.payload;
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity() can return null once the fragment is detached; in that case,
                    // or while the activity is finishing, no dialog is shown.
                    if (activity != null && !activity.isFinishing()) {
                        TextView textView = new TextView(activity);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        textView.setLayoutParams(layoutParams);
                        textView.setGravity(8388611);
                        textView.setPadding(16, 0, 0, 0);
                        // The label and the switch both start from isShared, and the toggle
                        // listener is handed the label.
                        textView.setText(story2.isShared ? "Shared with everyone" : "Not shared");
                        Switch interSwitch = new Switch(activity);
                        interSwitch.setChecked(story2.isShared);
                        interSwitch.setOnCheckedChangeListener(new SharingToggleListener(fragment, textView));
                        LinearLayout linearLayout = new LinearLayout(activity);
                        ViewGroup.LayoutParams parent = new ViewGroup.LayoutParams(-1, -1);
                        linearLayout.setLayoutParams(parent);
                        linearLayout.setPadding(32, 32, 32, 32);
                        linearLayout.setGravity(8388661);
                        linearLayout.addView(interSwitch);
                        linearLayout.addView(textView);
                        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                        alert.setTitle("Share Story");
                        alert.setMessage("Toggle the switch to enable/disable share and hit save to save your changes.");
            
                        int posClick = R.string.cancel;
                        int posEvent = 8;
                        alert.setNegativeButton(posClick, new ActionClickListener3(posEvent, activity, fragment));
                        int posClick2 = R.string.save;
                        // Save receives the switch together with the isShared value captured now,
                        // so the state from before the dialog is kept alongside the switch's later
                        // state.
                        alert.setPositiveButton(posClick2, new ShareSaveListener(interSwitch, story2.isShared, activity, fragment, story2));
                        alert.setView(linearLayout);
                        alert.show();
                    }
                }
                break;
            }
            default:
                // Reached only for ids with no branch above, so the search collapse below is
                // skipped.
                throw new IllegalArgumentException("Unsupported menu action: " + menuItem);
        }
        // Runs after every handled action: clone, delete and edit collapse the search, rename and
        // share leave it open, and nothing happens when mainActivity is null.
        MainActivity mainActivity = fragment.mainActivity;
        if (mainActivity != null) {
            switch (menuItem.getItemId()) {
                case R.id.menu_clone:
                case R.id.menu_delete:
                case R.id.menu_edit:
                    mainActivity.collapseSearch();
                    return;
                default:
                    return;
            }
        }
    }
    
    /**
     * Leaves owner and payload null; both must be set before a click, since onMenuItemClick casts
     * them.
     */
    public StoryMenuHandler() {}
    
}
