/*
 * Data binding for the tablet data-protection additional-setting screen. It fills the title,
 * description and bottom buttons from a DialogContent view state, and it hands a
 * DataProtectionViewModel presenter to the included content binding. Setters set a bit in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and applies only the groups that changed. Bit 2 marks the presenter, bit 4 the view
 * state, and bit 1 a change reported through onFieldChange. Bit 8 comes from invalidateAll and
 * falls inside both masks that executeBindings tests.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

public final class GetStartedAdditionalSettingBinding extends CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding {
    /**
     * The view at binding index 0 hosts the bottom-buttons layout in slot 4, and the view at index
     * 1 hosts the additional-setting content in slot 5. mapBindings uses this to fill those slots.
     */
    public static final IncludedLayouts INCLUDES;

    public long dirtyFlags;
    public final BottomButtonsBinding includedBottomButtons;

    static {
        // 6 is the slot count, the same count passed to mapBindings.
        IncludedLayouts bi = new IncludedLayouts(6);
        INCLUDES = bi;
        bi.setIncludes(0, new String[]{"cui_frames_bottom_buttons"}, new int[]{4}, new int[]{CommonIds.cui_frames_bottom_buttons});
        bi.setIncludes(1, new String[]{"cui_get_started_additional_setting_content"}, new int[]{5}, new int[]{CuiResourceIds.cui_get_started_additional_setting_content});
    }

    public GetStartedAdditionalSettingBinding(View root) {
        // mapBindings gathers the layout's views and included bindings into an array indexed by
        // slot, which the private constructor unpacks.
        this(root, mapBindings(null, root, 6, INCLUDES, null));
    }

    private GetStartedAdditionalSettingBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (GetStartedProtectionBinding) bindings[5], (CUISlidingConstraintLayout) bindings[0]);
        // Overwritten with 8 by the invalidateAll call at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        GetStartedProtectionBinding content = this.content;
        if (content != null) {
            // The included binding is registered as a child of this one only when it was found.
            setContainedBinding(content);
        }

        BottomButtonsBinding bottomButtons = (BottomButtonsBinding) bindings[4];
        this.includedBottomButtons = bottomButtons;
        if (bottomButtons != null) {
            setContainedBinding(bottomButtons);
        }

        this.slidingLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DataProtectionViewModel presenter = this.presenter;
        DialogContent viewState = this.viewState;
        // 0xa is bits 2 and 8 and 0xc is bits 4 and 8, so each group is reapplied after its own
        // setter or after invalidateAll. For example, flags 4 give viewStateChanged 4 and
        // presenterChanged 0, so only the texts and buttons are updated.
        long presenterChanged = 0xaL & flags;
        long viewStateChanged = flags & 0xcL;
        CharSequence description;
        CharSequence title;
        ButtonModel[] buttons;
        // If the view state changed to null, the three values stay null and the texts and buttons
        // are cleared.
        if (viewStateChanged != 0L && viewState != null) {
            description = viewState.description;
            title = viewState.header;
            buttons = viewState.bottomButtonDataArray;
        } else {
            description = null;
            title = null;
            buttons = null;
        }
        if (viewStateChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.includedBottomButtons.setButtons(buttons);
        }
        if (presenterChanged != 0L) {
            this.content.setControlPanel(presenter);
        }
        // Both included bindings run on every pass, even when none of this binding's own bits were
        // set, so their pending changes are applied too.
        executeBindingsOn(this.includedBottomButtons);
        executeBindingsOn(this.content);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True when this binding or either included binding still has unapplied changes.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedBottomButtons.hasPendingBindings()) {
            return true;
        }

        if (this.content.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 8 alone selects both groups in executeBindings.
            this.dirtyFlags = 8L;
        }

        this.includedBottomButtons.invalidateAll();
        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldValue, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }

        GetStartedProtectionBinding binding = (GetStartedProtectionBinding) fieldValue;
        // Only field id 0 marks bit 1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBottomButtons.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 24 and 8 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable is not handled here.
        if (24 == variableId) {
            this.setPresenter((DataProtectionViewModel) value);
        } else {
            if (8 != variableId) {
                return false;
            }

            this.setViewState((DialogContent) value);
        }

        return true;
    }

    @Override
    public final void setViewState(DialogContent viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void setPresenter(DataProtectionViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        this.requestRebind();
    }
}
