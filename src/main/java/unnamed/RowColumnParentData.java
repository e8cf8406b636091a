/*
 * Mutable parent data holding a weight, a fill flag and a cross-axis alignment, defaulting to 0,
 * true and null. Equality compares those three values.
 */
package unnamed;

public final class RowColumnParentData {

   public AxisAlignment crossAxisAlignment;
   public boolean fill;
   public float weight;


   @Override
   public boolean equals(Object obj) {
      boolean result = true;
      if(this != obj) {
         if(!(obj instanceof RowColumnParentData)) {
            result = false;
         } else {
            RowColumnParentData other = (RowColumnParentData)obj;
            // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
            if(Float.compare(this.weight, other.weight) != 0) {
               result = false;
            } else if(this.fill != other.fill) {
               result = false;
            } else if(!NullChecks.areEqual(this.crossAxisAlignment, other.crossAxisAlignment)) {
               result = false;
            } else if(!NullChecks.areEqual((Object)null, (Object)null)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Folds in weight, then fill, then alignment, the order equals checks them. A null alignment
      // adds 0, and the sum gets one final multiply by 31.
      int hash = HashCodes.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
      AxisAlignment alignment = this.crossAxisAlignment;
      int alignmentHash;
      if(alignment == null) {
         alignmentHash = 0;
      } else {
         alignmentHash = alignment.hashCode();
      }

      return (hash + alignmentHash) * 31;
   }

   public RowColumnParentData() {
      this.weight = 0.0F;
      this.fill = true;
      this.crossAxisAlignment = null;
   }

   @Override
   public String toString() {
      // flowLayoutData is printed as a fixed null; no field backs it.
      return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
   }
}
