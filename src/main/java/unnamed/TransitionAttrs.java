/*
 * Holds arrays of framework attribute ids for transition styling. It also looks up the process
 * name once and caches it.
 */
package unnamed;

import android.app.Application;

public abstract class TransitionAttrs {
    /**
     * A TypedArray obtained with one of these arrays is indexed by position, so with
     * ANIMATOR_ATTRS duration is index 1 and matchOrder is index 3.
     */
    public static final int[] ANIMATOR_ATTRS = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startDelay, android.R.attr.matchOrder};
    public static final int[] ARC_MOTION_ATTRS = {android.R.attr.minimumHorizontalAngle,
            android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle};
    public static final int[] FADING_MODE_ATTRS = {android.R.attr.fadingMode};
    public static final int[] PATTERN_PATH_ATTRS = {android.R.attr.patternPathData};
    public static final int[] RESIZE_CLIP_ATTRS = {android.R.attr.resizeClip};
    public static final int[] REPARENT_ATTRS = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};
    public static final int[] SLIDE_EDGE_ATTRS = {android.R.attr.slideEdge};
    public static final int[] TRANSITION_ORDERING_ATTRS = {android.R.attr.transitionOrdering};
    public static final int[] TRANSITION_VISIBILITY_ATTRS = {android.R.attr.transitionVisibilityMode};
    public static String processName;

    public static String getProcessName() {
        // If Application.getProcessName returns null, nothing is cached and the next call looks it
        // up again.
        if (processName == null) {
            processName = Application.getProcessName();
        }
        return processName;
    }
}
