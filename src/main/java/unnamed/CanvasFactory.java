/*
 * createOptional returns a new OptionalComponent only while OptionalComponent.enabled is set, and
 * null otherwise. createCanvas wraps a Canvas that draws into the bitmap converted from the given
 * image.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasFactory {
    public static OptionalComponent createOptional() {
        if (OptionalComponent.enabled) {
            return new OptionalComponent();
        }
        return null;
    }

    public static final CanvasWrapper createCanvas(ImageHandle image) {
        // Reading the holder makes sure its class is initialized first.
        Canvas holderCanvas = CanvasHolder.canvas;
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.canvas = new Canvas(BitmapConverter.toBitmap(image));
        return wrapper;
    }
}
