/*
 * Supplies row/column parent data. mapValue changes an incoming RowColumnParentData in place, or
 * creates one when none is given. It then sets crossAxis to a new VerticalCrossAxis built from
 * store.
 */
package unnamed;

public final class MappedValueTransformer extends EventSourceBase implements ParentDataProvider {
   public VerticalAlignment store;

   @Override
   public final Object mapValue(Object value) {
      RowColumnParentData parentData;
      if (value instanceof RowColumnParentData) {
         parentData = (RowColumnParentData)value;
      } else {
         parentData = null;
      }

      if (parentData == null) {
         parentData = new RowColumnParentData();
      }

      VerticalAlignment store = this.store;
      parentData.crossAxis = new VerticalCrossAxis(store);
      return parentData;
   }
}
