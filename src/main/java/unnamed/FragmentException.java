/*
 * Runtime exception that carries the fragment it concerns alongside its message. A null fragment
 * makes construction fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class FragmentException extends RuntimeException {
    public final BaseHiltFragment fragment;

    public FragmentException(BaseHiltFragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
