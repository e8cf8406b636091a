package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

/**
 * Grid adapter that shows color swatches and marks the swatch of the selected color with a
 * check mark.
 */
public final class ColorGridAdapter extends BaseAdapter {
  /**
   * The four fields below are set once in the constructor; selectedColor and the rest may be
   * changed afterwards and take effect on the next getView.
   */
  public final LayoutInflater inflater;
  public final int[] colors;
  public final Drawable selectedDrawable;
  public final Drawable unselectedDrawable;
  /**
   * Compared by value, so if the same color appears twice, both swatches get the check mark.
   */
  public int selectedColor;
  public int[] selectedIndices;
  public boolean isEnabled = false;
  public boolean isLocked = false;

  public ColorGridAdapter(
      int selectedColor, FragmentActivity fragmentActivity, int[] colors) {
    this.inflater = LayoutInflater.from(fragmentActivity);
    this.colors = colors;
    this.selectedColor = selectedColor;
    this.selectedDrawable = fragmentActivity.getDrawable(DrawableIds.ic_color_selected_dark);
    this.unselectedDrawable = fragmentActivity.getDrawable(DrawableIds.ic_color_selected_light);
    // Default to -1, which is never a valid index.
    this.selectedIndices = new int[] {-1};
  }

  @Override
  public final int getCount() {
    return colors.length;
  }

  @Override
  public final Object getItem(int position) {
    return colors[position];
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  /**
   * Re-uses {@code convertView} when given, inflating a new item otherwise, and shows the check
   * mark only on the swatch of the selected color.
   */
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view;
    if (convertView == null) {
      view = this.inflater.inflate(LayoutIds.material_color_picker_grid_item, parent, false);
      view.setTag(ViewIds.color_picker_item_view);
    } else {
      view = convertView;
    }

    int color = this.colors[position];
    ImageView imageView = (ImageView) view.findViewById(ViewIds.color_picker_item_view);
    // Pick the check mark variant for the selected color.
    boolean isSelected = this.selectedColor == color;
    if (isSelected) {
        boolean useDarkDrawable = false;
        // isLocked wins over everything else. When isEnabled is true and isLocked is false, the
        // choice stays false.
        if (this.isLocked) {
            useDarkDrawable = true;
        } else if (!this.isEnabled) {
            // With 10 colors the bound is 10 / 2 + 1 = 6, so only positions 7 to 9 qualify here.
            useDarkDrawable = position > (this.colors.length / 2 + 1);

            // Any position listed in selectedIndices also qualifies; the default {-1} never
            // matches a position.
            for (int selectedIndex : this.selectedIndices) {
                if (selectedIndex == position) {
                    useDarkDrawable = true;
                    break;
                }
            }
        }
        imageView.setImageDrawable(useDarkDrawable ? unselectedDrawable : selectedDrawable);
    } else {
      // Recycled views keep their old drawable, so unselected swatches must clear it here.
      imageView.setImageDrawable(null);
    }
    imageView.setBackgroundColor(color);
    return view;
  }
}
