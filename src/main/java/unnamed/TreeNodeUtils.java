/*
 * Decides whether a tree node is shown. A node needs a value of its own, and then it is shown if
 * it has no parent, if its parent has no value, or if its options mark it as the default.
 */
package unnamed;

public abstract class TreeNodeUtils {
   public static final boolean shouldShow(TreeNode node) {
      // A node without a value is never shown, whatever its parent or options.
      if (node.value != null) {
         TreeNode parent = node.getParent();
         Object parentValue;
         if (parent != null) {
            parentValue = parent.value;
         } else {
            parentValue = null;
         }

         if (parentValue == null) {
            return true;
         } else if (node.options.isDefault) {
            return true;
         }
      }

      return false;
   }
}
