/*
 * Room data-access object for the bookmarks table, with two suspend-style methods that take a
 * Continuation and return either the suspension marker or a value. vacuum runs a
 * BookmarksClearBlock inside a database transaction. queryBookmarks selects rows by user id,
 * collection id and dashboard id. The two database fields hold the same AppDatabase_Impl instance,
 * and the three adapters are built from it at construction.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookmarksDaoImpl implements DatabaseMaintenance {
    public final InsertionAdapter insertAdapter;
    public final DeletionOrUpdateAdapter deleteAdapter;
    public final AccountSqlStatements updateAdapter;
    public final AppDatabase_Impl database;
    public final AppDatabase_Impl writableDatabase;

    public BookmarksDaoImpl(final AppDatabase_Impl appDatabase_Impl) {
        super();
        // Both fields are set to the same database: vacuum uses the first and queryBookmarks uses
        // the second.
        this.database = appDatabase_Impl;
        this.writableDatabase = appDatabase_Impl;
        this.insertAdapter = new InsertionAdapter(appDatabase_Impl, 3);
        this.deleteAdapter = new DeletionOrUpdateAdapter(appDatabase_Impl, 5);
        this.updateAdapter = new AccountSqlStatements(appDatabase_Impl, 27);
    }

    @Override
    public final Object vacuum(final Continuation continuation) {
        // The block gets this DAO so that it can run its statements within the transaction opened
        // below.
        final BookmarksClearBlock transactionBlock = new BookmarksClearBlock(this);
        Object collect = RoomDatabaseKt.withTransaction(this.database, transactionBlock, continuation);
        // Any outcome other than suspension becomes Unit, so callers see only the suspension
        // marker or that one value.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = Unit.INSTANCE;
        }
        return collect;
    }

    public final Object queryBookmarks(final int i, final String s,
                                       final String s2, final Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM garrinix_bookmarks_data WHERE user_db_id=? AND collection_id=? AND dashboard_id=?", 3);
        // Bind positions are 1-based and follow the order of the placeholders: user id first, then
        // collection id, then dashboard id.
        acquire.bindLong(1, i);
        acquire.bindString(2, s);
        acquire.bindString(3, s2);
        // Passing false for inTransaction means the read is not wrapped in a transaction. Room
        // cancels the fresh CancellationSignal if the calling coroutine is cancelled.
        // BookmarkQueryCallable receives the bound query to run.
        return CoroutinesRoom.execute(this.writableDatabase, false, new CancellationSignal(), new BookmarkQueryCallable(this, acquire), continuation);
    }
}
