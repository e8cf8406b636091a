/*
 * Marks parent data as enabled, reusing an incoming ParentDataHolder or creating one when the
 * input is null or of another type.
 */
package unnamed;

public final class StateEnabler extends EventSourceBase implements ParentDataProvider {
   @Override
   public final Object modifyParentData(Object attrScope) {
      ParentDataHolder holder = (ParentDataHolder) (attrScope instanceof ParentDataHolder ? attrScope : null);
      if (holder == null) {
         holder = new ParentDataHolder();
      }
      holder.enabled = true;
      return holder;
   }
}
