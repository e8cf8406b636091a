/*
 * Mirrors a switch into a status label: checked shows "Shared with everyone" and unchecked shows
 * "Not shared", with the text replaced on every change.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

public final class SharingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final StoryboardFragment owner;
    public final TextView statusText;

    public SharingToggleListener(StoryboardFragment owner, TextView statusText) {
        this.owner = owner;
        this.statusText = statusText;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        TextView statusText = this.statusText;
        owner.getClass();
        statusText.setText(isChecked ? "Shared with everyone" : "Not shared");
    }
}
