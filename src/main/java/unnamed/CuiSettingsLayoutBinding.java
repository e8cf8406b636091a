package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

public final class CuiSettingsLayoutBinding extends CuiSettingsLayoutBindingBase
{
	/**
	 * The 8 here matches the slot count passed to z12.l in the constructor, so every array index
	 * used below must stay below 8.
	 */
	public static final ck1 INCLUDES = new ck1(8);
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags = -1L;
	public final BottomButtonsBinding bottomButtonsBinding;

	static {
		String[] array = new String[] { "cui_frames_appbar" };
		// Include slots 4, 5 and 6 are the ones the constructor casts to the toolbar,
		// bottom-button and avatar bindings, so these indices must stay in step with that cast.
		INCLUDES.K(0, new int[] { 4 }, new int[] { CommonIds.cui_frames_appbar }, array);
		array = new String[] { "cui_frames_bottom_buttons" };
		INCLUDES.K(1, new int[] { 5 }, new int[] { CommonIds.cui_frames_bottom_buttons }, array);
		array = new String[] { "cui_server_settings_avatar_layout" };
		INCLUDES.K(2, new int[] { 6 }, new int[] { ServerSettingsLayouts.cui_server_settings_avatar_layout }, array);
		VIEWS_WITH_IDS = new SparseIntArray();
		// Slot 3 is wrapped as the header stub and slot 7 is read as the description text.
		VIEWS_WITH_IDS.put(TestIds.cui_get_started_header_view, 3);
		VIEWS_WITH_IDS.put(TestIds.description_message, 7);
	}

	public CuiSettingsLayoutBinding(final View view)
	{
		this(view, z12.l(view, 8, CuiSettingsLayoutBinding.INCLUDES, CuiSettingsLayoutBinding.VIEWS_WITH_IDS));
	}
	
	private CuiSettingsLayoutBinding(final View view, final Object[] array) {
		// Slots used here are 0 sliding layout, 2 avatar container, 3 header stub, 4 toolbar and 6
		// avatar; slot 1 is the root layout handled below.
		super(null, view, (ToolbarState) array[4], (ConstraintLayout) array[2], new UN1((ViewStub) array[3]), (AvatarLayoutBinding) array[6], (CUISlidingLinearLayout) array[0]);
		final TextView descriptionMessage = (TextView) array[7];
		final z12 appbar = this.appbarBinding;
		if (appbar != null) {
			appbar.i = this;
		}
		this.avatarContainer.setTag((Object)null);
		this.headerStub.b0 = this;
		final z12 avatar = this.avatarBinding;
		if (avatar != null) {
			avatar.i = this;
		}
		final ConstraintLayout constraintLayout = (ConstraintLayout) array[1];
		constraintLayout.setTag((Object)null);
		bottomButtonsBinding = (BottomButtonsBinding) array[5];
		if (CuiSettingsLayoutBinding.this.bottomButtonsBinding != null) {
			CuiSettingsLayoutBinding.this.bottomButtonsBinding.i = CuiSettingsLayoutBinding.this;
		}
		CuiSettingsLayoutBinding.this.slidingLayout.setTag((Object)null);
		this.t(view);
		// This leaves dirtyFlags at 0x20, so the first e() pass takes every branch that binds
		// data.
		j();
	}

	// Dirty bits: 0x04 profile data, 0x08 avatar state, 0x10 view model, 0x20 initial binding.
	@Override
	public final void e() {
		long dirty;
		synchronized (this) {
			// Flags are read and cleared under the lock, so bits raised while binding runs are
			// kept for the next pass instead of being lost.
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final ServerSettingsModel viewModel = this.viewModel;
		AvatarState avatarState;
		HeaderModel headerModel;
		PV0 profileData;
		ButtonModel[] buttons;
		// 0x3c is 0x04|0x08|0x10|0x20; 0x20 is part of every mask below, so the first pass binds
		// everything.
		if ((dirty & 0x3cL) != 0L) {
			if ((dirty & 0x38L) != 0L) {
				final ServerSettingsSource source;
				if (viewModel != null) {
					source = viewModel.source;
				} else {
					source = null;
				}
				final PV0 avatarData;
				if (source != null) {
					avatarData = source.avatarState;
				} else {
					avatarData = null;
				}
				// Id 3 pairs with case 3 in n(), which raises bit 0x08.
				this.w(3, avatarData);
				if (avatarData != null) {
					avatarState = (AvatarState) avatarData.d();
				} else {
					avatarState = null;
				}
			} else {
				avatarState = null;
			}
			if ((dirty & 0x30L) != 0L && viewModel != null) {
				headerModel = viewModel.headerModel;
				buttons = viewModel.buttons;
			} else {
				buttons = null;
				headerModel = null;
			}
			if ((dirty & 0x34L) != 0L) {
				if (viewModel != null) {
					profileData = viewModel.profileData;
				} else {
					profileData = null;
				}
				// Id 2 pairs with case 2 in n(), which raises bit 0x04.
				this.w(2, profileData);
				if (profileData != null) {
					final ProfileState profileState = (ProfileState) profileData.d();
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
		// The theme colour is resolved only on the 0x20 pass, and only when headerStub.E() is
		// true.
		if ((dirty & 0x20L) != 0L && this.headerStub.E()) {
			final z12 headerBinding = (z12) this.headerStub.Z;
			final Context context = this.d.getContext();
			final TypedArray array = context.obtainStyledAttributes(new int[] { android.R.attr.textColorPrimary });
			// A theme without textColorPrimary yields 0; the TypedArray must be recycled once
			// read.
			final int color = array.getColor(0, 0);
			array.recycle();
			headerBinding.v(3, color);
		}
		if ((dirty & 0x30L) != 0L) {
			if (this.headerStub.E()) {
				((z12) this.headerStub.Z).v(4, headerModel);
			}
			this.bottomButtonsBinding.setButtons(buttons);
		}
		if ((dirty & 0x34L) != 0L) {
			this.avatarBinding.setProfileData(profileData);
		}
		if ((dirty & 0x38L) != 0L) {
			this.avatarBinding.setAvatarState(avatarState);
		}
		// Child bindings run on every pass, whatever the flags.
		this.appbarBinding.f();
		this.bottomButtonsBinding.f();
		this.avatarBinding.f();
		final z12 headerBinding = (z12) this.headerStub.Z;
		if (headerBinding != null) {
			headerBinding.f();
		}
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.appbarBinding.h()) {
			return true;
		}
		if (this.bottomButtonsBinding.h()) {
			return true;
		}
		if (this.avatarBinding.h()) {
			return true;
		}
		return false;
	}

	@Override
	public final void j() {
		synchronized (this) {
			// Assigning 32 replaces every other bit with just 0x20.
			this.dirtyFlags = 32L;
		}
		this.appbarBinding.j();
		this.bottomButtonsBinding.j();
		this.avatarBinding.j();
		this.p();
	}

	@Override
	public final boolean n(final int localFieldId, final int fieldId, final Object o) {
		boolean changed = false;
		switch (localFieldId) {
			case 3: {
				final PV0 avatarData = (PV0) o;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 8L;
						changed = true;
					}
				}
				return changed;
			}
			case 2: {
				final PV0 profileData = (PV0) o;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			case 1: {
				final ToolbarState toolbarState = (ToolbarState) o;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
						changed = true;
					}
				}
				return changed;
			}
			case 0: {
				final AvatarLayoutBinding avatarLayoutBinding = (AvatarLayoutBinding) o;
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
	public final void s(final hU0 lifecycleOwner) {
		final hU0 lifecycleOwner2 = lifecycleOwner;
		super.s(lifecycleOwner2);
		this.appbarBinding.s(lifecycleOwner2);
		this.bottomButtonsBinding.s(lifecycleOwner2);
		this.avatarBinding.s(lifecycleOwner2);
	}

	@Override
	public final boolean v(int n, final Object o) {
		// Only id 8 is accepted; the return value says whether it was handled.
		if (8 == n) {
			this.setViewModel((ServerSettingsModel) o);
		}
		else {
			n = 0;
		}
		return n != 0;
	}

	@Override
	public final void setViewModel(final ServerSettingsModel viewModel) {
		// The model is stored before 0x10 is raised, so the next e() reads the new model.
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x10L;
		}
		this.c(8);
		this.p();
	}
}
