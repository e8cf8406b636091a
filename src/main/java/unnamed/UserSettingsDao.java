package unnamed;

import android.os.CancellationSignal;

/**
 * Reads settings for the userId fixed at construction. Each query yields a default when the user
 * has no row.
 */
public final class UserSettingsDao {
   public final int userId;
   public final CollectionDao collectionDao;

   public UserSettingsDao(int userId, CollectionDao collectionDao) {
      int columnsStable = SettingsColumns.STABLE;
      int queriesStable = SettingsQueries.STABLE;
      this.userId = userId;
      this.collectionDao = collectionDao;
   }

   public final Object isFirstLaunch(ContinuationBase completion) {
      CollectionDao dao = this.collectionDao;
      // With no row for the user, only the appended 1 remains, so first launch reads as true. With
      // a row, LIMIT 1 keeps the stored value, relying on SQLite returning the first SELECT's row
      // first.
      RoomStatement statement = RoomStatement.acquire(1, "SELECT is_first_launch FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT 1 LIMIT 1");
      // Binds userId to the single ? parameter.
      CancellationSignal signal = CancellationSignals.createCancellationSignal(statement, 1, this.userId);
      QueryCallable callable = new QueryCallable(dao, statement, 4);
      return RoomCoroutines.execute(dao.database, signal, callable, completion);
   }

   public final Object isForceWorkOffline(ContinuationBase completion) {
      CollectionDao dao = this.collectionDao;
      // A missing row defaults to 0, so offline is not forced.
      RoomStatement statement = RoomStatement.acquire(1, "SELECT is_force_work_offline FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT 0 LIMIT 1");
      CancellationSignal signal = CancellationSignals.createCancellationSignal(statement, 1, this.userId);
      QueryCallable callable = new QueryCallable(dao, statement, 5);
      return RoomCoroutines.execute(dao.database, signal, callable, completion);
   }

   public final Object hasGetStartedFinished(SuspendBlock completion) {
      CollectionDao dao = this.collectionDao;
      // A missing row defaults to 0, so get started counts as unfinished.
      RoomStatement statement = RoomStatement.acquire(1, "SELECT has_get_started_finished FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT 0 LIMIT 1");
      CancellationSignal signal = CancellationSignals.createCancellationSignal(statement, 1, this.userId);
      QueryCallable callable = new QueryCallable(dao, statement, 0);
      return RoomCoroutines.execute(dao.database, signal, callable, completion);
   }
}
