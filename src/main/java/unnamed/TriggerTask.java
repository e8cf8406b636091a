/*
 * Holds two untyped values, first and second, whose meaning depends on kind. Kind 2 keeps a
 * view-holder map and an item list, used by addToPostLayout, popFromLayoutStep, removePreInfo and
 * removeViewHolder. Kind 3 wraps lower and upper insets from animation bounds for toString. Kind 6
 * pairs a trigger request with its manager, and every kind other than 0 takes that pair on failure
 * to retry, back off or drop the trigger. Kind 0 completes or cancels on callbacks, and create
 * copies a request from first and sets the key held in second.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.WindowInsetsAnimation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicLong;

public final class TriggerTask implements TextBoundaryFinder, ContentFactory {
    public final int kind;
    public Object first;
    public final Object second;

    public TriggerTask(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 3;
        this.first = InsetsFactory.fromPlatform(bounds.getLowerBound());
        this.second = InsetsFactory.fromPlatform(bounds.getUpperBound());
    }

    public TriggerTask(TriggerManager triggerManager, TriggerRequest triggerRequest) {
        this.kind = 6;
        this.first = triggerRequest;
        this.second = triggerManager;
    }

    public TriggerTask(Context context) {
        this.kind = 7;
        // The counter starts at -1.
        this.second = new AtomicLong(-1);
        ClientConfig clientConfig = new ClientConfig("mlkit:vision");
        this.first = new MlKitClient(context, MlKitClient.OPTIONS, clientConfig, ClientSettings.DEFAULT);
    }

    public TriggerTask(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.first = new ViewHolderMap(0);
                this.second = new ItemList(null);
                return;
            case 4: {
                Defaults defaults = Defaults.INSTANCE;
                this.first = new SparseIntArray();
                this.second = defaults;
                return;
            }
            // Any other kind sets only second, so first stays null.
            default:
                this.second = new Object();
                return;
        }
    }

    public TriggerTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Expects kind 2, whose first is the view-holder map. It reuses the holder's info or takes one
     * from the pool, stores the post-layout info and sets flag 8 to mark it present.
     */
    public final void addToPostLayout(RecyclerView.ViewHolder viewHolder, TriggerTaskInfo triggerTaskInfo) {
        ViewHolderMap viewHolderMap = (ViewHolderMap) this.first;
        ViewHolderInfo viewHolderInfo = (ViewHolderInfo) viewHolderMap.get(viewHolder);
        if (viewHolderInfo == null) {
            viewHolderInfo = ViewHolderInfo.obtain();
            viewHolderMap.put(viewHolder, viewHolderInfo);
        }
        viewHolderInfo.postInfo = triggerTaskInfo;
        viewHolderInfo.flags = viewHolderInfo.flags | 8;
    }

    /**
     * Returns the requested info and clears its flag; i must be 4 or 8. It returns null when the
     * holder has no entry or that flag is not set.
     */
    public final TriggerTaskInfo popFromLayoutStep(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolderMap viewHolderMap = (ViewHolderMap) this.first;
        int index = viewHolderMap.indexOfKey(viewHolder);
        if (index < 0) {
            return null;
        }
        ViewHolderInfo viewHolderInfo = (ViewHolderInfo) viewHolderMap.valueAt(index);
        if (viewHolderInfo == null || (viewHolderInfo.flags & i) == 0) {
            return null;
        }
        int i2 = viewHolderInfo.flags & (~i);
        viewHolderInfo.flags = i2;
        // flag 4 selects the pre-layout info, flag 8 the post-layout info
        TriggerTaskInfo triggerTaskInfo;
        if (i == 4) {
            triggerTaskInfo = viewHolderInfo.preInfo;
        } else if (i == 8) {
            triggerTaskInfo = viewHolderInfo.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // Once neither flag 4 nor flag 8 remains, the entry is removed and its info is reset and
        // returned to the pool. For example, flags 12 popped with 4 leave 8, so the entry stays;
        // popping 8 then leaves 0, and the entry is recycled.
        if ((i2 & 12) == 0) {
            viewHolderMap.removeAt(index);
            viewHolderInfo.flags = 0;
            viewHolderInfo.preInfo = null;
            viewHolderInfo.postInfo = null;
            ViewHolderInfo.pool.release(viewHolderInfo);
        }
        return triggerTaskInfo;
    }

    public final void removePreInfo(RecyclerView.ViewHolder viewHolder) {
        ViewHolderInfo viewHolderInfo = (ViewHolderInfo) ((ViewHolderMap) this.first).get(viewHolder);
        if (viewHolderInfo == null) {
            return;
        }
        // Clears only the bit with value 1 and leaves every other flag, and the entry, as they
        // are.
        viewHolderInfo.flags &= -2;
    }

    public final void removeViewHolder(RecyclerView.ViewHolder viewHolder) {
        ItemList itemList = (ItemList) this.second;
        int size = itemList.size();
        // Scans from the end and stops at the first match, so only the last slot holding this
        // holder is cleared.
        for (int i = size - 1; -1 < i; i--) {
            if (viewHolder == itemList.valueAt(i)) {
                Object[] objArr = itemList.values;
                // The slot is set to the empty sentinel and garbage is set instead of shifting the
                // array, which leaves compaction for later.
                if (objArr[i] != Sentinels.EMPTY) {
                    objArr[i] = Sentinels.EMPTY;
                    itemList.garbage = true;
                }
                break;
            }
        }
        // The holder's layout info is also removed from the map and reset before it goes back to
        // the pool.
        ViewHolderInfo viewHolderInfo = (ViewHolderInfo) ((ViewHolderMap) this.first).remove(viewHolder);
        if (viewHolderInfo != null) {
            viewHolderInfo.flags = 0;
            viewHolderInfo.preInfo = null;
            viewHolderInfo.postInfo = null;
            ViewHolderInfo.pool.release(viewHolderInfo);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 3 prints its bounds; every other kind uses Object's default text.
            case 3:
                return "Bounds{lower=" + ((InsetsFactory) this.first) + " upper=" + ((InsetsFactory) this.second) + "}";
            default:
                return super.toString();
        }
    }

    @Override // unnamed.TextBoundaryFinder
    public void onFailure(Throwable th) {
        Object value = this.second;
        switch (this.kind) {
            // When the request was cancelled, the future in second is cancelled without
            // interrupting it. Any other failure completes the handler in first with null, and the
            // boolean result goes to StateChecks.check.
            case 0:
                if (!(th instanceof RequestCancelledException)) {
                    StateChecks.check(null, ((ResultHandler) this.first).complete(null));
                    return;
                } else {
                    StateChecks.check(null, ((CancellableFuture) value).cancel(false));
                    return;
                }
            default:
                TriggerManager triggerManager = (TriggerManager) value;
                // Marks registration as finished before deciding what happens to the failed
                // request.
                triggerManager.checkThread();
                triggerManager.registrationInProgress = false;
                AppInstance appInstance = (AppInstance) triggerManager.app;
                // With retry registration off, the failure is logged and the next trigger is
                // registered, so the failed request is not retried.
                if (!appInstance.config.isEnabled(null, FeatureFlags.RETRY_TRIGGER_REGISTRATION)) {
                    triggerManager.registerNextTrigger();
                    triggerManager.log().error.logWithCause(th, "registerTriggerAsync failed with throwable");
                    return;
                }
                // 1: retry soon, 2: retry with growing delay, 3: drop the trigger
                int i;
                // Class 1 (retry soon) covers IllegalStateException, messages containing "garbage
                // collected" and ServiceUnavailableException; a message containing "Background"
                // also marks the manager background-restricted. A SecurityException whose message
                // does not end in READ_DEVICE_CONFIG gets class 3 (drop). Everything else,
                // including a null message or classification turned off, gets class 2 (back off).
                if (appInstance.config.isEnabled(null, FeatureFlags.CLASSIFY_TRIGGER_FAILURES)) {
                    String message = th.getMessage();
                    triggerManager.backgroundRestricted = false;
                    if (message != null) {
                        if ((th instanceof IllegalStateException) || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                            if (message.contains("Background")) {
                                triggerManager.backgroundRestricted = true;
                            }
                            i = 1;
                        } else if ((th instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                            i = 3;
                        } else {
                            i = 2;
                        }
                    } else {
                        i = 2;
                    }
                } else {
                    i = 2;
                }
                TriggerRequest triggerRequest = (TriggerRequest) this.first;
                // Subtracting 1 maps class 1, 2 and 3 to 0, 1 and 2; other values reach no branch
                // and return.
                int i2 = i + (-1);
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 == 2) {
                            Diagnostics diagnostics = triggerManager.log();
                            LogValue appId = Diagnostics.wrap(appInstance.metadata().getAppId());
                            diagnostics.error.logPair("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, th);
                            // Dropping stores the request's timestamp under its key in the saved
                            // map, resets the delay to 1 second and moves on to the next trigger.
                            SparseArray timestamps = triggerManager.storage().loadTriggerTimestamps();
                            int i3 = triggerRequest.key;
                            Long l = triggerRequest.timestamp;
                            timestamps.put(i3, l);
                            triggerManager.storage().saveTriggerTimestamps(timestamps);
                            triggerManager.retryDelaySeconds = 1;
                            triggerManager.registerNextTrigger();
                            return;
                        }
                        return;
                    }
                    // Backing off keeps the request pending; the delay doubles after each
                    // scheduled retry. Starting at 1, retries wait 1, 2, 4, 8, 16 and 32 seconds.
                    // At 64 the delay resets to 1, and a warning is logged without scheduling a
                    // retry.
                    triggerManager.pendingTriggers().add(triggerRequest);
                    if (triggerManager.retryDelaySeconds > 32) {
                        triggerManager.retryDelaySeconds = 1;
                        Diagnostics diagnostics2 = triggerManager.log();
                        LogValue appId2 = Diagnostics.wrap(appInstance.metadata().getAppId());
                        LogValue cause2 = Diagnostics.wrap(th.toString());
                        diagnostics2.warning.logPair("registerTriggerAsync failed. May try later. App ID, throwable", appId2, cause2);
                        return;
                    }
                    Diagnostics diagnostics3 = triggerManager.log();
                    LogValue appId3 = Diagnostics.wrap(appInstance.metadata().getAppId());
                    LogValue delay = Diagnostics.wrap(String.valueOf(triggerManager.retryDelaySeconds));
                    LogValue cause3 = Diagnostics.wrap(th.toString());
                    diagnostics3.warning.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId3, delay, cause3);
                    int i4 = triggerManager.retryDelaySeconds;
                    // The retry scheduler is created on first use and kept on the manager for
                    // later failures.
                    if (triggerManager.retryScheduler == null) {
                        triggerManager.retryScheduler = new RetryScheduler(triggerManager, appInstance, 0);
                    }
                    // The delay is converted from seconds to milliseconds for scheduling.
                    triggerManager.retryScheduler.schedule(i4 * 1000);
                    triggerManager.retryDelaySeconds <<= 1;
                    return;
                }
                // A class-1 failure resets the delay and queues the request without scheduling a
                // retry.
                Diagnostics diagnostics4 = triggerManager.log();
                LogValue appId4 = Diagnostics.wrap(appInstance.metadata().getAppId());
                LogValue cause4 = Diagnostics.wrap(th.toString());
                diagnostics4.warning.logPair("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId4, cause4);
                triggerManager.retryDelaySeconds = 1;
                triggerManager.pendingTriggers().add(triggerRequest);
                return;
        }
    }

    @Override // unnamed.TextBoundaryFinder
    public void onComplete(Object obj) {
        StateChecks.check(null, ((ResultHandler) this.first).complete(null));
    }

    @Override // unnamed.ContentFactory
    public CaptureRequest2 create(ScriptValue scriptValue) {
        CaptureRequest2 copy = ((CaptureRequest2) this.first).copy();
        copy.set((String) this.second, scriptValue);
        return copy;
    }
}
