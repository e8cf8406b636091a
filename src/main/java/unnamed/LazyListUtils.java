/*
 * Static helpers: shared empty arrays, a composable function that wraps list content in a
 * swipeable container, binary searches over sorted array prefixes, and a cached instant-app check.
 * LazyListContent follows the composer protocol. It opens a restart group, builds change flags,
 * then either skips or draws the content through a remembered builder, and finally registers a
 * lambda so the composer can rerun it. isInstantApp2 shares appContext and instantAppCache between
 * calls, guarded by the class lock.
 */
package unnamed;

import android.content.Context;

public abstract class LazyListUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static Context appContext;
    public static Boolean instantAppCache;

    public static final void LazyListContent(NotificationListViewState listState, boolean enabled, UiModifier modifier, UnaryFunction onItemClick, ScopedStateHandle composer, int changed, int defaults) {
        JJ0.h(listState, "listState");
        JJ0.h(onItemClick, "onItemClick");
        // This group is closed by endRestartGroup in both the skip branch and the draw branch.
        composer.startRestartGroup(-1939410422);
        // Change flags of the parameters, as the composer tracks them
        int dirty = (composer.changed(listState) ? 4 : 2) | changed;
        // Each parameter owns a flag slot: listState 2/4, enabled 16/32 (mask 48), modifier
        // 128/256 (mask 384), onItemClick 1024/2048 (mask 3072). If the caller already filled a
        // slot, the composer is not asked again.
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // Setting both modifier bits marks the default modifier, which is replaced by
            // EmptyModifier below.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(onItemClick) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024. Equality with 1170 means bit 0 is clear and all four parameters
        // report "unchanged", so the body can be skipped.
        if ((dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            UiModifier background = androidx.compose.foundation.a.a(modifier, ((ColorPalette) composer.consume(LocalColorPalette.KEY)).background, ShapeConstants.DEFAULT);
            composer.startReplaceGroup(-235533767);
            // The builder is rebuilt when listState changes, when onItemClick is flagged changed
            // (2048) or when enabled is flagged changed (32). The modifier is not part of this key
            // because it is applied outside the builder.
            boolean invalid = composer.changed(listState) | (dirty & 7168) == 2048 | (dirty & 112) == 32;
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, as on first composition.
            if (invalid || remembered == ComposeStatics.EMPTY) {
                remembered = new ListContentBuilder(1, listState, onItemClick, enabled);
                composer.updateRememberedValue(remembered);
            }
            UnaryFunction content = (UnaryFunction) remembered;
            composer.endReplaceGroup(false);
            SwipeableContainer.SwipeableContent(background, null, null, null, null, null, false, content, composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the arguments, changed and defaults, so the scope can call this
            // function again on recomposition.
            scope.callback = new ContentLambda(listState, enabled, modifier, onItemClick, changed, defaults);
        }
    }

    // Returns the index of value, or the complement of its insertion point
    public static final int binarySearchInt(int size, int value, int[] array) {
        JJ0.h(array, "array");
        // Only the first size elements are searched, and they must be in ascending order. With
        // duplicates, any matching index may be returned, and size 0 returns ~0 = -1.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps mid non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Example: array [1,3,5], size 3, value 4. Mid 1 (3 < 4) sets low to 2, then mid 2 (5 > 4)
        // sets high to 1, so the result is ~2 = -3.
        return ~low;
    }

    // Returns the index of value, or the complement of its insertion point
    public static final int binarySearchLong(long[] array, int size, long value) {
        JJ0.h(array, "array");
        // Same search and same return encoding as binarySearchInt, over long values.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Being static synchronized, it locks the class, which serializes access to the two shared
     * cache fields.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cached = instantAppCache;
            // The cached answer is reused only for the identical application context object,
            // compared by reference.
            if (cached != null && cachedContext == applicationContext) {
                return cached.booleanValue();
            }
        }
        // The cache is cleared first, so if the query throws, no stale answer remains for the next
        // call.
        instantAppCache = null;
        boolean isInstantApp = applicationContext.getPackageManager().isInstantApp();
        instantAppCache = Boolean.valueOf(isInstantApp);
        appContext = applicationContext;
        return isInstantApp;
    }
}
