/*
 * A sequence whose kind, fixed by the constructor chosen, decides which iterator iterator()
 * builds. Kind 0 holds a root file and BOTTOM_UP order for FileTreeIterator. Kind 1 holds a seed
 * and a next-value function for GeneratorIterator. Kind 2 holds a source sequence and a transform
 * for SequenceIterator. Each iterator receives this object and reads source and mode from it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.util.Iterator;

public final class FlowSequence implements SequenceSource {
   public final Object source;
   public final int kind;
   public final Object mode;

   @Override
   public Iterator iterator() {
      Iterator iterator;
      switch(this.kind) {
      case 0:
         iterator = new FileTreeIterator(this);
         break;
      case 1:
         iterator = new GeneratorIterator(this);
         break;
      // Any kind other than 0 or 1 lands here; only the sequence constructor sets 2.
      default:
         iterator = new SequenceIterator(this);
      }

      return iterator;
   }

   public FlowSequence(SequenceSource sourceSequence, Function1 transformFunction) {
      super();
      this.kind = 2;
      // Only the source is null-checked. The transform is cast to Lambda, so any other
      // Function1 throws ClassCastException.
      Intrinsics.checkNotNullParameter(sourceSequence, "sequence");
      this.source = sourceSequence;
      this.mode = (Lambda)transformFunction;
   }

   public FlowSequence(Function0 seedFunction, Function1 nextFunction) {
      super();
      this.kind = 1;
      // Only the next-value function is null-checked. A null seed passes the Lambda cast, but a
      // seed that is not a Lambda throws ClassCastException.
      Intrinsics.checkNotNullParameter(nextFunction, "getNextValue");
      this.source = (Lambda)seedFunction;
      this.mode = nextFunction;
   }

   public FlowSequence(File rootFile) {
      super();
      this.kind = 0;
      // The file constructor takes no order parameter, so BOTTOM_UP is always used.
      TraversalOrder direction = TraversalOrder.BOTTOM_UP;
      this.source = rootFile;
      this.mode = direction;
   }
}
