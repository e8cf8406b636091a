/*
 * An ArrayAdapter for a MaterialAutoCompleteTextView's dropdown that highlights the entry matching
 * the view's current text. The constructor calls updateColors, which builds a pressed-only ripple
 * list and a selected/hovered tint list from the view's ColorStateList l0 and int k0. getView then
 * uses these to build the background of the matching row.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.WeakHashMap;

public final class TintedDropdownAdapter extends ArrayAdapter {
   public final MaterialAutoCompleteTextView autoCompleteView;
   /**
    * Both lists are null when l0 is null; tintList is also null when k0 is 0.
    */
   public ColorStateList tintList;
   public ColorStateList rippleList;

   public TintedDropdownAdapter(final MaterialAutoCompleteTextView view, Context context, int resource, String[] items) {
      super(context, resource, items);
      this.autoCompleteView = view;
      this.updateColors();
   }

   // Builds the pressed ripple and the selected/hovered tint from the view's colors.
   public final void updateColors() {
      MaterialAutoCompleteTextView view = this.autoCompleteView;
      ColorStateList rippleColors = view.l0;
      ColorStateList ripple;
      if (rippleColors == null ? false : true) {
         int[][] states = new int[2][];
         int[] colors = new int[2];
         int[] pressedState = new int[]{android.R.attr.state_pressed};
         // The ripple keeps only l0's pressed color; every other state maps to 0 through the empty
         // state set.
         colors[0] = rippleColors.getColorForState(pressedState, 0);
         colors[1] = 0;
         states[0] = pressedState;
         // An empty state array matches any state, so it must come last as the fallback.
         states[1] = new int[0];
         ripple = new ColorStateList(states, colors);
      } else {
         ripple = null;
      }

      this.rippleList = ripple;
      ColorStateList tint;
      if (view.k0 == 0 || view.l0 == null) {
         tint = null;
      } else {
         int[][] states = new int[3][];
         int[] colors = new int[3];
         // The hovered and selected entries both exclude pressed, so a pressed row falls through
         // to the plain k0 entry.
         int[] hoveredState = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
         int[] selectedState = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = this.autoCompleteView.l0.getColorForState(selectedState, 0);
         int hoveredColor = this.autoCompleteView.l0.getColorForState(hoveredState, 0);
         // Each state color is blended with k0 by ColorMixer.mix, while the fallback entry is k0
         // itself.
         colors[0] = ColorMixer.mix(selectedColor, this.autoCompleteView.k0);
         colors[1] = ColorMixer.mix(hoveredColor, this.autoCompleteView.k0);
         colors[2] = this.autoCompleteView.k0;
         states[0] = selectedState;
         states[1] = hoveredState;
         states[2] = new int[0];
         tint = new ColorStateList(states, colors);
      }

      this.tintList = tint;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View itemView = super.getView(position, convertView, parent);
      if (itemView instanceof TextView) {
         TextView textView = (TextView)itemView;
         MaterialAutoCompleteTextView view = this.autoCompleteView;
         // A row counts as selected when its text has the same content as the view's current text.
         boolean selected = view.getText().toString().contentEquals(textView.getText());
         Drawable background = null;
         // Rows that don't match, or any row when k0 is 0, get a null background, which clears the
         // old highlight on a recycled row.
         if (selected && view.k0 != 0) {
            ColorDrawable colorDrawable = new ColorDrawable(view.k0);
            background = colorDrawable;
            if (this.rippleList != null) {
               // The tint goes on the inner ColorDrawable, and the ripple wraps it as content.
               colorDrawable.setTintList(this.tintList);
               background = new RippleDrawable(this.rippleList, colorDrawable, null);
            }
         }

         WeakHashMap viewMap = ViewStateRegistry.views;
         textView.setBackground(background);
      }

      return itemView;
   }
}
