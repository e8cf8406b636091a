/*
 * Callable that runs one write on a SectionEntity inside a transaction on its owner's database,
 * chosen by kind: 0 inserts through insertAdapter and returns the new id as a Long, while any
 * other kind passes the entity to writeAdapter.handle and returns its int result boxed.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DaoCallable2 implements Callable {
    public final int kind;
    public final ServerRepository2 owner;
    public final SectionEntity argument;

    public DaoCallable2(ServerRepository2 owner, SectionEntity argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                final ServerRepository2 owner = this.owner;
                final Database section = owner.database;
                section.beginTransaction();
                try {
                    final int rows = owner.writeAdapter.handle(this.argument);
                    // The transaction is marked successful only after handle returns; an exception
                    // skips this and goes straight to endTransaction in finally.
                    section.setTransactionSuccessful();
                    return rows;
                }
                finally {
                    section.endTransaction();
                }
            }
            case 0: {
                final ServerRepository2 owner = this.owner;
                final Database database = owner.database;
                database.beginTransaction();
                final Long index;
                try {
                    index = owner.insertAdapter.insertReturningId(this.argument);
                    database.setTransactionSuccessful();
                }
                finally {
                    // endTransaction runs in finally, so the transaction is closed whether the
                    // insert returns or throws; the id is returned only after that.
                    database.endTransaction();
                }
                return index;
            }
        }
    }
}
