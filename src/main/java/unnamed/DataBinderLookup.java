/*
 * Builds a data binding from the children of a ViewGroup at index n onward, passing n2 through to
 * the shared mapper.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class DataBinderLookup {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static ViewDataBinding getBinding(ViewGroup viewGroup, int n, int n2) {
        int n3 = viewGroup.getChildCount();
        // With 5 children, n 4 sends child 4 alone to b, while n 2 sends children 2 to 4 to c as
        // an array.
        if (n3 - n == 1) {
            return mapper.b(n2, viewGroup.getChildAt(n3 - 1));
        }
        View[] arrview = new View[n3 - n];
        for (int i = 0; i < arrview.length; ++i) {
            arrview[i] = viewGroup.getChildAt(i + n);
        }
        return mapper.c(arrview, n2);
    }
}
