/*
 * Popup menu handler that switches a PIN screen between common and custom PIN modes. Before it
 * sets the mode flag on the view model, it clears any partly entered PIN.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

public final class PinModeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CUIPINScreenFragment fragment;

    public PinModeMenuListener(CUIPINScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == PinMenuIds.cui_pin_mode_common) {
            PinScreenViewModel vm = this.fragment.getViewModel();
            vm.clearPinEntry();
            vm.customPinModeLiveData.setValue(Boolean.FALSE);
        } else if (item.getItemId() == PinMenuIds.cui_pin_mode_custom) {
            PinScreenViewModel vm = this.fragment.getViewModel();
            vm.clearPinEntry();
            vm.customPinModeLiveData.setValue(Boolean.TRUE);
        }
        // Reports every click as handled, including items that match neither mode id.
        return true;
    }
}
