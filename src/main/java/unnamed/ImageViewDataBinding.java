/*
 * Data binding for a layout holding one ImageView. Dirty bits track changes: setting variable 4
 * marks bit 1, invalidateAll sets bit 4, and executeBindings clears the image drawable whenever
 * bit 1 or bit 4 was pending. Variable 3 is accepted but marks no bit.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewDataBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final ImageView imageView;

    public ImageViewDataBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView) {
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reads and clears the flags under the lock, so a change made during binding stays pending
        // for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 5) != 0) {
            this.imageView.setImageDrawable(null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 == i) {
            // Only the dirty bit changes; the SpannedText value itself is not stored.
            SpannedText spannedText = (SpannedText) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (3 != i) {
                return false;
            }
            Integer num = (Integer) obj;
        }
        return true;
    }
}
