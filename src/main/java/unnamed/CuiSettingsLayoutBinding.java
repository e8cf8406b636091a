/*
 * Data binding for a settings screen with a header ViewStub and three included bindings (app bar,
 * bottom buttons, avatar layout). setViewModel stores a BindState and raises a dirty bit.
 * onFieldChange turns LiveData notifications into further bits, and invalidateAll forces a full
 * pass. executeBindings clears the bits under the lock, pushes the title, buttons and two
 * LiveData-backed values into the included bindings, then executes those bindings too.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

public final class CuiSettingsLayoutBinding extends CuiSettingsLayoutBindingBase
{
	/**
	 * Eight slots, matching the eight-element array mapBindings fills; each setIncludes call names
	 * the layout index whose include lands in slot 4, 5 or 6.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
	public static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
	 * any binding pass.
	 */
	public long dirtyFlags = -1L;
	public final BottomButtonsBinding bottomButtonsBinding;

	static {
		String[] array = new String[] { "cui_frames_appbar" };
		INCLUDES.setIncludes(0, array, new int[] { 4 }, new int[] { CommonIds.cui_frames_appbar });
		array = new String[] { "cui_frames_bottom_buttons" };
		INCLUDES.setIncludes(1, array, new int[] { 5 }, new int[] { CommonIds.cui_frames_bottom_buttons });
		array = new String[] { "cui_server_settings_avatar_layout" };
		INCLUDES.setIncludes(2, array, new int[] { 6 }, new int[] { ServerSettingsLayouts.cui_server_settings_avatar_layout });
		// Maps the header ViewStub id to slot 3 and the description text id to slot 7 of the same
		// array.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(TestIds.cui_get_started_header_view, 3);
		VIEWS_WITH_IDS.put(TestIds.description_message, 7);
	}

	public CuiSettingsLayoutBinding(final View view)
	{
		this(view, mapBindings(null, view, 8, CuiSettingsLayoutBinding.INCLUDES, CuiSettingsLayoutBinding.VIEWS_WITH_IDS));
	}
	
	private CuiSettingsLayoutBinding(final View view, final Object[] array) {
		// Slots as filled by mapBindings: 0 sliding root, 2 avatar container, 3 header stub, 4 app
		// bar binding, 6 avatar binding.
		super(null, view, (AppBarBinding) array[4], (ConstraintLayout) array[2], new ViewStubProxy((ViewStub) array[3]), (AbstractServiceConnectionBinding) array[6], (CUISlidingLinearLayout) array[0]);
		final TextView descriptionMessage = (TextView) array[7];
		setContainedBinding(this.appbarBinding);
		this.avatarContainer.setTag((Object)null);
		// Lets the stub proxy create a binding for the inflated header, which getBinding() later
		// returns.
		this.headerStub.setContainingBinding(this);
		setContainedBinding(this.avatarBinding);
		final ConstraintLayout constraintLayout = (ConstraintLayout) array[1];
		constraintLayout.setTag((Object)null);
		bottomButtonsBinding = (BottomButtonsBinding) array[5];
		setContainedBinding(CuiSettingsLayoutBinding.this.bottomButtonsBinding);
		CuiSettingsLayoutBinding.this.slidingLayout.setTag((Object)null);
		this.setRootTag(view);
		// This leaves dirtyFlags at 0x20, so the first executeBindings() pass takes every branch that binds
		// data.
		invalidateAll();
	}

	// Dirty bits: 0x04 profile data, 0x08 avatar state, 0x10 view model, 0x20 initial binding.
	@Override
	protected final void executeBindings() {
		long dirty;
		// The bits are copied and cleared under the lock, so a change arriving during this pass
		// sets fresh bits and causes another pass instead of being lost.
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final BindState viewModel = this.viewModel;
		ImageHolder avatarState;
		SpannedText headerModel;
		LiveData<ScaleAndOffset> profileData;
		ButtonModel[] buttons;
		// 0x3c is 0x04|0x08|0x10|0x20. For example, after setViewModel alone dirty is 0x10, which
		// passes this test and the 0x38, 0x30 and 0x34 tests below, so all values are reread from
		// the new model.
		if ((dirty & 0x3cL) != 0L) {
			if ((dirty & 0x38L) != 0L) {
				final SwitchAccountsViewModel source;
				if (viewModel != null) {
					source = viewModel.viewModel;
				} else {
					source = null;
				}
				final LiveData avatarData;
				if (source != null) {
					avatarData = source.repository;
				} else {
					avatarData = null;
				}
				// Id 3 pairs with case 3 in onFieldChange(), which raises bit 0x08.
				this.updateLiveDataRegistration(3, avatarData);
				if (avatarData != null) {
					avatarState = (ImageHolder) avatarData.getValue();
				} else {
					avatarState = null;
				}
			} else {
				avatarState = null;
			}
			// When only the avatar LiveData fired (dirty 0x08), title and buttons stay null here,
			// but the 0x30 test further down keeps those nulls from being applied.
			if ((dirty & 0x30L) != 0L && viewModel != null) {
				headerModel = viewModel.title;
				buttons = viewModel.buttons;
			} else {
				buttons = null;
				headerModel = null;
			}
			if ((dirty & 0x34L) != 0L) {
				if (viewModel != null) {
					profileData = viewModel.frameState;
				} else {
					profileData = null;
				}
				// Id 2 pairs with case 2 in onFieldChange(), which raises bit 0x04.
				this.updateLiveDataRegistration(2, profileData);
				if (profileData != null) {
					final ScaleAndOffset profileState = profileData.getValue();
				}
			} else {
				profileData = null;
			}
		} else {
			buttons = null;
			avatarState = null;
			profileData = null;
			headerModel = null;
		}
		// The theme colour is resolved only on the 0x20 pass, and only when headerStub.isInflated() is
		// true.
		if ((dirty & 0x20L) != 0L && this.headerStub.isInflated()) {
			final ViewDataBinding headerBinding = this.headerStub.getBinding();
			final Context context = this.getRoot().getContext();
			// Reads the theme's primary text colour; getColor falls back to 0 when the attribute
			// is absent, and recycle releases the TypedArray.
			final TypedArray array = context.obtainStyledAttributes(new int[] { android.R.attr.textColorPrimary });
			final int color = array.getColor(0, 0);
			array.recycle();
			headerBinding.setVariable(3, color);
		}
		if ((dirty & 0x30L) != 0L) {
			if (this.headerStub.isInflated()) {
				this.headerStub.getBinding().setVariable(4, headerModel);
			}
			this.bottomButtonsBinding.setButtons(buttons);
		}
		if ((dirty & 0x34L) != 0L) {
			this.avatarBinding.setUiModel(profileData);
		}
		if ((dirty & 0x38L) != 0L) {
			this.avatarBinding.setDetailModel(avatarState);
		}
		// Included bindings run after their variables are set above, so they apply this pass's
		// values. The header binding exists only once the stub is inflated.
		executeBindingsOn(this.appbarBinding);
		executeBindingsOn(this.bottomButtonsBinding);
		executeBindingsOn(this.avatarBinding);
		final ViewDataBinding headerBinding = this.headerStub.getBinding();
		if (headerBinding != null) {
			executeBindingsOn(headerBinding);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.appbarBinding.hasPendingBindings()) {
			return true;
		}
		if (this.bottomButtonsBinding.hasPendingBindings()) {
			return true;
		}
		if (this.avatarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assignment, not OR: any pending bits are replaced by 0x20, which alone passes every
			// mask test in executeBindings.
			this.dirtyFlags = 32L;
		}
		this.appbarBinding.invalidateAll();
		this.bottomButtonsBinding.invalidateAll();
		this.avatarBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
		boolean changed = false;
		// Ids 2 and 3 are the LiveData registrations; ids 0 and 1 arrive with the avatar and app
		// bar bindings. fieldId 0 means the whole object changed, and a true return makes the
		// framework schedule a rebind.
		switch (localFieldId) {
			case 3: {
				final LiveData avatarData = (LiveData) o;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 8L;
						changed = true;
					}
				}
				return changed;
			}
			case 2: {
				final LiveData profileData = (LiveData) o;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			case 1: {
				final AppBarBinding toolbarState = (AppBarBinding) o;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
						changed = true;
					}
				}
				return changed;
			}
			case 0: {
				final AbstractServiceConnectionBinding avatarLayoutBinding = (AbstractServiceConnectionBinding) o;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			}
			default:
				return false;
		}
	}

	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		final LifecycleOwner lifecycleOwner2 = lifecycleOwner;
		// Passed on to the three included bindings so their LiveData observation follows the same
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner2);
		this.appbarBinding.setLifecycleOwner(lifecycleOwner2);
		this.bottomButtonsBinding.setLifecycleOwner(lifecycleOwner2);
		this.avatarBinding.setLifecycleOwner(lifecycleOwner2);
	}

	@Override
	public final boolean setVariable(int n, final Object o) {
		// Only variable id 8 is accepted; resetting n to 0 makes any other id return false.
		if (8 == n) {
			this.setViewModel((BindState) o);
		}
		else {
			n = 0;
		}
		return n != 0;
	}

	@Override
	public final void setViewModel(final BindState viewModel) {
		// The model is stored before 0x10 is raised, so the next executeBindings() reads the new model.
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x10L;
		}
		this.notifyPropertyChanged(8);
		this.requestRebind();
	}
}
