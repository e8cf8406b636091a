/*
 * Dialog base class that sizes its window and its bottom sheet in onCreate. The FragmentActivity
 * constructor also reads the enableEdgeToEdge theme attribute into k0 and keeps the activity. The
 * activity is used only to size the sheet from the display height, so dialogs made with the
 * Context constructor get a fixed height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class ResponsiveBottomSheetDialog extends II {

    public FragmentActivity activity;

    public ResponsiveBottomSheetDialog(FragmentActivity activity) {
        this((Context)activity, 0);
        // Reads enableEdgeToEdge from the context's theme, defaulting to false, and recycles the
        // TypedArray once the value is taken.
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(new int[]{ com.garrinix.android.R.attr.enableEdgeToEdge });
        k0 = attributes.getBoolean(0, false);
        attributes.recycle();
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Resources resources = this.getContext().getResources();
        int size = resources.getDimensionPixelOffset(R.dimen.view_selector_width);
        // A non-positive dimension becomes -1, the platform's MATCH_PARENT, so the window fills
        // the available width.
        if (size <= 0) {
            size = -1;
        }

        this.getWindow().setLayout(size, -1);

        // Hide the status bar
        this.getWindow().getDecorView().setSystemUiVisibility(4);

        // Kept when activity is null, as it is after the Context constructor. Otherwise the sheet
        // takes 60% of the display height; for example, 2400 pixels gives 1440.
        int sheetHeight = 2000;
        if(activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);

            int scaledHeight = (int)(((double)point.y) * 0.6);
            sheetHeight = scaledHeight;
        }

        FrameLayout bottomsheet = findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior.C(bottomsheet).K(3);
        BottomSheetBehavior.C(bottomsheet).J(sheetHeight);
    }

    public ResponsiveBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
