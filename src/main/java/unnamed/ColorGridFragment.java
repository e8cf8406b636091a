/*
 * Base fragment for a color picker page that shows grids of color swatches and reports picks to
 * its host. Subclasses supply the layout, the close button id and initViews. onCreateView inflates
 * the layout, reads the current color from the arguments, and sets up rootView and gridAdapters
 * before calling initViews, so initViews can use addColorGrid, addTitledColorGrid and
 * setupPaletteGrid. Each adapter those helpers create is kept in gridAdapters. Callbacks point at
 * the host between onAttach and onDetach, and at a shared do-nothing instance otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import com.garrinix.android.R;

public abstract class ColorGridFragment extends BaseFragment {
    public static final DummyColorPickerCallbacks DUMMY_CALLBACKS = new DummyColorPickerCallbacks();
    /**
     * Starts as the do-nothing instance, so picks made before attach go nowhere.
     */
    public ColorPickerCallbacks callbacks = DUMMY_CALLBACKS;
    public int currentColor;
    public ArrayList<ColorGridAdapter> gridAdapters;
    public View rootView;

    public abstract int getButtonId();

    public abstract int getLayoutId();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Refuses, with a clear message, a host activity that does not implement the callback
        // interface.
        if ((context instanceof Activity) && !(context instanceof ColorPickerCallbacks)) {
            throw new IllegalStateException("Activity must implement fragment callbacks");
        }
        this.callbacks = (ColorPickerCallbacks) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        this.gridAdapters = new ArrayList<>();
        this.currentColor = requireArguments().getInt("extra_current_color");
        initViews(this.rootView);
        // For picker type ALL, the title and the close button are hidden (8 is View.GONE).
        // Otherwise the close button is tinted with the accent color argument and wired to a
        // ClickDispatcher with code 2.
        if (requireArguments().getSerializable("extra_color_picker_type") == ColorPickerType.ALL) {
            this.rootView.findViewById(R.id.color_picker_title).setVisibility(8);
            this.rootView.findViewById(getButtonId()).setVisibility(8);
        } else {
            Button closeButton = (Button) this.rootView.findViewById(getButtonId());
            closeButton.setTextColor(requireArguments().getInt("extra_accent_color"));
            closeButton.setOnClickListener(new ClickDispatcher(this, 2));
        }
        return this.rootView;
    }

    public abstract void initViews(View rootView);

    @Override
    public final void onDetach() {
        // The fragment manager checks that onDetach reached Fragment's own.
        super.onDetach();
        // Drops the detached host, so later picks reach only the do-nothing callbacks.
        this.callbacks = DUMMY_CALLBACKS;
    }

    public final ColorGridAdapter addColorGrid(int gridViewId, FragmentActivity activity, int[] colors) {
        GridView colorGrid = (GridView) this.rootView.findViewById(gridViewId);
        // Each grid gets its own adapter, seeded with the current color, and an item-click
        // listener of kind 0 bound to that adapter.
        colorGrid.setOnTouchListener(new GridTouchListener(0));
        ColorGridAdapter gridAdapter = new ColorGridAdapter(this.currentColor, activity, colors);
        colorGrid.setAdapter(gridAdapter);
        colorGrid.setOnItemClickListener(new ColorItemClickListener(0, this, gridAdapter));
        this.gridAdapters.add(gridAdapter);
        return gridAdapter;
    }

    public final ColorGridAdapter addTitledColorGrid(FragmentActivity activity, int gridViewId, int titleViewId, String title, int[] colors) {
        ((TextView) this.rootView.findViewById(titleViewId)).setText(title);
        return addColorGrid(gridViewId, activity, colors);
    }

    public final void setupPaletteGrid(FragmentActivity activity, int gridViewId, ColorSwatches paletteColors) {
        GridView colorGrid = (GridView) this.rootView.findViewById(gridViewId);
        int totalColors = paletteColors.size;
        // The palette must hold at least ten colors: a size of 9 throws, while a size of 10 passes
        // because 9 >= 10 is false.
        if (totalColors <= 0 || 9 >= totalColors) {
            throw new IllegalArgumentException("Cannot get colors for specified range: 0 - 9; Range should be between 0 to t-1, t being total number of colors");
        }
        int[] paletteColorValues = paletteColors.combineColors();
        int[] colors = new int[10];
        int index = 0;
        // Copies only the first ten combined colors, indices 0 through 9, so any further palette
        // colors are not shown.
        for (int i = 0; i <= 9; i++) {
            colors[index] = paletteColorValues[i];
            index++;
        }
        ColorGridAdapter gridAdapter = new ColorGridAdapter(this.currentColor, activity, colors);
        colorGrid.setAdapter(gridAdapter);
        // Palette grids use item-click kind 1, unlike the kind 0 of plain grids, and get no touch
        // listener.
        colorGrid.setOnItemClickListener(new ColorItemClickListener(1, this, gridAdapter));
        this.gridAdapters.add(gridAdapter);
    }
}
