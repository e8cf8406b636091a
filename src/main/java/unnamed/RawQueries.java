/*
 * QueryBase subclass holding an array of query strings; a null array is rejected at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RawQueries extends QueryBase {
    public RawQueries(String[] queries) {
        super();
        Intrinsics.checkNotNullParameter(queries, "queries");

        this.queries = queries;
    }

    public final String[] queries;
}
