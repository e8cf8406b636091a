/*
 * Runs one write on a ServerRepository2 inside a database transaction, chosen by kind: 0 inserts
 * all args and returns the Long[] ids. Kind 1 updates through the section adapter, and any other
 * kind through the server order adapter; both return the updated count as an Integer. The
 * transaction is marked successful only after the adapter returns, and finally always ends it, so
 * an exception leaves it unmarked.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class DaoCallable implements Callable {
  public final int kind;
  public final ServerRepository2 owner;
  public final List args;

  public DaoCallable(ServerRepository2 repository, List list, int kind) {
    this.kind = kind;
    this.owner = repository;
    this.args = list;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0: {
        ServerRepository2 repository = this.owner;
        Database database = repository.database;
        database.beginTransaction();
        try {
          Long[] ids = repository.serverInsertAdapter.insertAll(this.args);
          database.setTransactionSuccessful();
          return ids;
        } finally {
          database.endTransaction();
        }
      }
      case 1: {
        ServerRepository2 repository = this.owner;
        Database database = repository.database;
        database.beginTransaction();
        try {
          int updated = repository.sectionUpdateAdapter.update(this.args);
          database.setTransactionSuccessful();
          return Integer.valueOf(updated);
        } finally {
          database.endTransaction();
        }
      }
      // Every kind other than 0 and 1 lands here.
      default: {
        ServerRepository2 repository = this.owner;
        Database database = repository.database;
        database.beginTransaction();
        try {
          int updated = repository.serverOrderAdapter.update(this.args);
          database.setTransactionSuccessful();
          return Integer.valueOf(updated);
        } finally {
          database.endTransaction();
        }
      }
    }
  }
}
