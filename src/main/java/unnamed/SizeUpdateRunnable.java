/*
 * Applies a new width and height to a texture overlay and calls onSizeChanged only when at least
 * one of them differs from what the overlay holds.
 */
package unnamed;

public final class SizeUpdateRunnable implements Runnable {
    public final TextureOverlay target;
    public final int width;
    public final int height;

    public SizeUpdateRunnable(TextureOverlay textureOverlayImplementation, int width, int height) {
        this.target = textureOverlayImplementation;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        TextureOverlay overlay = this.target;
        int currentWidth = overlay.width;
        int newWidth = this.width;
        // Ends true if the height differs; otherwise it takes whether the width differed. For
        // example, 640x480 to 640x360 updates the height and fires once, and the same size fires
        // nothing.
        boolean changed = true;
        boolean widthChanged = false;
        if (currentWidth != newWidth) {
            overlay.width = newWidth;
            widthChanged = true;
        }
        int currentHeight = overlay.height;
        int newHeight = this.height;
        if (currentHeight != newHeight) {
            overlay.height = newHeight;
        } else {
            changed = widthChanged;
        }
        if (changed) {
            overlay.onSizeChanged();
        }
    }
}
