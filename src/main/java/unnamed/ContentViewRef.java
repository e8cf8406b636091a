package unnamed;

import android.view.View;

/**
 * The activity's content view (android.R.id.content) that DelegatingAdapter.attachToActivity
 * holds.
 */
public final class ContentViewRef {
    public View view;
}
