/*
 * Computes a placement by adding a fixed packed offset to each axis of intSizeValue, then running
 * each axis through AlignmentUtil.align together with the matching halves of l2 and l.
 */
package unnamed;

public final class OffsetProvider
implements PlacementStrategy {
    public final long packedOffset;

    public OffsetProvider(long l) {
        this.packedOffset = l;
    }

    @Override
    public final long calculateOffset(IntSizeValue intSizeValue, long l, LayoutDirection layoutDirection, long l2) {
        int n = intSizeValue.x;
        // The offset packs x into the high 32 bits and y into the low 32 bits.
        long offset = this.packedOffset;
        // Only the x axis passes the layout-direction flag. The y call always passes true.
        int n2 = AlignmentUtil.align(layoutDirection == LayoutDirection.Ltr, n + (int)(offset >> 32), (int)(l2 >> 32), (int)(l >> 32));
        int n3 = AlignmentUtil.align(true, intSizeValue.y + (int)(offset & 0xFFFFFFFFL), (int)(l2 & 0xFFFFFFFFL), (int)(l & 0xFFFFFFFFL));
        return IntOffsetPacker.pack(n2, n3);
    }
}
