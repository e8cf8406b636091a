/*
 * A singleton reset step, RESET, that moves a ParserState's cursors back to the start. It is
 * allowed only when no insert is in progress.
 */
package unnamed;

public final class ResetStrategy extends ResetStrategyBase {

   public static final ResetStrategy RESET = new ResetStrategy(0, 0, 3);

   public ResetStrategy(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void reset(ParseContext ctx, IncludedLayouts node, ParserState mode, ParseOptions cfg) {
      if (mode.insertCount == 0) {
         // Pending work is flushed before the positions are set to zero.
         mode.flushPending();
         mode.cursor = 0;
         // cursorEnd leaves out the gap: size minus gapLength. For example, size 10 with a gap of
         // 4 gives 6.
         mode.cursorEnd = mode.size() - mode.gapLength;
         mode.slotCursor = 0;
         mode.slotEnd = 0;
         mode.depth = 0;
      } else {
         // A nonzero insertCount fails through Assertions.fail, and nothing is changed.
         Assertions.fail("Cannot reset when inserting");
         throw null;
      }
   }
}
