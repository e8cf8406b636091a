/*
 * Serial descriptor with the inline flag always true. Equality requires equal a values, an inline
 * other side, equal GB1 arrays taken from both j fields, the same element count, and matching a()
 * and k() results for every element index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ParameterizedTypeRef extends Lf1 {
    public final boolean inlineFlag;

    public ParameterizedTypeRef(String serialName, oI0 serializer) {
        super(serialName, serializer, 1);
        this.inlineFlag = true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof ParameterizedTypeRef) {
                GB1 other = (GB1) obj;
                if (this.a.equals(other.a())) {
                    ParameterizedTypeRef parameterizedTypeRef = (ParameterizedTypeRef) obj;
                    // The other side's inlineFlag is checked, and since every instance sets it to
                    // true, this test holds for any ParameterizedTypeRef.
                    if (parameterizedTypeRef.inlineFlag && Arrays.equals((GB1[]) ((CR0) this.j).getValue(), (GB1[]) ((CR0) parameterizedTypeRef.j).getValue())) {
                        int otherCount = other.b();
                        int count = this.c;
                        if (count == otherCount) {
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    return result;
                                }
                                // Elements are compared pairwise by index; the first mismatch
                                // breaks out to return false.
                                if (!Intrinsics.b(f(index).a(), other.f(index).a()) || !Intrinsics.b(f(index).k(), other.f(index).k())) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is the inherited hash times 31, so it keeps equal objects hashing alike only
        // where the inherited hash already does.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlineFlag;
    }
}
