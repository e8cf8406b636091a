package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.garrinix.android.stories.ui.activity.StoryWriterActivity;

/**
 * kind 0 renames a story step and kind 1 renames a dashboard story; the button index passed to
 * onClick is not checked.
 */
public final class RenameDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final EditText editText;
    public final Object payload;

    public RenameDialogClickListener(StoryMenuHandler storyMenuHandler, EditText editText, StoryboardFragment storyboardFragment) {
        this.kind = 1;
        this.owner = storyMenuHandler;
        this.editText = editText;
        this.payload = storyboardFragment;
    }

    public RenameDialogClickListener(StoryWriterActivity storyWriterActivity, Event event, EditText editText) {
        this.kind = 0;
        this.owner = storyWriterActivity;
        this.payload = event;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                int code = StoryWriterActivity.requestCode;
                StoryViewModel storyViewModel = ((StoryWriterActivity) this.owner).getStoryViewModel();
                StoryStep storyStep = (StoryStep) ((Event) this.payload).content;
                // The name is read from the field when the button is clicked, not when the dialog
                // is built.
                String obj = this.editText.getText().toString();
                Intrinsics.checkParameter(obj, "newName");
                RenameStepTask task = new RenameStepTask(storyViewModel, storyStep, obj, null);
                CoroutineLauncher.launch(storyViewModel.applicationScope, null, null, task, 3);
                return;
            }
            default: {
                StoryMenuHandler storyMenuHandler = (StoryMenuHandler) this.owner;
                // The renamed copy replaces the handler's story before the coroutine starts, so
                // the coroutine receives the new name.
                storyMenuHandler.story = DashboardStory.copy((DashboardStory) storyMenuHandler.story, this.editText.getText().toString(), false, 29);
                StoryViewModel storyboardViewModel = ((StoryboardFragment) this.payload).getStoryboardViewModel();
                DashboardStory dashboardStory = (DashboardStory) storyMenuHandler.story;
                ProcessResultCoroutine coroutine = new ProcessResultCoroutine(storyboardViewModel, dashboardStory, null);
                CoroutineLauncher.launch(storyboardViewModel.applicationScope, null, null, coroutine, 3);
                return;
            }
        }
    }
}
