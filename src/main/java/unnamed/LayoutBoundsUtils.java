/*
 * Computes rectangles for layout coordinates. getBounds gives a node's bounds within its parent.
 * getTransformedBounds gives window-space bounds after first clipping the node to its root's size.
 * getRootNode climbs parent links to the top node, then follows wrappedBy links outward when that
 * top node is a CoordinatorNode.
 */
package unnamed;

public abstract class LayoutBoundsUtils {
   public static final BoundsRect getBounds(LayoutCoords coords) {
      LayoutCoords parent = coords.getParentCoords();
      // With no parent, the rectangle is the node's own size: the width is in the upper 32 bits of
      // the packed long and the height in the lower 32. For example, 0x0000006400000032 gives 100
      // by 50.
      return parent != null ? parent.boundsOf(coords, true) : new BoundsRect(0.0F, 0.0F, (int)(coords.getPackedSize() >> 32), (int)(coords.getPackedSize() & 4294967295L));
   }

   public static final BoundsRect getTransformedBounds(LayoutCoords coords) {
      LayoutCoords root = getRootNode(coords);
      float width = (float)((int)(root.getPackedSize() >> 32));
      float height = (float)((int)(root.getPackedSize() & 4294967295L));
      BoundsRect bounds = getRootNode(coords).boundsOf(coords, true);
      float left = bounds.left;
      // Each edge is clamped into the root's box; with a root width of 40, left -10 and right 50
      // become 0 and 40.
      if (left < 0.0F) {
         left = 0.0F;
      }

      if (left > width) {
         left = width;
      }

      float top = bounds.top;
      if (top < 0.0F) {
         top = 0.0F;
      }

      if (top > height) {
         top = height;
      }

      float right = bounds.right;
      if (right < 0.0F) {
         right = 0.0F;
      }

      if (right > width) {
         right = width;
      }

      float bottom = bounds.bottom;
      if (bottom < 0.0F) {
         bottom = 0.0F;
      }

      if (bottom > height) {
         bottom = height;
      }

      // If clamping leaves zero width or zero height, the shared EMPTY rect is returned and no
      // corners are mapped.
      if (left == right || top == bottom) {
         return BoundsRect.EMPTY;
      }

      // All four corners are mapped, and their minimum and maximum x and y form the result, so a
      // transform that rotates the box still gives a rectangle that encloses it.
      long topLeft = root.toWindowPosition(PackedOffsets.pack(left, top));
      long topRight = root.toWindowPosition(PackedOffsets.pack(right, top));
      long bottomRight = root.toWindowPosition(PackedOffsets.pack(right, bottom));
      long bottomLeft = root.toWindowPosition(PackedOffsets.pack(left, bottom));
      float x1 = PackedDimensions.getX(topLeft);
      float x2 = PackedDimensions.getX(topRight);
      float x3 = PackedDimensions.getX(bottomLeft);
      float x4 = PackedDimensions.getX(bottomRight);
      float minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
      float maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
      float y1 = PackedDimensions.getY(topLeft);
      float y2 = PackedDimensions.getY(topRight);
      float y3 = PackedDimensions.getY(bottomLeft);
      float y4 = PackedDimensions.getY(bottomRight);
      float minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
      float maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
      return new BoundsRect(minX, minY, maxX, maxY);
   }

   public static final LayoutCoords getRootNode(LayoutCoords coords) {
      LayoutCoords current = coords;

      for(LayoutCoords parent = coords.getParentCoords(); parent != null; parent = parent.getParentCoords()) {
         current = parent;
      }

      CoordinatorNode node;
      if (current instanceof CoordinatorNode) {
         node = (CoordinatorNode)current;
      } else {
         node = null;
      }

      if (node == null) {
         return current;
      }

      // follow the wrapping chain to the outermost node
      CoordinatorNode outer = node;

      for(CoordinatorNode next = node.wrappedBy; next != null; next = next.wrappedBy) {
         outer = next;
      }

      return outer;
   }
}
