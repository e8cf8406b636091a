/*
 * Small error and shape helpers. One builds a status message that may lead with a text, and one
 * wraps a failure into an ErrorWithCode using that message. A third compares the packed floats of
 * an OffsetValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorUtils {
    public static final String formatStatusMessage(int i, String str) {
        StringBuilder sb = new StringBuilder();
        // When StringSearch.isEmpty reports the text empty it is left out, so code 404 gives
        // "status code: 404"; with "Not found" the result is "Not found, status code: 404".
        if (!StringSearch.isEmpty(str)) {
            sb.append(str);
            sb.append(", ");
        }
        sb.append("status code: ");
        sb.append(i);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    // True when all four corners share one radius with equal x and y parts.
    public static final boolean hasEqualRadii(OffsetValue offsetValue) {
        if (FloatBits.unpackFirst(offsetValue.packedFirst) == FloatBits.unpackSecond(offsetValue.packedFirst) && FloatBits.unpackFirst(offsetValue.packedFirst) == FloatBits.unpackFirst(offsetValue.packedSecond) && FloatBits.unpackFirst(offsetValue.packedFirst) == FloatBits.unpackSecond(offsetValue.packedSecond) && FloatBits.unpackFirst(offsetValue.packedFirst) == FloatBits.unpackFirst(offsetValue.packedThird) && FloatBits.unpackFirst(offsetValue.packedFirst) == FloatBits.unpackSecond(offsetValue.packedThird) && FloatBits.unpackFirst(offsetValue.packedFirst) == FloatBits.unpackFirst(offsetValue.packedFourth)) {
            return FloatBits.unpackFirst(offsetValue.packedFirst) == FloatBits.unpackSecond(offsetValue.packedFourth);
        }
        return false;
    }

    public static final ErrorWithCode toErrorWithCode(WrappedFailure wrappedFailure) {
        String message = wrappedFailure.message;
        Intrinsics.checkNotNullExpressionValue(message, "message(...)");
        int code = wrappedFailure.code;
        // The failure's own code feeds both the ErrorWithCode and its message, and the failure
        // itself is passed as the third argument.
        return new ErrorWithCode(code, ErrorUtils.formatStatusMessage(code, message), wrappedFailure);
    }
}
