/*
 * Function1 whose behaviour is chosen by mode. Mode 0 loads a server entry through
 * ServerRepository2.loadEntry, and every other mode fills a lazy column scope with one row per
 * notification. source and extra are cast differently in each mode, so they must match what that
 * mode expects, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

public final class ListContentBuilder implements Function1 {
   public final int mode;
   public final Object source;
   public final Object extra;
   public final boolean flag;

   public ListContentBuilder(int mode, Object source, Object extra, boolean flag) {
      this.mode = mode;
      this.source = source;
      this.extra = extra;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.mode) {
         case 0: {
            Continuation continuation = (Continuation) arg;
            ServerRepository2 repository = (ServerRepository2) this.source;
            // The argument is used as the continuation, and whatever loadEntry returns is handed
            // back unchanged.
            return ServerRepository2.loadEntry(repository, (ServerEntry) this.extra, this.flag, continuation);
         }
         default: {
            ListContentScope scope = (ListContentScope) arg;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            NotificationListViewState state = (NotificationListViewState) this.source;

            // one list item per notification
            for (NotificationItem notification : (List<NotificationItem>) state.notifications) {
               Function1 onItem = (Function1) this.extra;
               boolean enabled = this.flag;
               NotificationRowContent row = new NotificationRowContent(notification, state, onItem, enabled);
               // Each row is wrapped in ComposeContent under a fixed key, then adapted and wrapped
               // again before it is stored in a LazyItemEntry.
               ComposeContent rowContent = new ComposeContent(row, -1188254954, true);
               new ItemSpanHint(1, 0);
               ItemContentAdapter adapter = new ItemContentAdapter(rowContent, 2);
               ComposeContent itemContent = new ComposeContent(adapter, -1010194746, true);
               LazyItemEntry entry = new LazyItemEntry();
               entry.content = itemContent;
               ItemIntervals intervals = scope.content;
               // The new interval starts at the current item count, which then goes up by one. On
               // an empty scope with two notifications, the intervals start at 0 and 1.
               int start = intervals.count;
               IndexedInterval interval = new IndexedInterval(start, entry);
               ++intervals.count;
               ((MutableIntervalVector) intervals.intervals).add(interval);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
