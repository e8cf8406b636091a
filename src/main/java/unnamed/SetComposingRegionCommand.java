/*
 * Edit command that marks a region of an EditingBuffer as the composing text; two commands are
 * equal when their start and end match.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
   public final int start;
   public final int end;

   public SetComposingRegionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void applyTo(EditingBuffer buffer) {
      // Any existing composition is cleared first, so a command whose range ends up empty leaves
      // no composition at all.
      if (buffer.compositionStart != -1) {
         buffer.compositionStart = -1;
         buffer.compositionEnd = -1;
      }

      int length = buffer.text.length();
      // Both ends are clamped to [0, length] and then put in order. With length 5, start 7 and end
      // 2 compose 2 to 5, while start -3 and end 0 both clamp to 0 and set nothing.
      int clampedStart = RangeUtils.coerceIn(this.start, 0, length);
      length = buffer.text.length();
      int clampedEnd = RangeUtils.coerceIn(this.end, 0, length);
      if (clampedStart != clampedEnd) {
         if (clampedStart < clampedEnd) {
            buffer.setComposition(clampedStart, clampedEnd);
         } else {
            buffer.setComposition(clampedEnd, clampedStart);
         }
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof SetComposingRegionCommand) {
         SetComposingRegionCommand command = (SetComposingRegionCommand)other;
         if (this.start != command.start) {
            result = false;
         } else if (this.end != command.end) {
            result = false;
         } else {
            result = true;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For example, start 2 and end 5 give 67.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SetComposingRegionCommand(start=");
      builder.append(this.start);
      builder.append(", end=");
      return FormatUtil.appendClosing(builder, this.end, ')');
   }
}
