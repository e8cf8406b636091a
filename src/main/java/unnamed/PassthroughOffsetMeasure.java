/*
 * An OffsetMeasure that returns every offset unchanged and passes start, stop and width to its
 * parent.
 */
package unnamed;

public final class PassthroughOffsetMeasure extends OffsetMeasure {
   @Override
   public final long measureOffset(long offset) {
      return offset;
   }

   public PassthroughOffsetMeasure(OffsetSource start, OffsetSource stop, int width) {
      super(start, stop, width);
   }
}
