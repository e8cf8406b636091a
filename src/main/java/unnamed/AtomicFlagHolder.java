/*
 * Holds bit flags in one shared atomic integer so that flags can be tested and set without
 * locking.
 */
package unnamed;

public abstract class AtomicFlagHolder implements FlagContainer {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void setFlag(int flag) {
        while (true) {
            int i = flags.get();
            if ((i & flag) != 0) {
                return;
            }
            // Retries with a fresh read when another thread changed the flags between the read and
            // the swap.
            if (flags.compareAndSet(i, i |flag)) {
                return;
            }
        }
    }
}
