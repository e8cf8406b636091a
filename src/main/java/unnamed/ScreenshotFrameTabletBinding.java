package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView;

/**
 * Data binding of cui_get_started_screenshot_frame_tablet (a merge layout): the screen frame with
 * the screenshot in it and the tablet frame image; the frame follows the image's scale and offset.
 *
 */
public final class ScreenshotFrameTabletBinding extends ViewDataBinding {
	/** Bit flags marking which bound values changed. */
	public long dirtyFlags;

	/** Root frame of the layout. */
	public final FrameLayout frame;

	public final CUIOffsetImageView offsetImage;

	/** Image view showing the item's icon. */
	public final CUIOffsetImageView closeImage;

	/** The bound item. */
	public DialogContent item;

	/**
	 * Creates a new instance of ScreenshotFrameTabletBinding.
	 *
	 * @param interactionObject root views of the binding
	 */
	public ScreenshotFrameTabletBinding(final View[] interactionObject) {
		this(interactionObject, mapBindings(null, interactionObject, 3, null, null));
	}

	private ScreenshotFrameTabletBinding(final View[] interactionObject, final Object[] rawObjects) {
		super(null, interactionObject[0], 1);
		// Three views are taken from the roots. The casts below fix their order: index 0 is the
		// frame, 1 the close image, 2 the offset image.
		this.offsetImage = (CUIOffsetImageView) rawObjects[2];
		this.frame = (FrameLayout) rawObjects[0];
		dirtyFlags = -1;
		this.offsetImage.setTag(null);
		this.frame.setTag(null);
		this.closeImage = (CUIOffsetImageView) rawObjects[1];
		this.closeImage.setTag(null);
		setRootTag(interactionObject);
		// invalidateAll replaces the all-ones flags with 4 and then requests a rebind.
		invalidateAll();
	}

	/**
	 * Takes and clears the dirty bits under the lock, then applies only what they cover. Bit 1 is
	 * a change inside primaryAction, bit 2 a new item, and bit 4 the initial pass. The icon needs
	 * bit 2 or 4; the margins need any bit, so mask 7.
	 */
	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		Drawable androidIcon = null;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final DialogContent item = this.item;
		LiveData primaryAction = null;
		ScaleAndOffset scaleAndOffset = null;
		if ((dirtyFlags & 7) != 0) {
			if ((dirtyFlags & 6) != 0) {
				if (item != null) {
					androidIcon = item.drawable;
				}
			}
			if (item != null) {
				primaryAction = item.scaleOffsetState;
			} else {
				primaryAction = null;
			}
			// Called with local field id 0, the same id that onFieldChange watches, and with null
			// when there is no item.
			updateLiveDataRegistration(0, primaryAction);
			if (primaryAction != null) {
				scaleAndOffset = (ScaleAndOffset) primaryAction.getValue();
			}
		}
		if ((dirtyFlags & 7) != 0) {
			ViewUtilsKt.applyMargins(this.frame, scaleAndOffset, this.frame.getResources().getDimension(R.dimen.cui_frame_tablet_frame_top_thickness), null, this.frame.getResources().getDimension(R.dimen.cui_frame_tablet_frame_left_thickness), this.frame.getResources().getDimension(R.dimen.cui_frame_tablet_frame_right_thickness), Boolean.TRUE, Boolean.FALSE, Boolean.TRUE);
			ViewUtilsKt.applyMargins(this.closeImage, scaleAndOffset, null, null, null, null, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
		}
		if ((dirtyFlags & 6) != 0) {
			this.closeImage.setImageDrawable(androidIcon);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4;
		}
		requestRebind();
	}

	/**
	 * Only field 0 of local field 0 sets bit 1. Any other change returns false and leaves the
	 * flags alone.
	 */
	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object state, final int fieldId) {
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags = dirtyFlags | 1;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	@Override
	public final boolean setVariable(final int variableId, final Object whom) {
		// Only variable id 8 is accepted, the same id that setItem passes to notifyPropertyChanged.
		if (8 == variableId) {
			setItem((DialogContent) whom);
			return true;
		}
		return false;
	}

	/**
	 * Sets bit 2, so the next executeBindings pass refreshes both the icon and the margins.
	 */
	public final void setItem(final DialogContent item) {
		this.item = item;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 2;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}

}
