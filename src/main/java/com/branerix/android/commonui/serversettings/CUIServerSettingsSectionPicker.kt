/*
 * Section picker dialog whose placement choices come from its navigation arguments, read lazily
 * through navArgs when the base dialog asks for them.
 */
package com.branerix.android.commonui.serversettings

import androidx.navigation.fragment.navArgs
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import unnamed.CUIServerSettingsSectionPickerArgs
import unnamed.ServerPlacementDialog

class CUIServerSettingsSectionPicker : ServerPlacementDialog() {
    override val placements: Array<AcNewServerPlacement>
        get() = args.placements

    private val args: CUIServerSettingsSectionPickerArgs by navArgs()
}
