/*
 * Concrete FlagState that hands its focus flag to FlagStateBase.
 */
package unnamed;

public final class FlagStateImpl extends FlagStateBase implements FlagState {
    public FlagStateImpl(boolean isFocused) {
        super(isFocused);
    }
}
