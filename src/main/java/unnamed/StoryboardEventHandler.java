/*
 * Kotlin coroutine lambda that reacts to one story event by updating the storyboard fragment.
 * create makes a copy with the event attached, invoke runs that copy's invokeSuspend at once, and
 * invokeSuspend dispatches on the event type. Load and delete results refresh the list or show
 * toasts, rename and update results go to showSaveResult, and clone results go to onStoryCloned. A
 * failed fetch and a loaded list both stop the swipe refresh indicator and clear the window's
 * not-touchable flag; a loaded list also rebinds the stories.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrinix.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StoryboardEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only on copies made by create; an instance built through the constructor alone leaves it
     * null.
     */
    public Object event;

    public final StoryboardFragment fragment;

    public StoryboardEventHandler(StoryboardFragment fragment, Continuation continuation) {
        // Arity 2 matches Function2: the event and the continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to ItemEvent throws ClassCastException for any other argument type before the
        // event is handled.
        return ((StoryboardEventHandler) create((ItemEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh handler, so concurrent events never share the event field.
        StoryboardEventHandler handler = new StoryboardEventHandler(this.fragment, continuation);
        handler.event = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if the resumed value carries a failure; a fresh start passes Unit.
        ResultKt.throwOnFailure(obj);
        ItemEvent storyEventEvent = (ItemEvent) event;
        // Singleton failure events are matched by equality and the rest by instanceof, and only
        // the first matching branch runs.
        if (storyEventEvent instanceof StoryLoadingEvent) {
            fragment.onRefresh();
        } else if (storyEventEvent instanceof StoryRenameFailedEvent) {
            AppLogger.warn("StoryboardFragment", "Story rename failed!");
            // Rename results share the save-result display with update results.
            StoryboardFragment.showSaveResult(fragment, false);
        } else if (storyEventEvent instanceof StoryRenamedEvent) {
            AppLogger.warn("StoryboardFragment", "Story was renamed, updating all stories");
            StoryboardFragment.showSaveResult(fragment, true);
        } else if (storyEventEvent instanceof StoryDeleteFailedEvent) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.story_delete_failed), Toast.LENGTH_SHORT).show();
            // Refreshes after both a failed and a successful delete, so the list shows the server
            // state in either case.
            fragment.onRefresh();
        } else if (storyEventEvent instanceof StoryDeletedEvent) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.story_deleted), Toast.LENGTH_SHORT).show();
            fragment.onRefresh();
        } else if (Intrinsics.areEqual(storyEventEvent, StoryCloneFailedEvent.INSTANCE)) {
            // A clone failure passes no error value, while a successful clone forwards the event's
            // error field.
            StoryboardFragment.onStoryCloned(fragment, false, null);
        } else if (storyEventEvent instanceof StoryClonedEvent) {
            StoryboardFragment.onStoryCloned(fragment, true, ((StoryClonedEvent) storyEventEvent).error);
        } else if (Intrinsics.areEqual(storyEventEvent, StoryUpdateFailedEvent.INSTANCE)) {
            StoryboardFragment.showSaveResult(fragment, false);
        } else if (storyEventEvent instanceof StoryUpdatedEvent) {
            StoryboardFragment.showSaveResult(fragment, true);
        } else if (Intrinsics.areEqual(storyEventEvent, GetStoriesFailedEvent.INSTANCE)) {
            Toast.makeText(fragment.requireActivity(), R.string.get_stories_failed, Toast.LENGTH_SHORT).show();
            fragment.refreshEmptyState();
            // The list's swipe refresh view; if it was never set, the next call throws and the
            // following throw null is never reached.
            SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
            if (swipeRefreshLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
            swipeRefreshLayout.setRefreshing(false);
            // Clears the not-touchable flag so the window accepts touches again once loading ends.
            fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (storyEventEvent instanceof StoriesLoadedEvent) {
            StoriesLoadedEvent loadedEvent = (StoriesLoadedEvent) storyEventEvent;
            List<DashboardStory> loadedStories = loadedEvent.stories;
            AppLogger.debug("StoryboardFragment", "Got " + loadedStories.size() + " stories");
            // When replace is false, the fragment keeps its current list and ignores the loaded
            // one. When it is true, the loaded list is copied into a new ArrayList, so later
            // changes to one list do not affect the other.
            fragment.stories = loadedEvent.replace ? new ArrayList<>((Collection) loadedStories) : fragment.stories;
            fragment.refreshEmptyState();
            SwipeRefreshLayout swipeRefreshLayout2 = fragment.swipeRefreshLayout;
            if (swipeRefreshLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
            swipeRefreshLayout2.setRefreshing(false);
            fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Binding comes last, after the empty state and the refresh indicator have been
            // updated.
            fragment.bindStories(fragment.stories);
        }
        // Event types that match no branch do nothing and still return Unit.
        return Unit.INSTANCE;
    }
}
