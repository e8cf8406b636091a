/*
 * Runs one of two deferred actions picked by kind. Kind 0 logs under the pipeline tag and
 * completes the result handler with null. Any other kind takes the screen-flash wrapper's lock,
 * logs at level 5 when no listener is set, and dispatches the listener either way.
 */
package unnamed;

public final class CameraCaptureTask {
    public final int kind;
    public final Object target;

    public CameraCaptureTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Log2.log(3, "Camera2CapturePipeline");
                ((ResultHandler) this.target).complete(null);
                return;
            default:
                ScreenFlashWrapper wrapper = (ScreenFlashWrapper) this.target;
                NullChecks.checkParameter(wrapper, "this$0");
                synchronized (wrapper.lock) {
                    if (wrapper.listener == null) {
                        Log2.log(5, "ScreenFlashWrapper");
                    }
                    wrapper.dispatchListener();
                }
                return;
        }
    }
}
