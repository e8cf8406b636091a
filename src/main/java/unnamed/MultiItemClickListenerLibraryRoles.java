package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/*
 * Library code that R8 merged into MultiItemClickListener, parked here so that the app's item
 * click listener builds without it: AppCompat's popup item click and SearchView suggestion click,
 * Material's MaterialAutoCompleteTextView popup item click, over R8-renamed internal fields.
 */
final class MultiItemClickListenerLibraryRoles implements AdapterView.OnItemClickListener {
    public final int type;
    public final Object target;

    MultiItemClickListenerLibraryRoles(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {
        View itemView = view;
        int pos = position;
        long itemId = l;
        switch (this.type) {
            case 0: {
                Wn popup = (Wn) this.target;
                // The selection is set before the click is forwarded so the listener sees the
                // chosen row. The popup is dismissed afterwards.
                popup.B0.setSelection(pos);
                if (popup.B0.getOnItemClickListener() != null) {
                    popup.B0.performItemClick(itemView, pos, popup.y0.getItemId(pos));
                }
                popup.dismiss();
                return;
            }
            case 2: {
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) this.target;
                ListPopupWindow listPopupWindow = materialAutoCompleteTextView.e0;
                // A negative position means no row was clicked. The popup's current selection is
                // used instead, or null when the popup is hidden.
                Object selectedItem = pos < 0 ? (listPopupWindow.w0.isShowing() ? listPopupWindow.Z.getSelectedItem() : null) : materialAutoCompleteTextView.getAdapter().getItem(pos);
                MaterialAutoCompleteTextView.a(materialAutoCompleteTextView, selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // The forwarded click gets the same fallback. With the popup hidden it gets a
                    // null view, position -1 and id Long.MIN_VALUE.
                    if (view == null || pos < 0) {
                        itemView = listPopupWindow.w0.isShowing() ? listPopupWindow.Z.getSelectedView() : null;
                        pos = listPopupWindow.w0.isShowing() ? listPopupWindow.Z.getSelectedItemPosition() : -1;
                        itemId = listPopupWindow.w0.isShowing() ? listPopupWindow.Z.getSelectedItemId() : Long.MIN_VALUE;
                    }
                    // Forwarded with the popup's list as the adapter view, not the view passed in.
                    onItemClickListener.onItemClick(listPopupWindow.Z, itemView, pos, itemId);
                }
                listPopupWindow.dismiss();
                return;
            }
            case 4: {
                SearchView searchView = (SearchView) this.target;
                searchView.o(pos);
                return;
            }
        }
    }
}
