/*
 * Reads three per-user flags from ac_user_settings, one query each, for the user id given at
 * construction. Each query falls back to a constant when the user has no row and runs through
 * CoroutinesRoom.execute as a suspending call. The int passed to UserSettingsCallable differs for
 * each query.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

public final class UserSettingsDao {
   public final int userId;
   public final CollectionDao collectionDao;

   public UserSettingsDao(int userId, CollectionDao collectionDao) {
      this.userId = userId;
      this.collectionDao = collectionDao;
   }

   public final Object isFirstLaunch(Continuation completion) {
      CollectionDao dao = this.collectionDao;
      // UNION ALL appends a constant row and LIMIT 1 keeps one row, so the constant 1 is the
      // fallback when the user has no settings row. A row whose column is NULL still exists and
      // still supplies its value.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT is_first_launch FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT 1 LIMIT 1", 1);
      // Index 1 is the only placeholder, matching the argument count of 1 given to acquire.
      statement.bindLong(1, this.userId);
      CancellationSignal signal = new CancellationSignal();
      UserSettingsCallable callable = new UserSettingsCallable(dao, statement, 4);
      // false means the query is not wrapped in a transaction, and the new CancellationSignal lets
      // Room cancel the query when the coroutine is cancelled.
      return CoroutinesRoom.execute(dao.database, false, signal, callable, completion);
   }

   public final Object isForceWorkOffline(Continuation completion) {
      CollectionDao dao = this.collectionDao;
      // Same pattern as isFirstLaunch, but a user without a row falls back to 0.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT is_force_work_offline FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT 0 LIMIT 1", 1);
      statement.bindLong(1, this.userId);
      CancellationSignal signal = new CancellationSignal();
      UserSettingsCallable callable = new UserSettingsCallable(dao, statement, 5);
      return CoroutinesRoom.execute(dao.database, false, signal, callable, completion);
   }

   public final Object hasGetStartedFinished(Continuation completion) {
      CollectionDao dao = this.collectionDao;
      // Falls back to 0 when the user has no settings row.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT has_get_started_finished FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT 0 LIMIT 1", 1);
      statement.bindLong(1, this.userId);
      CancellationSignal signal = new CancellationSignal();
      UserSettingsCallable callable = new UserSettingsCallable(dao, statement, 0);
      return CoroutinesRoom.execute(dao.database, false, signal, callable, completion);
   }
}
