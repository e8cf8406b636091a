package unnamed;

import android.graphics.Outline;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path;

public final class OutlinePathApplier {

    public static final OutlinePathApplier INSTANCE = new OutlinePathApplier();

    /**
     * Only AndroidPath carries a Path that can be set on the outline. Any other Path throws
     * UnsupportedOperationException.
     */
    public final void applyPath(Outline outline, Path path) {
        if (path instanceof AndroidPath) {
            outline.setPath(((AndroidPath) path).getInternalPath());
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

}
