package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

/**
 * Data binding of cui_get_started_diagnostics_and_analytics_fragment_tablet, with two included layouts: bottom buttons in view
 * slot 5 and diagnostics content in slot 6.
 */
public final class GetStartedDiagnosticsTabletBinding extends CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding {
    public static final IncludedLayouts INCLUDES;

    static {
        // Seven view slots, matching the 7 passed to mapBindings. Slot 5 is included under view 0
        // and slot 6 under view 1.
        IncludedLayouts includes = new IncludedLayouts(7);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"cui_frames_bottom_buttons"}, new int[]{5}, new int[]{CommonUiLayouts.cui_frames_bottom_buttons});
        includes.setIncludes(1, new String[]{"cui_get_started_diagnostics_and_analytics_content"}, new int[]{6}, new int[]{GetStartedLayouts.cui_get_started_diagnostics_and_analytics_content});
    }

    /**
     * Starts with every bit set, so the first executeBindings pass refreshes everything. Bits: 0x1
     * content change, 0x2 image, 0x4 view model, 0x8 intro state, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;

    public final BottomButtonsBinding bottomButtonsBinding;

    public GetStartedDiagnosticsTabletBinding(View root) {
        this(root, mapBindings(null, root, 7, INCLUDES, null));
    }

    private GetStartedDiagnosticsTabletBinding(View root, Object[] bindings) {
        // Array indices are the view slots from mapBindings, so a change in slot order means
        // changing these casts.
        super(null, root, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4], (ContentBinding) bindings[6], (CUISlidingConstraintLayout) bindings[0]);

        mboundView1.setTag(null);
        linearLayout.setTag(null);
        mboundView3.setTag(null);
        mboundView4.setTag(null);

        // Each include points back to this binding as its container.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }

        bottomButtonsBinding = (BottomButtonsBinding) bindings[5];
        if (bottomButtonsBinding != null) {
            setContainedBinding(bottomButtonsBinding);
        }

        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setter that runs during this pass sets
        // fresh bits, and the next pass handles them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Drawable localImageDrawable = this.mImageDrawable;
        BooleanStateHolder localViewModel = this.mViewModel;
        DialogContent localIntroPageState = this.mIntroPageState;

        // Each mask includes 0x10, so requestRebind refreshes all three groups: 0x12 image, 0x14
        // view model, 0x18 intro state.
        long dirtyFlag = 0x12L & dirtyFlags;
        long dirtyFlag1 = 0x14L & dirtyFlags;
        long dirtyFlag2 = 0x18L & dirtyFlags;

        CharSequence nullableCharSeq = null;
        ButtonModel[] localBottomButtons = null;
        CharSequence notNullableCharSeq = null;

        // A null intro state leaves header, description and buttons null, which clears those
        // views.
        if (dirtyFlag2 != 0 && localIntroPageState != null) {
            nullableCharSeq = localIntroPageState.header;
            localBottomButtons = localIntroPageState.bottomButtonDataArray;
            notNullableCharSeq = localIntroPageState.description;
        }

        if (dirtyFlag != 0) {
            this.mboundView1.setImageDrawable(localImageDrawable);
        }
        if (dirtyFlag2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, nullableCharSeq);
            TextViewBindingAdapter.setText(this.mboundView4, notNullableCharSeq);
            this.bottomButtonsBinding.setButtons(localBottomButtons);
        }
        if (dirtyFlag1 != 0) {
            this.contentBinding.setDetailState(localViewModel);
        }
        // The includes run their own pending work on every pass, whichever bits were dirty.
        executeBindingsOn(this.bottomButtonsBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either include counts as pending for this binding.
        if (this.bottomButtonsBinding.hasPendingBindings())
            return true;
        if (this.contentBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x10 is in every mask.
            mDirtyFlags = 0x10L;
        }
        this.bottomButtonsBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    // Only local field 0 (the included content binding) is observed.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ContentBinding binding = (ContentBinding) object;
        // Sets bit 0x1, which hasPendingBindings reports until the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomButtonsBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int localVariableId, Object object) {
        // Ids 2, 8 and 24 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        switch (localVariableId) {
            case 2:
                setImageDrawable((Drawable) object);
                break;
            case 24:
                setViewModel((BooleanStateHolder) object);
                break;
            case 8:
                setIntroPageState((DialogContent) object);
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void setImageDrawable(Drawable imageDrawable) {
        // Each setter stores its value, marks its own bit, notifies observers, then schedules a
        // rebind.
        this.mImageDrawable = imageDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setIntroPageState(DialogContent introPageState) {
        this.mIntroPageState = introPageState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setViewModel(BooleanStateHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(24);
        requestRebind();
    }
}
