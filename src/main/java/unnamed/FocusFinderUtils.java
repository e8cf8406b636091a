/*
 * Geometry helpers for directional focus search between rectangles, taking direction codes 17 for
 * left, 33 for up, 66 for right and 130 for down; any other code throws IllegalArgumentException.
 * isBetterCandidate decides whether a first rectangle beats a second by applying
 * isOverlappingInDirection to both and, for vertical moves, comparing the getGapInDirection result
 * with an edge distance. isFarther and getCenterDistance supply further per-direction checks and
 * distances.
 */
package unnamed;

import android.graphics.Rect;

public abstract class FocusFinderUtils {
   /**
    * Returns true only when first overlaps source across the direction and second does not, and
    * then second is not wholly beyond source's leading edge, or the move is horizontal, or first's
    * gap is smaller than the distance to second's far edge.
    */
   public static boolean isBetterCandidate(int direction, Rect source, Rect first, Rect second) {
      boolean firstOverlaps = isOverlappingInDirection(direction, source, first);
      boolean secondOverlaps = isOverlappingInDirection(direction, source, second);
      boolean result = false;
      // If second overlaps, or first does not, the method returns false without looking at any
      // edge.
      if (!secondOverlaps && firstOverlaps) {
         if (direction != 17) {
            if (direction != 33) {
               if (direction != 66) {
                  if (direction != 130) {
                     throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                  }

                  if (source.bottom > second.top) {
                     return true;
                  }
               } else if (source.right > second.left) {
                  return true;
               }
            } else if (source.top < second.bottom) {
               return true;
            }
         } else if (source.left < second.right) {
            return true;
         }

         // For left and right an overlapping first wins at this point; up and down go on to
         // compare first's gap with how far second's far edge lies from source.
         if (direction != 17 && direction != 66) {
            int gap = getGapInDirection(direction, source, first);
            int farEdge;
            int nearEdge;
            if (direction != 17) {
               if (direction != 33) {
                  if (direction != 66) {
                     if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                     }

                     farEdge = second.bottom;
                     nearEdge = source.bottom;
                  } else {
                     farEdge = second.right;
                     nearEdge = source.right;
                  }
               } else {
                  farEdge = source.top;
                  nearEdge = second.top;
               }
            } else {
               farEdge = source.left;
               nearEdge = second.left;
            }

            // The distance is at least 1. Example for down: source.bottom 100 and first.top 110
            // give gap 10; second spanning 105 to 150 gives 150 - 100 = 50, and 10 < 50 returns
            // true; a first.top of 160 gives gap 60 and returns false.
            return gap < Math.max(1, farEdge - nearEdge) ? true : result;
         }

         return true;
      }

      return false;
   }

   /**
    * Whether candidate reaches further along the direction than source on both edges. Example for
    * right with source 0 to 100: candidate 50 to 150 gives true; candidate 0 to 150 gives false,
    * since 0 is not past 0 and 100 <= 0 fails.
    */
   public static boolean isFarther(int direction, Rect source, Rect candidate) {
      if (direction != 17) {
         if (direction != 33) {
            if (direction != 66) {
               if (direction != 130) {
                  throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
               }

               int top = source.top;
               int candidateTop = candidate.top;
               return (top < candidateTop || source.bottom <= candidateTop) && source.bottom < candidate.bottom;
            }

            int left = source.left;
            int candidateLeft = candidate.left;
            return (left < candidateLeft || source.right <= candidateLeft) && source.right < candidate.right;
         }

         int bottom = source.bottom;
         int candidateBottom = candidate.bottom;
         return (bottom > candidateBottom || source.top >= candidateBottom) && source.top > candidate.top;
      } else {
         int right = source.right;
         int candidateRight = candidate.right;
         return (right > candidateRight || source.left >= candidateRight) && source.left > candidate.left;
      }
   }

   /**
    * Up and down compare horizontal spans; left and right, with 17 falling through to the same
    * test as 66, compare vertical spans.
    */
   public static boolean isOverlappingInDirection(int direction, Rect source, Rect candidate) {
      if (direction != 17) {
         if (direction == 33) {
            return candidate.right >= source.left && candidate.left <= source.right;
         }

         if (direction != 66) {
            if (direction != 130) {
               throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }

            return candidate.right >= source.left && candidate.left <= source.right;
         }
      }

      // Both comparisons are inclusive, so rectangles that only share an edge count as
      // overlapping.
      return candidate.bottom >= source.top && candidate.top <= source.bottom;
   }

   /**
    * Measures the offset across the direction between the two centers, each found with integer
    * halving: up and down compare horizontal centers, left and right vertical ones.
    */
   public static int getCenterDistance(int direction, Rect source, Rect candidate) {
      if (direction != 17 && direction != 33 && direction != 66 && direction != 130) {
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      } else if (direction != 17 && direction != 66) {
         int center = source.left + source.width() / 2;
         // Example: source left 0 and width 10 gives center 5, candidate left 20 and width 5 gives
         // center 22, so the distance is 17.
         return Math.abs(center - (candidate.left + candidate.width() / 2));
      } else {
         int center = source.top + source.height() / 2;
         return Math.abs(center - (candidate.top + candidate.height() / 2));
      }
   }

   /**
    * Distance from source's leading edge to candidate's near edge, such as source.left minus
    * candidate.right for left.
    */
   public static int getGapInDirection(int direction, Rect source, Rect candidate) {
      int gap;
      if (direction != 17) {
         if (direction != 33) {
            if (direction != 66) {
               if (direction != 130) {
                  throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
               } else {
                  gap = candidate.top - source.bottom;
               }
            } else {
               gap = candidate.left - source.right;
            }
         } else {
            gap = source.top - candidate.bottom;
         }
      } else {
         gap = source.left - candidate.right;
      }

      // An overlapping or trailing candidate gives a negative gap, clamped to 0: for right,
      // source.right 50 and candidate.left 40 give -10, returned as 0.
      return Math.max(0, gap);
   }
}
