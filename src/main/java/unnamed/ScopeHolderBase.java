/*
 * Concrete holder that hands its scope straight to ScopedHolder and adds nothing of its own.
 */
package unnamed;

public final class ScopeHolderBase extends ScopedHolder {

    public ScopeHolderBase(HolderScope scope) {
        super(scope);
    }
}
