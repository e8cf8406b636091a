package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A migration step that runs a function over the database (DatabaseMigrations'
 * performMigrationsFrom6To7).
 */
public final class FunctionMigration extends QueryBase {
    public final Function1 function;

    public FunctionMigration(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
}
