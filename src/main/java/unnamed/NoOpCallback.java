/*
 * Lifecycle2 action bound to a Scope2 whose onSetup does nothing.
 */
package unnamed;

public final class NoOpCallback extends BaseAction implements Lifecycle2 {
    @Override
    public final void onSetup() {
    }

    public NoOpCallback(Scope2 scope) {
        super(scope);
    }
}
