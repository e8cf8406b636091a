/*
 * Connection listener that answers every frame by writing 8 with a null second argument.
 */
package unnamed;

public final class ModalWriter extends ConnectionListener {

    @Override
    public final void handleFrame(final FrameWriter frame) {
        frame.write(8, null);
    }

}
