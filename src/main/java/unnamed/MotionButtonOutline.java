/*
 * ViewOutlineProvider that gives a MotionButton a rounded-rectangle outline, with mode choosing
 * how the corner radius is found.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutline extends ViewOutlineProvider {
        public final int mode;

        public final MotionButton button;

        public MotionButtonOutline(MotionButton motionButton, int mode) {
            this.mode = mode;
            this.button = motionButton;
        }

        @Override
        public final void getOutline(View view, Outline outline) {
            MotionButton motionButton;
            switch (this.mode) {
                // Mode 0 treats d0 as a fraction of half the shorter side. For example, a 200x80
                // button with d0 = 0.5 gets a radius of 80 * 0.5 / 2 = 20.
                case 0: {
                    motionButton = this.button;
                    int width = motionButton.getWidth();
                    int height = motionButton.getHeight();
                    outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * motionButton.d0) / 2.0F);
                    return;
                }
                // Any other mode uses e0 directly as the radius. Both branches size the outline
                // from the button, not from the view argument.
                default:
                    motionButton = this.button;
                    outline.setRoundRect(0, 0, motionButton.getWidth(), motionButton.getHeight(), motionButton.e0);
                    return;
            }
        }
    }
