package unnamed;

import android.graphics.Outline;

public final class OutlinePathApplier {

    public static final OutlinePathApplier INSTANCE = new OutlinePathApplier();

    /**
     * Only PathImpl carries a Path that can be set on the outline. Any other PathRectHelper throws
     * UnsupportedOperationException.
     */
    public final void applyPath(Outline outline, PathRectHelper path) {
        if (path instanceof PathImpl) {
            outline.setPath(((PathImpl) path).path);
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

}
