/*
 * Reads, writes and compares one view property, chosen by the objects field: 0 is the pane title,
 * 1 is the state description, and any other value is the checked state. The other four constructor
 * arguments go to IteratorHasNext unchanged. All three methods use the same id mapping, so one
 * accessor always handles a single property.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends IteratorHasNext {
    public final int objects;

    public ViewPropertyAccessor(int i, Class cls, int i2, int i3, int i4) {
        super(i, cls, i2, i3);
        this.objects = i4;
    }

    @Override // unnamed.IteratorHasNext
    public final Object getPropertyValue(View view) {
        switch (this.objects) {
            case 0:
                return ViewCompatHelper.getPaneTitle(view);
            case 1:
                return ViewStateCompat.getStateDescription(view);
            default:
                // Any id other than 0 or 1 lands here, so the value that the setter receives must
                // be a Boolean.
                return ViewCompatHelper.getChecked(view);
        }
    }

    @Override // unnamed.IteratorHasNext
    public final void setPropertyValue(View view, Object obj) {
        switch (this.objects) {
            case 0:
                ViewCompatHelper.setPaneTitle(view, (CharSequence) obj);
                return;
            case 1:
                ViewStateCompat.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                ViewCompatHelper.setChecked(view, (Boolean) obj);
                return;
        }
    }

    @Override // unnamed.IteratorHasNext
    public final boolean hasChanged(Object obj, Object obj2) {
        switch (this.objects) {
            case 0:
                // TextUtils.equals accepts nulls, so two null titles count as unchanged.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            case 1:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // Null and false count as the same state. For example, null against FALSE is
                // unchanged, while null against TRUE is a change.
                return ((bool == null || bool.booleanValue() != true) ? false : true) != ((bool2 != null && bool2.booleanValue() == true) ? true : false);
        }
    }
}
