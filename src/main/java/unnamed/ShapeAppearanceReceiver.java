package unnamed;

/**
 * Implemented by anything that accepts a replacement ShapeModel.
 */
public interface ShapeAppearanceReceiver {
   void setShapeAppearanceModel(ShapeModel model);
}
