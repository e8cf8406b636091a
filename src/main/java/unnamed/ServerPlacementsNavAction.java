/*
 * Describes one fixed navigation action, from the server settings detail screen to the section
 * picker. It carries an array of server placements, passed as a parcelable-array argument under
 * the key placements. hashCode and toString are both derived from the array's elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement;

import java.util.Arrays;

public final class ServerPlacementsNavAction implements NavDirections {
    public final int actionId;
    public final AcNewServerPlacement[] placements;

    public ServerPlacementsNavAction(AcNewServerPlacement[] placements) {
        this.placements = placements;
        // The action id is the same for every instance; only the placements vary.
        this.actionId = TestIds.action_CUIServerSettingsDetailFragment_to_CUIServerSettingsSectionPicker;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Each call builds a new Bundle that holds the array under its single key.
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("placements", this.placements);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerPlacementsNavAction)) {
            return false;
        }
        ServerPlacementsNavAction serverPlacementsNavAction = (ServerPlacementsNavAction) obj;
        return Intrinsics.areEqual(this.placements, serverPlacementsNavAction.placements);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the element hashes in order and gives 0 for a null array.
        return Arrays.hashCode(this.placements);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists the elements inside brackets, or prints null for a null array.
        return Outlines.buildPath("ActionCUIServerSettingsDetailFragmentToCUIServerSettingsSectionPicker(placements=", Arrays.toString(this.placements), ")").toString();
    }
}
