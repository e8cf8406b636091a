/*
 * On each accessibility on/off change, sets the watcher's k to the enabled-service list from its
 * g, where -1 selects every feedback type, or to do0.X when accessibility turns off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityWatcher owner;

    public AccessibilityStateListener(AccessibilityWatcher watcher) {
        this.owner = watcher;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        AccessibilityWatcher watcher = this.owner;
        watcher.k = z ? watcher.g.getEnabledAccessibilityServiceList(-1) : do0.X;
    }
}
