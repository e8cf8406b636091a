/*
 * Measures and places children stacked vertically in a column. measure unpacks the packed
 * constraints and passes them, with the spacing in pixels, to AppIconMapper.measureColumn.
 * createMeasureResult then wraps the placeables in a ColumnPlacement and reports the layout size.
 * Vertical positions come from verticalArrangement through populateMainAxisPositions. The four
 * intrinsic methods estimate sizes without measuring: zero-weight children take their own height,
 * and positive-weight children share what is left in proportion to their weight.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasuringPolicy, LayoutSpec {
   /**
    * Supplies the spacing between children through getDefaultScale and fills in each child's
    * vertical position.
    */
   public final ScrollConsumer verticalArrangement;
   /**
    * Its bias feeds hashCode, while equality uses its equals.
    */
   public final HorizontalAlignment horizontalAlignment;

   public ColumnMeasurePolicy(ScrollConsumer verticalArrangement, HorizontalAlignment horizontalAlignment) {
      this.verticalArrangement = verticalArrangement;
      this.horizontalAlignment = horizontalAlignment;
   }

   @Override
   public final FilterSource createMeasureResult(ChildPlaceable[] placeables, ValueFactory scope, int[] mainAxisPositions, int mainAxisSize, int crossAxisSize) {
      ColumnPlacement placement = new ColumnPlacement(placeables, this, crossAxisSize, scope, mainAxisPositions);
      // A column's cross axis is horizontal, so crossAxisSize becomes the width and mainAxisSize
      // the height; no alignment lines are reported.
      return scope.layout(crossAxisSize, mainAxisSize, NoAlignmentLines.INSTANCE, placement);
   }

   @Override
   public final void populateMainAxisPositions(int mainAxisSize, ValueFactory scope, int[] childSizes, int[] positions) {
      // The positions array is filled in place by the arrangement, from the total height and each
      // child's size.
      this.verticalArrangement.arrange(mainAxisSize, scope, childSizes, positions);
   }

   @Override
   public final FilterSource measure(ValueFactory scope, List children, long constraints) {
      // The placeable array starts with one empty slot per child for measureColumn to fill, and
      // the spacing is converted to pixels before the call.
      return AppIconMapper.measureColumn(this, ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints), ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints), scope.roundToPx(this.verticalArrangement.getDefaultScale()), scope, children, new ChildPlaceable[children.size()], children.size());
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicSizeScope scope, List children, int height) {
      // Gap between neighbouring children, in pixels.
      int spacing = scope.roundToPx(this.verticalArrangement.getDefaultScale());
      boolean empty = children.isEmpty();
      int result = 0;
      // An empty child list gives an intrinsic width of 0.
      if (!empty) {
         // Gaps take (n - 1) * spacing, capped at height; for example, 3 children with spacing 8
         // start with 16 pixels already used.
         int usedSpace = Math.min((children.size() - 1) * spacing, height);
         int size = children.size();
         int crossSize = 0;
         float totalWeight = 0.0F;
         for (int index = 0; index < size; index++) {
            IntrinsicChild child = (IntrinsicChild) children.get(index);
            float weight = WeightLookup.weight(WeightLookup.parentData(child));
            if (weight == 0.0F) {
               // A height of Integer.MAX_VALUE means unbounded, so the remaining space stays
               // unbounded instead of being reduced.
               int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
               // A zero-weight child gets its natural height, cut down to what is left, and that
               // amount is charged against the column before the next child.
               int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
               usedSpace += childHeight;
               crossSize = Math.max(crossSize, child.minIntrinsicWidth(childHeight));
            } else if (weight > 0.0F) {
               totalWeight += weight;
            }
         }

         // Height per unit of weight: 0 with no weighted children, unbounded when height is
         // unbounded, and otherwise the leftover (never below 0) divided by the total weight. For
         // example, height 100 with 40 used and total weight 3 gives round(60 / 3) = 20.
         int weightUnitSpace;
         if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
         } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
         } else {
            weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
         }

         int count = children.size();
         for (int index = 0; index < count; index++) {
            IntrinsicChild child = (IntrinsicChild) children.get(index);
            float weight = WeightLookup.weight(WeightLookup.parentData(child));
            if (weight > 0.0F) {
               // Each weighted child is asked for its width at its share of the height; in the
               // example above, a weight-2 child gets round(20 * 2) = 40.
               crossSize = Math.max(crossSize, child.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
         }

         // The result is the widest child found in either pass.
         result = crossSize;
      }

      return result;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicSizeScope scope, List children, int height) {
      // Uses the same two-pass split as minIntrinsicWidth, but each child reports its maximum
      // intrinsic width at the height it is given.
      int spacing = scope.roundToPx(this.verticalArrangement.getDefaultScale());
      boolean empty = children.isEmpty();
      int result = 0;
      if (!empty) {
         int usedSpace = Math.min((children.size() - 1) * spacing, height);
         int size = children.size();
         int crossSize = 0;
         float totalWeight = 0.0F;
         for (int index = 0; index < size; index++) {
            IntrinsicChild child = (IntrinsicChild) children.get(index);
            float weight = WeightLookup.weight(WeightLookup.parentData(child));
            if (weight == 0.0F) {
               int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
               int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
               usedSpace += childHeight;
               crossSize = Math.max(crossSize, child.maxIntrinsicWidth(childHeight));
            } else if (weight > 0.0F) {
               totalWeight += weight;
            }
         }

         int weightUnitSpace;
         if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
         } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
         } else {
            weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
         }

         int count = children.size();
         for (int index = 0; index < count; index++) {
            IntrinsicChild child = (IntrinsicChild) children.get(index);
            float weight = WeightLookup.weight(WeightLookup.parentData(child));
            if (weight > 0.0F) {
               crossSize = Math.max(crossSize, child.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
         }

         result = crossSize;
      }

      return result;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicSizeScope scope, List children, int width) {
      // Sums the children's heights measured at the given width: zero-weight children add their
      // own height, while weighted children must all fit one shared per-unit size.
      int spacing = scope.roundToPx(this.verticalArrangement.getDefaultScale());
      boolean empty = children.isEmpty();
      int result = 0;
      if (!empty) {
         int size = children.size();
         int maxWeightedSize = 0;
         int fixedSpace = 0;
         float totalWeight = 0.0F;
         for (int index = 0; index < size; index++) {
            IntrinsicChild child = (IntrinsicChild) children.get(index);
            float weight = WeightLookup.weight(WeightLookup.parentData(child));
            int childHeight = child.minIntrinsicHeight(width);
            if (weight == 0.0F) {
               fixedSpace += childHeight;
            } else if (weight > 0.0F) {
               totalWeight += weight;
               // Height that one unit of weight must provide for this child to fit.
               maxWeightedSize = Math.max(maxWeightedSize, Math.round(childHeight / weight));
            }
         }

         // Each weighted child gets the largest per-unit need times its weight. For example,
         // weight 1 needing 30 and weight 2 needing 40 give units of 30 and 20, so the weighted
         // part is round(30 * 3) = 90, plus the fixed heights.
         int weightedSpace = Math.round(maxWeightedSize * totalWeight) + fixedSpace;
         // Adds the (n - 1) gaps between children.
         result = (children.size() - 1) * spacing + weightedSpace;
      }

      return result;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicSizeScope scope, List children, int width) {
      // Same as minIntrinsicHeight, but using each child's maximum intrinsic height.
      int spacing = scope.roundToPx(this.verticalArrangement.getDefaultScale());
      boolean empty = children.isEmpty();
      int result = 0;
      if (!empty) {
         int size = children.size();
         int maxWeightedSize = 0;
         int fixedSpace = 0;
         float totalWeight = 0.0F;
         for (int index = 0; index < size; index++) {
            IntrinsicChild child = (IntrinsicChild) children.get(index);
            float weight = WeightLookup.weight(WeightLookup.parentData(child));
            int childHeight = child.maxIntrinsicHeight(width);
            if (weight == 0.0F) {
               fixedSpace += childHeight;
            } else if (weight > 0.0F) {
               totalWeight += weight;
               maxWeightedSize = Math.max(maxWeightedSize, Math.round(childHeight / weight));
            }
         }

         int weightedSpace = Math.round(maxWeightedSize * totalWeight) + fixedSpace;
         result = (children.size() - 1) * spacing + weightedSpace;
      }

      return result;
   }

   @Override
   public final long chooseConstraints(boolean prioritizeMainAxis, int mainMin, int mainMax, int crossMax) {
      long constraints;
      // Without main-axis priority, the width may range from 0 to crossMax and the height keeps
      // the given range.
      if (!prioritizeMainAxis) {
         constraints = ConstraintsFactory.createConstraints(0, crossMax, mainMin, mainMax);
      } else {
         // 262142 is the largest size the packed constraints can hold here
         int cappedMin = Math.min(mainMin, 262142);
         int cappedMax;
         // An unbounded maximum stays unbounded, while a bounded one is capped like the minimum.
         if (mainMax == Integer.MAX_VALUE) {
            cappedMax = mainMax;
         } else {
            cappedMax = Math.min(mainMax, 262142);
         }

         // With an unbounded maximum, the capped minimum becomes the basis for the width limit.
         int sizeBase = cappedMax;
         if (sizeBase == Integer.MAX_VALUE) {
            sizeBase = cappedMin;
         }

         int rounded = ConstraintsFactory.roundedSize(sizeBase);
         int crossLimit;
         // The width limit is the rounded size, no larger than crossMax when crossMax is bounded;
         // an unbounded crossMax leaves the width unbounded.
         if (crossMax != Integer.MAX_VALUE) {
            crossLimit = Math.min(rounded, crossMax);
         } else {
            crossLimit = Integer.MAX_VALUE;
         }

         constraints = ConstraintsFactory.createConstraints(Math.min(rounded, 0), crossLimit, cappedMin, cappedMax);
      }

      return constraints;
   }

   @Override
   public final int getChildTop(ChildPlaceable placeable) {
      return placeable.top;
   }

   @Override
   public final int getChildLeft(ChildPlaceable placeable) {
      return placeable.left;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColumnMeasurePolicy)) {
         return false;
      } else {
         ColumnMeasurePolicy policy = (ColumnMeasurePolicy)other;
         // Arrangements are compared in a null-tolerant way, and alignments with their own equals.
         if (!KotlinIntrinsics.areEqual(this.verticalArrangement, policy.verticalArrangement)) {
            return false;
         } else {
            return this.horizontalAlignment.equals(policy.horizontalAlignment);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the alignment's bias and the arrangement's hash using the usual multiplier of 31.
      return Float.hashCode(this.horizontalAlignment.bias) + this.verticalArrangement.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ColumnMeasurePolicy(verticalArrangement=");
      builder.append(this.verticalArrangement);
      builder.append(", horizontalAlignment=");
      builder.append(this.horizontalAlignment);
      builder.append(')');
      return builder.toString();
   }
}
