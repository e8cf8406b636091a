/*
 * Two-argument function whose kind, fixed at construction, picks what it does with the target.
 * Kinds 0 and 1 and the default render a composable with ChangedFlags.update(1): the app name
 * text, or the screen content of one of two notification activities. Kind 2 is called with a
 * running count and a coroutine context element, and counts the elements that match a scope
 * owner's map. In kind 2, a job element must be the expected job or sit below it through scoped
 * coroutine parents, or it throws the flow invariant error.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity2;
import com.garrinix.android.notifications.ui.activity.ScheduleDashletNotificationActivity2;

public final class ContinuationDispatcher implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The first argument is ignored, and i2 becomes the kind.
     */
    public ContinuationDispatcher(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int currentCompositionKey = ChangedFlags.update(1);
                LoginScreenKt.AppNameText((SpannedText) obj3, composer, currentCompositionKey);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int currentCompositionKey2 = NotificationManagerActivity2.DEFAULT_INT;
                int currentCompositionKey3 = ChangedFlags.update(1);
                ((NotificationManagerActivity2) obj3).ScreenContent(currentCompositionKey3, composer2);
                return unit;
            case 2:
                // Running count; Integer.MIN_VALUE marks a mismatch.
                int index = (Integer) obj;
                KeyedItem element = (KeyedItem) obj2;
                BackHandler key = element.getKey();
                // Looks up the scope owner's element under the same key to compare against.
                KeyedItem currentValue = ((ScopeOwner) obj3).scopeMap.get(key);
                if (key == JobKey.INSTANCE) {
                    Job expectedJob = (Job) currentValue;
                    Job job = (Job) element;
                    // Walk up the parents of scoped coroutines until the expected job is reached
                    while (true) {
                        // Reset on each pass, so a missing parent handle ends the walk at null.
                        Job parent = null;
                        if (job == null) {
                            job = null;
                            break;
                        }
                        // Stops at the expected job or at the first job that is not a scoped
                        // coroutine. Only scoped coroutines are climbed through to their parents.
                        if (job == expectedJob || !(job instanceof ScopedCoroutine)) {
                            break;
                        }
                        ScopedCoroutine scoped = (ScopedCoroutine) job;
                        ParentHandle handle = (ParentHandle) JobHandles.PARENT_HANDLE.get(scoped);
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        job = parent;
                    }
                    // After the walk, job is the expected job, a non-scoped job, or null, and
                    // anything but the expected job throws. For example, a null expected job
                    // matches when the walk climbs all the way to null.
                    if (job != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job key adds to the count only when the owner has a job, so a matched null
                    // expected job adds nothing.
                    if (expectedJob != null) {
                        index++;
                    }
                } else if (element != currentValue) {
                    // Any other mismatching element drops the count to Integer.MIN_VALUE, and
                    // later increments from there stay far below any real count.
                    index = Integer.MIN_VALUE;
                } else {
                    index++;
                }
                return index;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int currentCompositionKey4 = ScheduleDashletNotificationActivity2.DEFAULT_INT;
                int currentCompositionKey5 = ChangedFlags.update(1);
                ((ScheduleDashletNotificationActivity2) obj3).ScreenContent(currentCompositionKey5, composer3);
                return unit;
        }
    }

    /**
     * Constructor for kind 2, the context-checking fold step.
     */
    public ContinuationDispatcher(ScopeOwner scopeOwner) {
        this.kind = 2;
        this.target = scopeOwner;
    }
}
