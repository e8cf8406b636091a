/*
 * Handles the confirm button of three text-input dialogs, chosen by kind. Kind 0 adds a child with
 * a random id to an expandable list adapter and pushes the refreshed list to its group. Kind 1
 * places a new sticker text view on a sketch activity. Any other kind replaces the text of an
 * existing sticker. Kinds other than 0 dismiss the dialog when the input is empty, while kind 0
 * accepts empty text.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.widget.EditText;

import com.garrinix.android.sketch.activity.SketchActivity;
import com.knef.stickerview.StickerTextView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int kind;
    public final EditText input;
    public final Object target;
    /**
     * target must match kind, an ExpandableGroup for 0 and a SketchActivity for 1; a mismatch
     * fails with ClassCastException on click.
     */
    public DialogClickListener3(Object target, EditText input, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }
    /**
     * Fixes kind at 2, so clicks always take the edit-sticker branch.
     */
    public DialogClickListener3(EditText input, StickerTextView stickerTextView) {
        this.kind = 2;
        this.input = input;
        this.target = stickerTextView;
    }
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.kind != 0) {
            if (this.kind == 1) {
                if (!this.input.getText().toString().isEmpty()) {
                    String text = this.input.getText().toString();
                    SketchCallback companion = SketchActivity.hostActivity;
                    SketchActivity sketchActivity = (SketchActivity) this.target;
                    // The new sticker takes the activity's last selected color and is put in
                    // extraMap under its own id before it is added to the screenshot layout.
                    StickerTextView stickerTextView = new StickerTextView(sketchActivity);
                    stickerTextView.setText(text);
                    stickerTextView.setTextColor(sketchActivity.lastSelectedColor);
                    stickerTextView.setCustomerTouchListener(new StickerTouchListener(sketchActivity, stickerTextView));
                    sketchActivity.extraMap.put(stickerTextView.getCustomId(), stickerTextView);
                    sketchActivity.screenshotLayout.addView(stickerTextView);
                } else {
                    dialogInterface.dismiss();
                }
            } else if (!this.input.getText().toString().isEmpty()) {
                ((StickerTextView) this.target).setText(this.input.getText().toString());
            } else {
                dialogInterface.dismiss();
            }
        } else {
            ExpandableAdapter expandableAdapter = ((ExpandableGroup) this.target).adapter;
            StringBuilder idBuilder = new StringBuilder("drxit-item-");
            // Random 16-character alphanumeric suffix for the new item's id.
            Random random = new SecureRandom();
            StringBuilder suffix = new StringBuilder(16);
            for (int index = 0; index < 16; index++) {
                // The alphabet has 62 characters, so nextInt(62) can select every one of them,
                // giving ids of the form drxit-item- followed by 16 such characters.
                suffix.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
                        .charAt(random.nextInt(62)));
            }
            String id = idBuilder.append(suffix.toString()).toString();
            ExpandableChild expandableChild = new ExpandableChild(id, this.input.getText().toString());
            ArrayList newlyAddedItems = expandableAdapter.newlyAddedItems;
            newlyAddedItems.add(expandableChild);
            // maxCount keeps the largest combined count seen: 5 saved items plus 3 new ones give
            // 8, which replaces a maxCount of 7 but leaves 10 as it is.
            int size = expandableAdapter.items.size() + newlyAddedItems.size();
            if (size > expandableAdapter.maxCount) {
                expandableAdapter.maxCount = size;
            }
            ExpandableGroup expandableGroup = expandableAdapter.fragment;
            // With no group attached, only the adapter is refreshed.
            if (expandableGroup != null) {
                ExpandCallback addedCallback = expandableGroup.callback;
                if (addedCallback != null) {
                    addedCallback.showCreatedToast(expandableChild);
                }
                ListMode mode = expandableAdapter.getMode();
                // The group's items are replaced with the adapter's current flat list, then the
                // change callback gets the mode, that list, the pending additions and the
                // deletions.
                ArrayList flatList = expandableAdapter.currentItems();
                SparseArray deletedItems = expandableAdapter.deletedItems;
                expandableGroup.updateItems(flatList);
                ExpandCallback expandCallback = expandableGroup.callback;
                if (expandCallback != null) {
                    expandCallback.onItemsChanged(mode, flatList, newlyAddedItems, deletedItems);
                }
            }
            // Runs whether or not a group is attached.
            expandableAdapter.notifyDataSetChanged();
        }
    }
}
