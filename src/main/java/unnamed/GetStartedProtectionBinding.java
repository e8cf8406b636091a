/*
 * Binds a data-protection view model to a protection setup screen in one of three layout variants,
 * with two switches and a delay spinner bound both ways. The constructor takes the variant's view
 * mapping and listeners, then marks everything dirty. setControlPanel and three LiveData observers
 * set bits in mDirtyFlags; executeBindings takes those bits and refreshes only the views whose
 * inputs changed. The observed LiveData values are the selected delay index and the first and
 * second toggle states. The panel's plain fields are read again only when the panel is replaced or
 * all bindings are invalidated.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class GetStartedProtectionBinding extends ViewDataBinding {
    /**
     * Source of every bound value; may be null, in which case executeBindings uses 0, false and
     * null for every input.
     */
    public DataProtectionViewModel controlPanel;
    public final TextView biometricTitle;
    public final ImageView biometricIcon;
    public final SwitchMaterial biometricSwitch;
    public final TextView extraTitle;
    public final ImageView extraIcon;
    public final SwitchMaterial extraSwitch;
    public final Space topSpace;
    public final Space bottomSpace;
    public final ImageView spinnerIcon;
    public final Spinner spinner;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final Space spacer1;
    public final Space spacer2;
    public final Space spacer3;
    public final Space spacer4;
    public final Space spacer5;
    public final Space spacer6;
    public final Space spacer7;
    /**
     * Layout variant chosen at construction (1, 2 or anything else as the default); it decides
     * which views exist and which listener objects are attached.
     */
    public int variant;
    /**
     * Listener objects built per variant in the constructor and attached to the two switches and
     * the spinner only on a full invalidation.
     */
    public InverseBindingListener callback1;
    public InverseBindingListener callback2;
    public InverseBindingListener callback3;
    /**
     * Bit 0x1 marks the delay index, 0x2 the first toggle, 0x4 the second toggle, 0x8 a new panel
     * and 0x10 a full rebind; guarded by synchronizing on this.
     */
    public long mDirtyFlags;

    public GetStartedProtectionBinding(final View[] root, final int variant) {
        this(root, variant, bindingArgs(root, variant));
    }

    // Orders the mapped views of a layout variant as the main constructor takes them.
    private static Object[] bindingArgs(final View[] array, final int variant) {
        // Each variant maps a different number of views (15, 18 or 14) and reorders them into one
        // fixed 20-slot order; a null slot leaves that field null for views the variant's layout
        // does not have.
        switch (variant) {
            case 1: {
                final Object[] mapBindings = mapBindings(null, array, 15, null, null);
                return new Object[] { mapBindings[9], mapBindings[10], mapBindings[12], mapBindings[4], mapBindings[5], mapBindings[7], mapBindings[6], mapBindings[11], mapBindings[1], mapBindings[2], mapBindings[3], mapBindings[8], mapBindings[13], mapBindings[0], mapBindings[14], null, null, null, null, null };
            }
            case 2: {
                final Object[] mapBindings = mapBindings(null, array, 18, null, null);
                return new Object[] { mapBindings[13], mapBindings[14], mapBindings[16], mapBindings[8], mapBindings[9], mapBindings[11], mapBindings[10], mapBindings[15], mapBindings[5], mapBindings[6], mapBindings[7], mapBindings[12], mapBindings[17], null, null, mapBindings[3], mapBindings[1], mapBindings[2], mapBindings[0], mapBindings[4] };
            }
            default: {
                final Object[] mapBindings = mapBindings(null, array, 14, null, null);
                return new Object[] { mapBindings[8], mapBindings[9], mapBindings[11], mapBindings[3], mapBindings[4], mapBindings[6], mapBindings[5], mapBindings[10], null, mapBindings[1], mapBindings[2], mapBindings[7], mapBindings[12], mapBindings[0], mapBindings[13], null, null, null, null, null };
            }
        }
    }

    /**
     * root[0] is taken as the binding's root view; args must come from bindingArgs for the same
     * variant so each slot casts to its declared view type.
     */
    private GetStartedProtectionBinding(final View[] root, final int variant, final Object[] args) {
        this(null, root[0], (TextView) args[0], (ImageView) args[1], (SwitchMaterial) args[2],
                (TextView) args[3], (ImageView) args[4], (SwitchMaterial) args[5], (Space) args[6],
                (Space) args[7], (ImageView) args[8], (Spinner) args[9], (View) args[10], (View) args[11],
                (View) args[12], (Space) args[13], (Space) args[14], (Space) args[15], (Space) args[16],
                (Space) args[17], (Space) args[18], (Space) args[19]);
        this.variant = variant;
        // Tags are cleared only on views present in that variant, since the views the variant
        // lacks are null; for example the default variant has no spinnerIcon and no spacer3 to
        // spacer7.
        switch (variant) {
            case 1:
                this.callback1 = new DelegatingAdapter(this, 22);
                this.callback2 = new SwitchableDelegate(this, 26);
                this.callback3 = new DelegatingAdapter(this, 23);
                this.mDirtyFlags = -1L;
                this.biometricTitle.setTag(null);
                this.biometricIcon.setTag(null);
                this.biometricSwitch.setTag(null);
                this.extraTitle.setTag(null);
                this.extraIcon.setTag(null);
                this.extraSwitch.setTag(null);
                this.topSpace.setTag(null);
                this.bottomSpace.setTag(null);
                this.spinnerIcon.setTag(null);
                this.spinner.setTag(null);
                this.divider1.setTag(null);
                this.divider2.setTag(null);
                this.divider3.setTag(null);
                this.spacer1.setTag(null);
                this.spacer2.setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            case 2:
                this.callback1 = new DelegatingAdapter(this, 22);
                this.callback2 = new AppFacade(this, 20);
                this.callback3 = new DelegatingAdapter(this, 23);
                this.mDirtyFlags = -1L;
                this.biometricTitle.setTag(null);
                this.biometricIcon.setTag(null);
                this.biometricSwitch.setTag(null);
                this.extraTitle.setTag(null);
                this.extraIcon.setTag(null);
                this.extraSwitch.setTag(null);
                this.topSpace.setTag(null);
                this.bottomSpace.setTag(null);
                this.spinnerIcon.setTag(null);
                this.spinner.setTag(null);
                this.divider1.setTag(null);
                this.divider2.setTag(null);
                this.divider3.setTag(null);
                this.spacer3.setTag(null);
                this.spacer4.setTag(null);
                this.spacer5.setTag(null);
                this.spacer6.setTag(null);
                this.spacer7.setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
            default:
                this.callback1 = new DelegatingAdapter(this, 22);
                this.callback2 = new SwitchableDelegate(this, 26);
                this.callback3 = new AppFacade(this, 19);
                this.mDirtyFlags = -1L;
                this.biometricTitle.setTag(null);
                this.biometricIcon.setTag(null);
                this.biometricSwitch.setTag(null);
                this.extraTitle.setTag(null);
                this.extraIcon.setTag(null);
                this.extraSwitch.setTag(null);
                this.topSpace.setTag(null);
                this.bottomSpace.setTag(null);
                this.spinner.setTag(null);
                this.divider1.setTag(null);
                this.divider2.setTag(null);
                this.divider3.setTag(null);
                this.spacer1.setTag(null);
                this.spacer2.setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                return;
        }
    }

    public GetStartedProtectionBinding(Object component, View view, TextView biometricTitle,
            ImageView biometricIcon, SwitchMaterial biometricSwitch, TextView extraTitle, ImageView extraIcon,
            SwitchMaterial extraSwitch, Space topSpace, Space bottomSpace, ImageView spinnerIcon, Spinner spinner,
            View divider1, View divider2, View divider3, Space spacer1, Space spacer2, Space spacer3,
            Space spacer4, Space spacer5, Space spacer6, Space spacer7) {
        // The 3 passed here is the number of observable local fields, matching LiveData
        // registration ids 0, 1 and 2 in executeBindings.
        super(component, view, 3);
        this.biometricTitle = biometricTitle;
        this.biometricIcon = biometricIcon;
        this.biometricSwitch = biometricSwitch;
        this.extraTitle = extraTitle;
        this.extraIcon = extraIcon;
        this.extraSwitch = extraSwitch;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.spinnerIcon = spinnerIcon;
        this.spinner = spinner;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.spacer4 = spacer4;
        this.spacer5 = spacer5;
        this.spacer6 = spacer6;
        this.spacer7 = spacer7;
    }

    @Override
    protected final void executeBindings() {
        final long mDirtyFlags;
        // Reading and clearing the flags under the lock means a change flagged while this pass
        // runs stays set and causes a later pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DataProtectionViewModel panel = this.controlPanel;
        int selectedItemPos;
        boolean extraChecked;
        boolean biometricChecked;
        String descriptionText;
        PinDelayOption[] options;
        boolean showBiometric;
        // Each input is read only when its own bit, 0x8 or 0x10 is set; for example a first-toggle
        // change alone gives flags 0x2, so only the 0x1A branch runs and only extraSwitch is
        // updated.
        if ((mDirtyFlags & 0x1F) != 0x0L) {
            if ((mDirtyFlags & 0x19) != 0x0L) {
                MutableLiveData spinnerFlag;
                if (panel != null) {
                    spinnerFlag = panel.selectedDelayIndex;
                }
                else {
                    spinnerFlag = null;
                }
                // Registering the LiveData at id 0 makes later value changes arrive in
                // onFieldChange as localFieldId 0; passing null drops the observer from a previous
                // panel.
                this.updateLiveDataRegistration(0, spinnerFlag);
                // safeUnbox turns a missing panel or unset value into 0, so the spinner then falls
                // back to the first position.
                selectedItemPos = safeUnbox(spinnerFlag != null ? (Integer) spinnerFlag.getValue() : null);
            }
            else {
                selectedItemPos = 0;
            }
            // These plain panel fields are not observable, so they are read again only when the
            // panel changes or everything is invalidated.
            if ((mDirtyFlags & 0x18) != 0x0L) {
                int extraCount;
                if (panel != null) {
                    options = panel.delayOptions;
                    showBiometric = panel.secondToggleAvailable;
                    extraCount = panel.wipeoutAttempts;
                }
                else {
                    options = null;
                    showBiometric = false;
                    extraCount = 0;
                }
                // The extra-protection description is formatted with wipeoutAttempts; with no
                // panel the count becomes 0 and the string is still built.
                descriptionText = this.extraIcon.getResources().getString(StringIds.cui_get_started_extra_protection_description, Integer.valueOf(extraCount));
            }
            else {
                descriptionText = null;
                options = null;
                showBiometric = false;
            }
            if ((mDirtyFlags & 0x1A) != 0x0L) {
                MutableLiveData extraFlag;
                if (panel != null) {
                    extraFlag = panel.firstToggleChecked;
                }
                else {
                    extraFlag = null;
                }
                // Uses slot 1, the same id onFieldChange turns into the 0x2 bit; a null value
                // unboxes to false.
                this.updateLiveDataRegistration(1, extraFlag);
                extraChecked = safeUnbox(extraFlag != null ? (Boolean) extraFlag.getValue() : null);
            }
            else {
                extraChecked = false;
            }
            if ((mDirtyFlags & 0x1C) != 0x0L) {
                MutableLiveData biometricFlag;
                if (panel != null) {
                    biometricFlag = panel.secondToggleChecked;
                }
                else {
                    biometricFlag = null;
                }
                // Slot 2 feeds the biometric switch from secondToggleChecked and maps back to the
                // 0x4 bit.
                this.updateLiveDataRegistration(2, biometricFlag);
                biometricChecked = safeUnbox(biometricFlag != null ? (Boolean) biometricFlag.getValue() : null);
            }
            else {
                biometricChecked = false;
            }
        }
        else {
            descriptionText = null;
            biometricChecked = false;
            selectedItemPos = 0;
            showBiometric = false;
            options = null;
            extraChecked = false;
        }
        // Visibility of the biometric row, its spacing and divider follow secondToggleAvailable,
        // and the spinner options are replaced here, all under the same 0x18 mask as the reads
        // above.
        if ((mDirtyFlags & 0x18) != 0x0L) {
            ViewUtilsKt.setVisible(this.biometricTitle, showBiometric);
            ViewUtilsKt.setVisible(this.biometricIcon, showBiometric);
            ViewUtilsKt.setVisible(this.biometricSwitch, showBiometric);
            ViewUtilsKt.setVisible(this.bottomSpace, showBiometric);
            SpinnerBindingAdapter.setOptions(this.spinner, options);
            ViewUtilsKt.setVisible(this.divider3, showBiometric);
            if (getBuildSdkInt() >= 4) {
                this.extraIcon.setContentDescription(descriptionText);
            }
        }
        // Bit 0x10 is set only by invalidateAll, so the fixed content description and the
        // listeners are applied once per full rebind, not on every value change.
        if ((mDirtyFlags & 0x10) != 0x0L) {
            if (getBuildSdkInt() >= 4) {
                this.biometricIcon.setContentDescription(this.biometricIcon.getResources().getString(StringIds.cui_get_started_biometric_authentication_description));
            }
            // Each layout variant uses its own callback types.
            switch (this.variant) {
                case 0:
                    CompoundButtonBindingAdapter.setListeners(this.biometricSwitch, null, this.callback1);
                    CompoundButtonBindingAdapter.setListeners(this.extraSwitch, null, this.callback2);
                    AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.callback3);
                    break;
                case 1:
                    CompoundButtonBindingAdapter.setListeners(this.biometricSwitch, null, this.callback1);
                    CompoundButtonBindingAdapter.setListeners(this.extraSwitch, null, this.callback2);
                    AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.callback3);
                    break;
                default:
                    CompoundButtonBindingAdapter.setListeners(this.biometricSwitch, null, this.callback1);
                    CompoundButtonBindingAdapter.setListeners(this.extraSwitch, null, this.callback2);
                    AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.callback3);
                    break;
            }
        }
        // Each switch is set only when its own LiveData bit or a panel change is present, so an
        // unrelated update never touches its checked state.
        if ((mDirtyFlags & 0x1C) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, biometricChecked);
        }
        if ((mDirtyFlags & 0x1A) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.extraSwitch, extraChecked);
        }
        if ((mDirtyFlags & 0x19) != 0x0L) {
            // Calling setSelection only when the position differs avoids setting a selection the
            // spinner already shows after a user pick reported through callback3.
            if (this.spinner.getSelectedItemPosition() != selectedItemPos) {
                this.spinner.setSelection(selectedItemPos);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including 0x10 from construction, counts as pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 rather than OR-ing means only the full-rebind bit stays set, and the
            // 0x10 bit alone satisfies every mask in executeBindings.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the delay index,
        // 1 the first toggle, 2 the second toggle.
        switch (localFieldId) {
            case 0: {
                final LiveData value = (LiveData) o;
                // LiveData changes come in with field id 0; any other id is ignored and reports no
                // change.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                final LiveData value = (LiveData) o;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                final LiveData value = (LiveData) o;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 24 is handled; returning false for any other id tells the caller this
        // binding does not use it.
        if (24 == n) {
            this.setControlPanel((DataProtectionViewModel) o);
            return true;
        }
        return false;
    }

    public final void setControlPanel(final DataProtectionViewModel controlPanel) {
        this.controlPanel = controlPanel;
        synchronized (this) {
            // Setting 0x8 makes the next pass read every panel value again and move the LiveData
            // observers to the new panel.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }
}
