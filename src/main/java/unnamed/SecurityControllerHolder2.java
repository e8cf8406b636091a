/*
 * Holds a ServerChecker; a null argument is rejected at construction by Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityControllerHolder2 {
    public final ServerChecker securityController;

    public SecurityControllerHolder2(final ServerChecker securityController) {
        Intrinsics.checkNotNullParameter(securityController, "securityController");
        this.securityController = securityController;
    }
}
