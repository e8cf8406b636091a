/*
 * Shows an array of PinKey items as keypad views, using each position as its item id. A new view
 * is inflated, tagged with a NumberItemHolder and given the shared click and touch listeners. A
 * recycled view keeps these, and in both cases the holder is rebound to the key at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

public final class PinNumberAdapter extends BaseAdapter {
   public final PinKey[] items;
   public final LayoutInflater inflater;
   public final PinTouchListener touchListener;
   public final PinKeypadClickListener clickListener;

   @Override
   public final int getCount() {
      return this.items.length;
   }

   @Override
   public final Object getItem(int position) {
      // A position outside the array throws ArrayIndexOutOfBoundsException.
      return this.items[position];
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(int position, View view, ViewGroup parent) {
      PinKey key = this.items[position];
      if (view == null) {
         int layout = R.layout.cui_pin_number_item;
         // With a null parent, the item root's layout params from XML are not applied.
         view = this.inflater.inflate(layout, null);
         view.setTag(new NumberItemHolder(view));
         view.setOnClickListener(this.clickListener);
         view.setOnTouchListener(this.touchListener);
      }

      ((NumberItemHolder) view.getTag()).bind(view.getContext(), key);
      return view;
   }

   public PinNumberAdapter(FragmentActivity host, PinKey[] items, PinTouchListener touchListener, PinKeypadClickListener clickListener) {
      this.items = items;
      this.inflater = host.getLayoutInflater();
      this.touchListener = touchListener;
      this.clickListener = clickListener;
   }
}
