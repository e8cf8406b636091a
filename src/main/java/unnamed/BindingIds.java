/*
 * Exposes the R.id.binding_reference view id as a static field.
 */
package unnamed;

import com.garrinix.android.R;

public abstract class BindingIds {

    public static final int binding_reference = R.id.binding_reference;
}
