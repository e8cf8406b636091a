package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteWipeHolder {
    public final RemoteWipeHandler wipeController;

    public RemoteWipeHolder(RemoteWipeHandler remoteWipeController) {
        // A null controller is rejected, and the held handler never changes afterwards.
        Intrinsics.checkNotNullParameter(remoteWipeController, "remoteWipeController");
        this.wipeController = remoteWipeController;
    }

    /**
     * Starts asking the selected server whether the user was signed out by an administrator.
     */
    public void startChecking() {
        wipeController.wipeState.setValue(Boolean.TRUE);
    }

    /**
     * Stops asking; a check under way is dropped.
     */
    public void stopChecking() {
        wipeController.wipeState.setValue(Boolean.FALSE);
    }
}
