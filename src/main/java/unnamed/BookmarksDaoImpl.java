package unnamed;

import android.os.CancellationSignal;

import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl;

public final class BookmarksDaoImpl implements DatabaseMaintenance {
    public final qb insertAdapter;
    public final sb deleteAdapter;
    public final Aa updateAdapter;
    public final AppDatabase_Impl database;
    public final AppDatabase_Impl writableDatabase;

    public BookmarksDaoImpl(final AppDatabase_Impl appDatabase_Impl) {
        super();
        this.database = appDatabase_Impl;
        this.writableDatabase = appDatabase_Impl;
        this.insertAdapter = new qb(appDatabase_Impl, 3);
        this.deleteAdapter = new sb(appDatabase_Impl, 5);
        this.updateAdapter = new Aa(appDatabase_Impl, 27);
    }

    @Override
    public final Object performTransaction(final h50 continuation) {
        final ec transactionBlock = new ec(this, null, 2);
        Object collect = mf2.c(this.database, transactionBlock, continuation);
        // Any outcome other than suspension becomes FX1.a, so callers see only the suspension
        // marker or that one value.
        if (collect != k60.COROUTINE_SUSPENDED) {
            collect = FX1.a;
        }
        return collect;
    }

    public final Object queryBookmarks(final int i, final String s,
                                       final String s2, final k50 continuation) {
        // Placeholders are bound by 1-based index: the user id as an int, then the collection and
        // dashboard ids as strings.
        final yv1 acquire = yv1.e(3, "SELECT * FROM garrinix_bookmarks_data WHERE user_db_id=? AND collection_id=? AND dashboard_id=?");
        acquire.P(1, i);
        acquire.w(2, s);
        acquire.w(3, s2);
        // Each query gets its own new CancellationSignal.
        return uy2.b(this.writableDatabase, new CancellationSignal(), new ya(8, this, acquire), continuation);
    }
}
