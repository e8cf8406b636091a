/*
 * Base for animations driven by the system back gesture. It keeps the animated view, the latest
 * BackEventCompat and easing and timing values read once from the view's theme. Subclasses are
 * expected to read these fields; nothing here changes after construction except gestureState.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.activity.BackEventCompat;

import com.google.android.material.R;
import com.google.android.material.motion.MotionUtils;

public abstract class MotionAnimationHost {
    public BackEventCompat gestureState;
    public final View view;
    public final TimeInterpolator interpolator;
    public final int longDuration;
    public final int mediumDuration;
    public final int shortDuration;

    public MotionAnimationHost(View view) {
        this.view = view;
        Context context = view.getContext();
        // If the theme does not define the decelerate easing attribute, a PathInterpolator with
        // control points (0,0) and (0,1) is used instead.
        this.interpolator = MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
        // The three durations come from the Medium2, Short3 and Short2 theme attributes and fall
        // back to 300, 150 and 100 ms when those are missing.
        this.longDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
        this.mediumDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
        this.shortDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
    }
}
