/*
 * Groups an EmptyStateRecord key, a SizeState source and an int index in final constructor-set
 * fields.
 */
package unnamed;

public final class ResolvedBinding {
    public final EmptyStateRecord key;
    public final SizeState source;
    public final int index;

    public ResolvedBinding(EmptyStateRecord symbolId, SizeState scopes, int order) {
        this.key = symbolId;
        this.source = scopes;
        this.index = order;
    }

}
