/*
 * Handles the two sticker buttons: type 0 deletes the sticker and any other type edits its text.
 * Both paths reach the sketch activity and the text view through the DeviceManager cast from k0.
 * Deleting removes the sticker from its parent and drops the text view's id from the activity's
 * extraMap. Editing opens a dialog that cannot be canceled, prefilled with the current text, whose
 * positive button passes the field and text view to DialogClickListener3.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garrinix.android.sketch.activity.SketchActivity;
import com.knef.stickerview.StickerTextView;
import com.knef.stickerview.StickerView;

public final class StickerActionListener implements View.OnClickListener {
    public final int actionType;
    public final StickerView stickerView;

    public StickerActionListener(StickerView stickerView, int type) {
        this.actionType = type;
        this.stickerView = stickerView;
    }

    @Override
    public final void onClick(View it) {
        StickerView this_with = this.stickerView;
        switch (this.actionType) {
            case 0:
                // A sticker that is already detached is ignored, so a second delete click does
                // nothing.
                if (this_with.getParent() != null) {
                    ViewGroup parent = (ViewGroup) this_with.getParent();
                    parent.removeView(this_with);
                    DeviceManager deviceManager = (DeviceManager) this_with.k0;
                    SketchActivity sketchActivity = (SketchActivity) deviceManager.owner;
                    // Removes the entry keyed by the text view's custom id, not by the sticker.
                    sketchActivity.extraMap.remove(((StickerTextView) deviceManager.value).getCustomId());
                    return;
                }
                return;
            default:
                DeviceManager deviceManager2 = (DeviceManager) this_with.k0;
                deviceManager2.getClass();
                SketchActivityCompanion companion = SketchActivity.hostActivity;
                SketchActivity sketchActivity2 = (SketchActivity) deviceManager2.owner;
                LayoutInflater layoutInflater = sketchActivity2.getLayoutInflater();
                int layoutId = LayoutIds.item_textbox_alert;
                View dialogView = layoutInflater.inflate(layoutId, null);
                EditText editText = (EditText) dialogView.findViewById(ViewIds.item_edit_text);
                StickerTextView stickerTextView = (StickerTextView) deviceManager2.value;
                editText.setText(stickerTextView.getText());
                // Places the cursor at the end of the prefilled text.
                editText.setSelection(editText.getText().length());
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(sketchActivity2);
                String string = sketchActivity2.getString(StringIds.edit_text);
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertParams.title = string;
                alertParams.view = dialogView;
                alertDialogBuilder.setPositiveButton(sketchActivity2.getString(StringIds.change), new DialogClickListener3(editText, stickerTextView));
                alertDialogBuilder.setNegativeButton(sketchActivity2.getString(StringIds.cancel), new DialogActionListener(3));
                // The dialog cannot be canceled, so it closes only through its buttons.
                alertParams.cancelable = false;
                final AlertDialogInstance create = alertDialogBuilder.create();
                // The show listener gets the activity and the dialog itself, and it is set before
                // show so it runs on this showing.
                create.setOnShowListener(new DialogShowListener(sketchActivity2, create, 1));
                create.show();
                return;
        }
    }
}
