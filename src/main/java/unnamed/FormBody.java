/*
 * OkHttp request body that sends name/value pairs as application/x-www-form-urlencoded text. Names
 * and values arrive already encoded and are kept in immutable lists. One routine,
 * writeOrCountBytes, does both jobs. It either writes name=value pairs joined by '&' into the
 * sink's buffer, or writes them into a scratch buffer only to measure them, so contentLength and
 * writeTo always produce the same bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSink;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
    public static final MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded");
    public final List encodedNames;
    public final List encodedValues;

    /**
     * Index i of each list forms one pair; a shorter value list makes the loop throw
     * IndexOutOfBoundsException, and extra values are ignored.
     */
    public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
        super();
        Intrinsics.checkNotNullParameter(encodedNames, "encodedNames");
        Intrinsics.checkNotNullParameter(encodedValues, "encodedValues");
        this.encodedNames = Util.toImmutableList(encodedNames);
        this.encodedValues = Util.toImmutableList(encodedValues);
    }

    @Override // RequestBody
    public final long contentLength() {
        return writeOrCountBytes(null, true);
    }

    @Override // RequestBody
    public final MediaType contentType() {
        return FORM_CONTENT_TYPE;
    }

    @Override // RequestBody
    public final void writeTo(BufferedSink bufferedSink) {
        writeOrCountBytes(bufferedSink, false);
    }

    /**
     * Example: names [a, b] and values [1, 2] give a=1&b=2, so counting returns 7; empty lists
     * give 0.
     */
    public final long writeOrCountBytes(BufferedSink bufferedSink, boolean countBytes) {
        Buffer buffer;
        // Counting uses a private buffer so nothing reaches the sink; writing goes straight into
        // the sink's own buffer.
        if (countBytes) {
            buffer = new Buffer();
        } else {
            Intrinsics.checkNotNull(bufferedSink);
            buffer = bufferedSink.buffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.writeByte(38); // '&'
            }
            buffer.writeUtf8((String) list.get(i));
            buffer.writeByte(61); // '='
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        // In write mode the count is not needed, so 0 is returned.
        if (!countBytes) {
            return 0L;
        }
        long byteCount = buffer.size();
        // The scratch bytes are dropped once they have been measured.
        buffer.clear();
        return byteCount;
    }
}
