/*
 * Writes its weight and fill values into row or column parent data.
 */
package unnamed;

public final class ScaleModifierNode extends EventSourceBase implements ParentDataModifier {
    public boolean fill;
    public float weight;

    @Override
    public final Object update(Object obj) {
        RowColumnParentData rowColumnParentData;
        if (obj instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) obj;
        } else {
            rowColumnParentData = null;
        }
        // A null or foreign parent-data object is replaced by a new RowColumnParentData instead of
        // being kept.
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.weight = this.weight;
        rowColumnParentData.fill = this.fill;
        return rowColumnParentData;
    }
}
