/*
 * Holds a result handler and its argument as a Runnable, so that running it later passes the
 * stored argument to the handler.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final int mode;
    public final ResultHandler target;
    public final RunArgument argument;
    
    public DeferredCall(ResultHandler target, RunArgument argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        // Every mode value, zero or not, makes the same handle call.
        switch (this.mode) {
            case 0:
                target.handle(this.argument);
                return;
            default:
                target.handle(this.argument);
                return;
        }
    }
    
}
