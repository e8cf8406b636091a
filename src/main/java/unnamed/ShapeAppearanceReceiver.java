package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Implemented by anything that accepts a replacement ShapeAppearanceModel.
 */
public interface ShapeAppearanceReceiver {
   void setShapeAppearanceModel(ShapeAppearanceModel model);
}
