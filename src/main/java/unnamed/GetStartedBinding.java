/*
 * Data binding for a get-started screen. It shows a dialog's header and description as title and
 * subtitle, gives the dialog's bottom buttons to an included buttons layout, and gives a view
 * model to an included settings-content layout. Setters record which input changed as a bit in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the lock
 * and updates only the views tied to set bits. Lifecycle owner, invalidation and pending checks
 * are forwarded to both included bindings, which run their own bindings after this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

public final class GetStartedBinding extends CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the settings content changed, bit 2 the view model was set, bit 4 the dialog
     * content was set, and bit 8 a full invalidation. The starting value -1 marks everything dirty
     * until the constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1;
    public final BottomButtonsBinding frameBinding;

    public GetStartedBinding(View view) {
        this(view, mapBindings(view));
    }

    private GetStartedBinding(View view, Object[] bindings) {
        // Slots of the mapped views array: 0 sliding panel, 1 root layout, 2 content layout, 3
        // title, 4 subtitle, 5 buttons include, 6 settings include, 7 inner scroll container.
        // These indices must match the static tables at the bottom of the class.
        super(null, view, (ConstraintLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (GetStartedProtectionBinding) bindings[6], (CUISlidingLinearLayout) bindings[0]);
        ScrollView innerContainer = (ScrollView) bindings[7];
        // Clearing the tags removes the binding markers the inflated layout carried on these
        // views.
        this.getstartedLayout.setTag(null);
        this.getstartedTextViewTitle.setTag(null);
        this.getstartedTextViewSubTitle.setTag(null);
        GetStartedProtectionBinding settingContent = this.cuiGetStartedAdditionalSettingContent;
        if (settingContent != null) {
            setContainedBinding(settingContent);
        }
        ConstraintLayout rootView = (ConstraintLayout) bindings[1];
        rootView.setTag(null);
        this.frameBinding = (BottomButtonsBinding) bindings[5];
        if (this.frameBinding != null) {
            setContainedBinding(this.frameBinding);
        }
        this.panel.setTag(null);
        setRootTag(view);
        // Marks every input dirty and schedules the first bind, so the views get values even if no
        // setter is ever called.
        invalidateAll();
    }

    private static Object[] mapBindings(View view) {
        // Eight is the number of bound view slots used in the constructor.
        return mapBindings(null, view, 8, sIncludes, sViewsWithIds);
    }

    @Override
    protected final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataProtectionViewModel viewModel = this.type;
        DialogContent currentDialog = this.dialogContent;
        // Bit 8 is in both masks, so after invalidateAll both update blocks run. For example, a
        // lone setDialogContent leaves flag 4. That passes 0xc but not 0xa, so only the texts and
        // buttons update.
        long viewModelFlags = flag & 0xaL;
        long dialogFlags = flag & 0xcL;
        CharSequence subTitle = null;
        CharSequence title = null;
        ButtonModel[] buttons = null;
        // A null dialog with its bit set still reaches the next block with null values, which
        // clears both texts and the buttons.
        if (dialogFlags != 0 && currentDialog != null) {
            subTitle = currentDialog.description;
            title = currentDialog.header;
            buttons = currentDialog.bottomButtonDataArray;
        }
        if (dialogFlags != 0) {
            TextViewBindingAdapter.setText(this.getstartedTextViewTitle, title);
            TextViewBindingAdapter.setText(this.getstartedTextViewSubTitle, subTitle);
            // frameBinding is used without a null check here and in the other overrides, so these
            // methods need the buttons include to be present.
            this.frameBinding.setButtons(buttons);
        }
        if (viewModelFlags != 0) {
            this.cuiGetStartedAdditionalSettingContent.setControlPanel(viewModel);
        }
        // The child bindings run after this one, so they see the buttons and view model that were
        // just passed to them.
        executeBindingsOn(this.frameBinding);
        executeBindingsOn(this.cuiGetStartedAdditionalSettingContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Pending work in either included binding counts as well, so the check covers the whole
        // screen.
        if (this.frameBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cuiGetStartedAdditionalSettingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the field to 8 replaces any earlier bits. Bit 8 alone is enough, because
            // both masks in executeBindings contain it.
            this.dirtyFlags = 8;
        }
        this.frameBinding.invalidateAll();
        this.cuiGetStartedAdditionalSettingContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the settings-content binding. Only its property id 0 sets dirty bit 1,
        // and neither mask in executeBindings reads that bit.
        if (localFieldId == 0) {
            return onChangeSettingContent((GetStartedProtectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingContent(GetStartedProtectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.frameBinding.setLifecycleOwner(lifecycleOwner);
        this.cuiGetStartedAdditionalSettingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable ids 24 and 8 are the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable was not handled here.
        if (24 == variableId) {
            setViewModel((DataProtectionViewModel) value);
        } else if (8 == variableId) {
            setDialogContent((DialogContent) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setDialogContent(DialogContent content) {
        this.dialogContent = content;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            // A change made during a bind is therefore kept for the next one.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setViewModel(DataProtectionViewModel controlPanel) {
        this.type = controlPanel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    static {
        // Layout index 1 (the root) hosts the buttons include at slot 5. Layout index 2 (the
        // content layout) hosts the settings include at slot 6. The inner container's view id maps
        // to slot 7.
        IncludedLayouts includes = new IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"cui_frames_bottom_buttons"}, new int[]{5}, new int[]{FramesLayouts.cui_frames_bottom_buttons});
        includes.setIncludes(2, new String[]{"cui_get_started_additional_setting_content"}, new int[]{6}, new int[]{GetStartedLayouts.cui_get_started_additional_setting_content});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(FrameIds.cui_frame_inner_container, 7);
    }
}
