/*
 * Gives an ImageFilterButton a rounded-rectangle outline the size of the button. The constructor's
 * shape value chooses between a radius relative to the button's size and the button's fixed mRound
 * radius.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int shape;
    public final ImageFilterButton button;

    public RoundedOutlineProvider(ImageFilterButton imageFilterButton, int shape) {
        this.shape = shape;
        this.button = imageFilterButton;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Shape 0 uses mRoundPercent; any other value uses mRound directly.
        switch (this.shape) {
            case 0:
                // Corner radius as a share of the shorter side
                ImageFilterButton imageFilterButton = this.button;
                int width = imageFilterButton.getWidth();
                int height = imageFilterButton.getHeight();
                // Example: 200 × 100 with mRoundPercent 0.5 gives 100 × 0.5 / 2 = 25. A percent of
                // 1 rounds the shorter side into a full semicircle.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterButton.mRoundPercent) / 2.0f);
                return;
            default:
                ImageFilterButton imageFilterButton2 = this.button;
                outline.setRoundRect(0, 0, imageFilterButton2.getWidth(), imageFilterButton2.getHeight(), imageFilterButton2.mRound);
                return;
        }
    }
}
