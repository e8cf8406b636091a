/*
 * An immutable value that holds pane layout limits: horizontal and vertical partition counts,
 * spacer sizes, a preferred pane width and a list of excluded bounds. equals, hashCode and
 * toString give it data-class behaviour. The three float sizes are compared through
 * Dimensions.areEqual rather than with ==, and they are folded into the hash through
 * Checks.hashFloat.
 */
package unnamed;

import java.util.List;

public final class PaneScaffoldDirective {
   public final int maxHorizontalPartitions;
   public final float horizontalPartitionSpacerSize;
   public final int maxVerticalPartitions;
   public final float verticalPartitionSpacerSize;
   public final float defaultPanePreferredWidth;
   /**
    * It is typed as Object, but only the constructor assigns it, and always from a List; toString
    * relies on that when it casts it back.
    */
   public final Object excludedBounds;

   public PaneScaffoldDirective(
      int maxHorizontalPartitions,
      float horizontalPartitionSpacerSize,
      int maxVerticalPartitions,
      float verticalPartitionSpacerSize,
      float defaultPanePreferredWidth,
      List excludedBounds) {
      this.maxHorizontalPartitions = maxHorizontalPartitions;
      this.horizontalPartitionSpacerSize = horizontalPartitionSpacerSize;
      this.maxVerticalPartitions = maxVerticalPartitions;
      this.verticalPartitionSpacerSize = verticalPartitionSpacerSize;
      this.defaultPanePreferredWidth = defaultPanePreferredWidth;
      this.excludedBounds = excludedBounds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PaneScaffoldDirective) {
         PaneScaffoldDirective directive = (PaneScaffoldDirective)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (this.maxHorizontalPartitions != directive.maxHorizontalPartitions) {
            return false;
         } else if (!Dimensions.areEqual(this.horizontalPartitionSpacerSize, directive.horizontalPartitionSpacerSize)) {
            return false;
         } else if (this.maxVerticalPartitions != directive.maxVerticalPartitions) {
            return false;
         } else if (!Dimensions.areEqual(this.verticalPartitionSpacerSize, directive.verticalPartitionSpacerSize)) {
            return false;
         } else if (!Dimensions.areEqual(this.defaultPanePreferredWidth, directive.defaultPanePreferredWidth)) {
            return false;
         } else {
            // The list's own equals is used, so both element order and element equality matter.
            return this.excludedBounds.equals(directive.excludedBounds);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int partitions = this.maxHorizontalPartitions;
      // The hash starts at maxHorizontalPartitions times 31 and folds in the horizontal spacer.
      // Then maxVerticalPartitions is added and multiplied by 31, and the vertical spacer and
      // preferred width are folded in, each step using factor 31.
      int hash = Checks.hashFloat(partitions * 31, this.horizontalPartitionSpacerSize, 31);
      partitions = this.maxVerticalPartitions;
      // The hash of the excluded-bounds list is added last, with no further multiply.
      return (Checks.hashFloat(Checks.hashFloat((partitions + hash) * 31, this.verticalPartitionSpacerSize, 31), this.defaultPanePreferredWidth, 31) + this.excludedBounds.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PaneScaffoldDirective(maxHorizontalPartitions=");
      builder.append(this.maxHorizontalPartitions);
      builder.append(", horizontalPartitionSpacerSize=");
      builder.append(Dimensions.format(this.horizontalPartitionSpacerSize));
      builder.append(", maxVerticalPartitions=");
      builder.append(this.maxVerticalPartitions);
      builder.append(", verticalPartitionSpacerSize=");
      builder.append(Dimensions.format(this.verticalPartitionSpacerSize));
      builder.append(", defaultPanePreferredWidth=");
      builder.append(Dimensions.format(this.defaultPanePreferredWidth));
      builder.append(", number of excluded bounds=");
      // Only the number of excluded bounds is printed, not their contents.
      builder.append(((List)this.excludedBounds).size());
      builder.append(")");
      return builder.toString();
   }
}
