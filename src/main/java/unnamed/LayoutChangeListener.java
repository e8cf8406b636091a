/*
 * Nested-scrolling parent contract extended with an onLayout callback taking a view, five ints and
 * an int array.
 */
package unnamed;

import android.view.View;

import androidx.core.view.NestedScrollingParent2;

public interface LayoutChangeListener extends NestedScrollingParent2 {
    void onLayout(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
