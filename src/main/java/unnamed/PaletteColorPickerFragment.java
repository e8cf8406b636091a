package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garrinix.android.R;

/**
 * The colour picker page of the app's palettes: one titled grid of ten colours per palette.
 */
public final class PaletteColorPickerFragment extends ColorGridFragment {

    public static PaletteColorPickerFragment newInstance(int currentColor, int accentColor, ColorPickerType type) {
        PaletteColorPickerFragment fragment = new PaletteColorPickerFragment();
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
        PaletteType[] palettes = PaletteType.values();
        for (int i = 0; i < palettes.length; i++) {
            int[] ids = ColorPickerPages.addGrid(this, rootView);
            ((TextView) rootView.findViewById(ids[1])).setText(getString(R.string.palette_title, i + 1));
            setupPaletteGrid(requireActivity(), ids[0], themeManager.getPalette(palettes[i]));
        }
    }
}
