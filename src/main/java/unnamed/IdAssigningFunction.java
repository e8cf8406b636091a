/*
 * Single-argument function with two stored actions: with switchIndex 0 it wraps the argument, an
 * LG1 snapshot, in a new e41 together with a fresh id and both actions; any other index runs
 * firstAction then secondAction on the argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class IdAssigningFunction extends Lambda implements Function1 {
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final int switchIndex;

    public IdAssigningFunction(Function1 firstAction, Function1 secondAction, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
      this.firstAction = firstAction;
       this.secondAction = secondAction;
   }

    @Override
   public final Object invoke(Object arg) {
      switch(this.switchIndex) {
      case 0:
         LG1 snapshot = (LG1)arg;
         int id;
         // Takes the next id under the shared lock
         synchronized(MG1.b) {
            // The post-increment hands out MG1.d's current value: 7 yields id 7 and leaves 8 for
            // the next caller.
            id = MG1.d++;
         }

         return new e41(id, snapshot, this.firstAction, this.secondAction);
      case 1:
         this.firstAction.invoke(arg);
         this.secondAction.invoke(arg);
         break;
      default:
         this.firstAction.invoke(arg);
         this.secondAction.invoke(arg);
         break;
      }

      return Unit.INSTANCE;
   }
}
