/*
 * Validation that builds its failure error at construction and trims that error's stack trace to
 * the last frames. On evaluate it either throws the error or returns null, depending on the
 * resolved verification mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ThrowingMatcher extends Validation {
    public final Object value;
    public final String message;
    public final VerificationError failure;
    public final int verificationMode;

    /**
     * value is checked before any field is set.
     */
    public ThrowingMatcher(Object value, String message, DashboardMapper lazyMessage, int verificationMode) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.requireMode(verificationMode, "verificationMode");
        this.value = value;
        this.message = message;
        this.verificationMode = verificationMode;
        // The error is created here in the constructor, not in evaluate, so the trace it carries
        // is taken at construction.
        String msg = Validation.buildMessage(value, message);
        Intrinsics.checkNotNullParameter(msg, "message");
        VerificationError error = new VerificationError(msg);
        StackTraceElement[] trace = error.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(trace, "stackTrace");
        // Keep only the last frames, dropping the first two.
        int start = trace.length - 2;
        // The clamp keeps start at 0 or above. Five frames give start 3, while two, one or zero
        // frames all give 0.
        if (start < 0) {
            start = 0;
        }
        if (start < 0) {
            String text = FormatUtil.format("Requested element count ", start, " is less than zero.").toString();
            throw new IllegalArgumentException(text);
        }
        List subList;
        // With start 0 the trace becomes do0.X, and start 1 keeps only the last frame. Otherwise
        // frames from index trace.length - start onward are copied, so five frames keep indices 2,
        // 3 and 4.
        if (start == 0) {
            subList = do0.X;
        } else if (start >= trace.length) {
            subList = ArrayUtils.asList(trace);
        } else if (start == 1) {
            subList = ListIndexUtils.singletonList(trace[trace.length - 1]);
        } else {
            ArrayList elements = new ArrayList(start);
            int offset = trace.length - start;
            while (offset < trace.length) {
                elements.add(trace[offset]);
                offset++;
            }
            subList = elements;
        }
        error.setStackTrace((StackTraceElement[]) ((Collection) subList).toArray(new StackTraceElement[0]));
        // Stored once, so every mode-0 evaluate throws this same instance.
        failure = error;
    }

    @Override
    public Object evaluate() {
        try {
            // Mode 0 throws the stored error. Mode 1 rebuilds the message and checks it is not
            // null, and mode 2 does nothing; modes 1 and 2 both return null. Any other resolved
            // value throws IllegalMdmSettingException.
            switch (FormatUtil.resolve(verificationMode)) {
                case 0: 
                    {
                        throw failure;
                    }
                case 1: 
                    {
                        Intrinsics.checkNotNullParameter(Validation.buildMessage(value, message), "message");
                        break;
                    }
                case 2: 
                    {
                        break;
                    }
                default: 
                    {
                        throw new IllegalMdmSettingException(0);
                    }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Validation withDescription(String description, Function1 lazyMessage) {
        // Ignores both arguments and returns this, so neither the message nor the failure changes.
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
