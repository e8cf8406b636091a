/*
 * Wraps an EntityId that is never null; a null argument is rejected at construction under the name
 * "id".
 */
package unnamed;

public final class IdentifierHolder {
    public final EntityId identifier;

    public IdentifierHolder(EntityId identifier) {
        Intrinsics.checkNotNullParameter(identifier, "id");
        this.identifier = identifier;
    }
}
