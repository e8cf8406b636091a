/*
 * Passes each ScopeBundle it handles straight to the delegate function, which must be set first.
 */
package unnamed;

public final class DelegatingHandler extends EventSourceBase implements EventSink {

    public UnaryFunction delegate;

    @Override
    public final void handle(ScopeBundle scopeBundle) {
        delegate.invoke(scopeBundle);
    }
}
