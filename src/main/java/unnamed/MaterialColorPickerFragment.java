package unnamed;

import android.os.Bundle;
import android.view.View;

import com.garrinix.android.R;

/**
 * The colour picker page of the material design families: one titled grid of shades per family.
 */
public final class MaterialColorPickerFragment extends ColorGridFragment {

    public static MaterialColorPickerFragment newInstance(int currentColor, int accentColor, ColorPickerType type) {
        MaterialColorPickerFragment fragment = new MaterialColorPickerFragment();
        fragment.setArguments(ColorPickerPages.arguments(currentColor, accentColor, type));
        return fragment;
    }

    @Override
    public int getButtonId() {
        return R.id.color_picker_close_button;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_color_picker_page;
    }

    @Override
    public void initViews(View rootView) {
        ThemeManager themeManager = ThemeManager.getInstance();
        for (MaterialPalette palette : MaterialPalette.values()) {
            int[] ids = ColorPickerPages.addGrid(this, rootView);
            addTitledColorGrid(requireActivity(), ids[0], ids[1], ColorPickerPages.familyName(palette),
                    themeManager.getFactory(palette).combineColors());
        }
    }
}
