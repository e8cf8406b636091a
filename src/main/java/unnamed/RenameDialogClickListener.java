/*
 * Applies a name typed into an EditText when a dialog button is clicked, for one of two screens
 * chosen by which constructor ran. Kind 0 renames a story step through the story view model. Kind
 * 1 renames a dashboard story held by a menu handler and hands it to the storyboard view model.
 * Both launch a coroutine on the view model's application scope and return without waiting for it.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.garrinix.android.stories.ui.activity.StoryWriterActivity;

public final class RenameDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * owner and payload hold different types per kind: the activity and an Event for kind 0, the
     * menu handler and the fragment for kind 1. onClick casts them back to match.
     */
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
                StoryOpener storyViewModel = ((StoryWriterActivity) this.owner).getStoryViewModel();
                GarrinixStoryStep storyStep = (GarrinixStoryStep) ((Event) this.payload).content;
                String newName = this.editText.getText().toString();
                Intrinsics.checkNotNullParameter(newName, "newName");
                RenameStepTask task = new RenameStepTask(storyViewModel, storyStep, newName, null);
                BuildersKt.launch(storyViewModel.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
                return;
            }
            default: {
                StoryMenuHandler storyMenuHandler = (StoryMenuHandler) this.owner;
                // The handler's payload is replaced with a copy carrying the typed text before it
                // is read back, so the coroutine receives the renamed story and the handler keeps
                // that copy afterwards.
                storyMenuHandler.payload = DashboardStory.copy((DashboardStory) storyMenuHandler.payload, this.editText.getText().toString(), false, 29);
                StoryOpener storyboardViewModel = ((StoryboardFragment) this.payload).getStoryboardViewModel();
                DashboardStory dashboardStory = (DashboardStory) storyMenuHandler.payload;
                BuildersKt.launch(storyboardViewModel.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProcessResultCoroutine(storyboardViewModel, dashboardStory).run(continuation));
                return;
            }
        }
    }
}
