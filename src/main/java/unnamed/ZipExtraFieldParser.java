/*
 * Two-argument function with three behaviours picked by kind. Kinds 0 and 1 hand the four stored
 * objects and a composer to jD2.a or xZ0.a. Kind 2, set by the four-argument constructor, parses
 * one zip extra field. For the extended timestamp tag it reads a flags value and up to three
 * times, storing each one scaled by 1000 in its Iq1 holder. Any throwable, checked or not,
 * propagates out of invoke unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.io.IOException;

public final class ZipExtraFieldParser extends LQ0 implements Function2 {
    public final int kind;
    public final Object dataInput;
    public final Object modifiedTime;
    public final Object accessTime;
    public final Object creationTime;

    /**
     * gate selects the behaviour, and the fourth argument is kept in creationTime.
     */
    public ZipExtraFieldParser(Object dataInput, Object modifiedTime, Object accessTime, Function2 creationTime, int x, int gate) {
        super(2);
        this.kind = gate;
        this.dataInput = dataInput;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.creationTime = creationTime;
    }

    public ZipExtraFieldParser(ip1 dataInput, Iq1 modifiedTime, Iq1 accessTime, Iq1 creationTime) {
        super(2);
        this.kind = 2;
        this.dataInput = dataInput;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.creationTime = creationTime;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        try {
            switch (this.kind) {
                case 0: {
                    X20 composer = (X20) arg1;
                    ((Number) arg2).intValue();
                    int changed = fd2.a(1);
                    jD2.a((AO0) this.dataInput, (d21) this.modifiedTime, (GS0) this.accessTime, (Function2) this.creationTime, composer, changed);
                    return Unit.INSTANCE;
                }
                case 1: {
                    X20 composer = (X20) arg1;
                    ((Number) arg2).intValue();
                    int changed = fd2.a(433);
                    V10 content = (V10) this.creationTime;
                    xZ0.a((u00) this.dataInput, (fE1) this.modifiedTime, (OW1) this.accessTime, content, composer, changed);
                    return Unit.INSTANCE;
                }
                default: {
                    // For kind 2, arg1 is the extra field tag and arg2 is the size of its data
                    // block.
                    int tag = ((Number) arg1).intValue();
                    long blockSize = ((Number) arg2).longValue();
                    // 0x5455: extended timestamp extra field
                    if (tag == 21589) {
                        // The flags value alone needs one byte, so a shorter block is rejected
                        // before anything is read.
                        long minLen = 1;
                        if (blockSize < minLen) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        ip1 ext = (ip1) this.dataInput;
                        int flags = ext.e();
                        boolean hasMtime = (flags & 1) == 1;
                        boolean hasAtime = (flags & 2) == 2;
                        boolean hasCtime = (flags & 4) == 4;
                        // Each present time adds four bytes. For example, flags 5 (modified and
                        // creation) need 1 + 4 + 4 = 9 bytes, so a 5-byte block throws.
                        long required = minLen;
                        if (hasMtime) required += 4;
                        if (hasAtime) required += 4;
                        if (hasCtime) required += 4;
                        if (blockSize < required) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Times are read in a fixed order, modified, access, then creation,
                        // matching bits 1, 2 and 4. Holders for absent times keep their previous
                        // values.
                        if (hasMtime) {
                            Long mtime = ext.l() * 1000L;
                            ((Iq1) this.modifiedTime).X = mtime;
                        }
                        if (hasAtime) {
                            Long atime = ext.l() * 1000L;
                            ((Iq1) this.accessTime).X = atime;
                        }
                        if (hasCtime) {
                            Long ctime = ext.l() * 1000L;
                            ((Iq1) this.creationTime).X = ctime;
                        }
                    }
                    // Any other tag is skipped without reading from dataInput.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Any exception, including IOException, propagates from invoke unchanged even though
            // invoke declares no checked exceptions.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
