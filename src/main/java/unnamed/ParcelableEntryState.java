/*
 * Saves a navigation back-stack entry as a Parcelable and rebuilds an entry from it later. The
 * entry constructor copies the id, destination id and arguments, and has the entry's saved-state
 * controller write into a new Bundle. writeToParcel and the Parcel constructor write and read
 * those four fields in the same order. instantiate builds a new NavBackStackEntry from them.
 * CREATOR delegates to IndexedParcelCreator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntryState implements Parcelable {
    public final String entryId;

    public final Bundle state;
    public final int stateVersion;

    public final Bundle savedState;
    public static final Parcelable.Creator<ParcelableEntryState> CREATOR = new IndexedParcelCreator(26);

    public ParcelableEntryState(NavBackStackEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        String id = entry.id;
        this.entryId = id;
        this.stateVersion = entry.destination.id;
        Bundle arguments = entry.getArguments();
        this.state = arguments;
        // The bundle must exist before performSave writes the entry's saved state into it.
        this.savedState = new Bundle();
        entry.savedStateRegistryController.performSave(this.savedState);
    }

    public ParcelableEntryState(Parcel input) {
        String id = input.readString();
        Intrinsics.checkNotNull(id);
        this.entryId = id;
        // Reads must follow writeToParcel's order of string, int, bundle, bundle; changing either
        // side misreads every field after the change.
        this.stateVersion = input.readInt();
        // This class's loader is used when reading the bundles, so that values of app classes
        // inside them can be unmarshalled.
        this.state = input.readBundle(ParcelableEntryState.class.getClassLoader());
        Bundle bundle = input.readBundle(ParcelableEntryState.class.getClassLoader());
        // The saved-state bundle is required and a null one fails here, while the arguments bundle
        // read above may be null.
        Intrinsics.checkNotNull(bundle);
        this.savedState = bundle;
    }

    public final NavBackStackEntry instantiate(Context context, NavDestination destination, LifecycleState hostLifecycleState, NavControllerViewModel navControllerViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        Bundle args = this.state;
        if (args != null) {
            // Arguments get the caller context's class loader before they are handed to the new
            // entry, so that their values can be read with app classes.
            args.setClassLoader(context.getClassLoader());
        } else {
            args = null;
        }
        String id = this.entryId;
        Intrinsics.checkNotNullParameter(id, "id");
        return new NavBackStackEntry(context, destination, args, hostLifecycleState, navControllerViewModel, id, this.savedState);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.entryId);
        parcel.writeInt(this.stateVersion);
        parcel.writeBundle(this.state);
        parcel.writeBundle(this.savedState);
    }
}
