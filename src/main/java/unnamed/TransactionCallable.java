/*
 * A Callable whose work is chosen by caseId at construction and which takes its input from the
 * untyped target. Cases 0 to 6 run a DAO's clearStatement inside a database transaction. Cases 7
 * to 9 trim a disk cache, run a Runnable or snapshot an event store. Case 10 always throws, and
 * the remaining cases convert a queued payload through Conversions.DEFAULT. The no-argument
 * constructor selects case 9, and the three-argument one selects case 10.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
   /**
    * Fixed at construction; it must match the runtime type of target, or call throws
    * ClassCastException.
    */
   public final int caseId;
   /**
    * The no-argument constructor leaves this null, so target must be assigned before call runs
    * case 9.
    */
   public Object target;

   public TransactionCallable() {
      this.caseId = 9;
   }

   public TransactionCallable(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public TransactionCallable(ClientProxy target, ClientRequest request, String name) {
      this.caseId = 10;
      this.target = target;
   }

   // The case id chosen at construction selects the work done here.
   @Override
   public final Object call() throws IOException {
      switch (this.caseId) {
         case 0: {
            ServerDao dao = (ServerDao)this.target;
            StatementHolder statementHolder = dao.clearStatement;
            Database db = dao.database;
            // The statement is acquired before the transaction begins and released in the outer
            // finally, so it goes back to its holder even if begin or the update throws.
            SqliteStatement stmt = statementHolder.acquire();
            try {
               db.beginTransaction();
               try {
                  stmt.executeUpdate();
                  // The transaction is marked successful only after executeUpdate returns; if the
                  // update throws, endTransaction still runs, but without that mark.
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }
            } finally {
               statementHolder.release(stmt);
            }
            // Cases 0 to 5 return UnitResult.VALUE and discard the update count.
            return UnitResult.VALUE;
         }
         case 1: {
            CacheDao dao = (CacheDao)this.target;
            StatementHolder statementHolder = dao.clearStatement;
            Database db = dao.database;
            SqliteStatement stmt = statementHolder.acquire();
            try {
               db.beginTransaction();
               try {
                  stmt.executeUpdate();
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }
            } finally {
               statementHolder.release(stmt);
            }
            return UnitResult.VALUE;
         }
         case 2: {
            BookmarkDao dao = (BookmarkDao)this.target;
            StatementHolder statementHolder = dao.clearStatement;
            Database db = dao.database;
            SqliteStatement stmt = statementHolder.acquire();
            try {
               db.beginTransaction();
               try {
                  stmt.executeUpdate();
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }
            } finally {
               statementHolder.release(stmt);
            }
            return UnitResult.VALUE;
         }
         case 3: {
            NotificationDao dao = (NotificationDao)this.target;
            StatementHolder statementHolder = dao.clearStatement;
            Database db = dao.database;
            SqliteStatement stmt = statementHolder.acquire();
            try {
               db.beginTransaction();
               try {
                  stmt.executeUpdate();
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }
            } finally {
               statementHolder.release(stmt);
            }
            return UnitResult.VALUE;
         }
         case 4: {
            DashletDao dao = (DashletDao)this.target;
            StatementHolder statementHolder = dao.clearStatement;
            Database db = dao.database;
            SqliteStatement stmt = statementHolder.acquire();
            try {
               db.beginTransaction();
               try {
                  stmt.executeUpdate();
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }
            } finally {
               statementHolder.release(stmt);
            }
            return UnitResult.VALUE;
         }
         case 5: {
            FolderDao dao = (FolderDao)this.target;
            StatementHolder statementHolder = dao.clearStatement;
            Database db = dao.database;
            SqliteStatement stmt = statementHolder.acquire();
            try {
               db.beginTransaction();
               try {
                  stmt.executeUpdate();
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }
            } finally {
               statementHolder.release(stmt);
            }
            return UnitResult.VALUE;
         }
         case 6: {
            CustomSettingsDao dao = (CustomSettingsDao)this.target;
            StatementHolder statementHolder = dao.clearStatement;
            Database db = dao.database;
            SqliteStatement stmt = statementHolder.acquire();
            // Unlike the other transaction cases, case 6 returns executeUpdate's count, boxed as
            // an Integer.
            Integer result;
            try {
               db.beginTransaction();
               try {
                  result = stmt.executeUpdate();
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }
            } finally {
               statementHolder.release(stmt);
            }
            return result;
         }
         case 7: {
            DiskCache cache = (DiskCache)this.target;
            // The cache stays locked for the whole trim and rebuild.
            synchronized (cache) {
               DiskCache current = (DiskCache)this.target;
               // A null journalWriter skips all the work, and the case returns null.
               if (current.journalWriter != null) {
                  current.trimToSize();
                  // The journal is rebuilt, and the counter reset to 0, only when needsRebuild
                  // says so after the trim.
                  if (((DiskCache)this.target).needsRebuild()) {
                     ((DiskCache)this.target).rebuildJournal();
                     ((DiskCache)this.target).redundantOpCount = 0;
                  }
               }
            }
            return null;
         }
         case 8:
            ((Runnable)this.target).run();
            return null;
         case 9:
            // Wraps the store's current state in a new StateSnapshot.
            return new StateSnapshot(((EventStore)this.target).state);
         case 10: {
            ClientProxy proxy = (ClientProxy)this.target;
            proxy.service.prepare();
            LocalStore store = proxy.service.store;
            Guards.checkInitialized(store);
            // These checks run first, so any exception they raise surfaces instead of the
            // IllegalStateException below.
            store.checkOnWorker();
            ((ServiceHost)store.owner).getClass();
            throw new IllegalStateException("Unexpected call on client side");
         }
         case 11: {
            QueuedTask task = (QueuedTask)this.target;
            return Conversions.DEFAULT.apply(task.payload);
         }
         case 12: {
            QueuedValue queuedValue = (QueuedValue)this.target;
            return Conversions.DEFAULT.apply(queuedValue.payload);
         }
         case 13: {
            QueuedCall queuedCall = (QueuedCall)this.target;
            return Conversions.DEFAULT.apply(queuedCall.payload);
         }
         // Any caseId not listed above, such as 14 or a negative value, ends up here and casts
         // target to QueuedResult.
         default: {
            QueuedResult queuedResult = (QueuedResult)this.target;
            return Conversions.DEFAULT.apply(queuedResult.payload);
         }
      }
   }
}
