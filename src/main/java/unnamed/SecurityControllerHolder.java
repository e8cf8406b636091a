/*
 * Holds a ServerChecker; the constructor throws a NullPointerException naming the parameter when
 * it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityControllerHolder {
    public final ServerChecker securityController;

    public SecurityControllerHolder(ServerChecker securityController) {
        Intrinsics.checkNotNullParameter(securityController, "securityController");
        this.securityController = securityController;
    }
}
