package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteWipeHolder {
    public final RemoteWipeHandler wipeController;

    public RemoteWipeHolder(RemoteWipeHandler remoteWipeController) {
        // A null controller is rejected, and the held handler never changes afterwards.
        Intrinsics.checkNotNullParameter(remoteWipeController, "remoteWipeController");
        this.wipeController = remoteWipeController;
    }
}
