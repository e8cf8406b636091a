package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

/**
 * Binding for a layout with two included bindings: bottom buttons at slot 4 and content at slot 5.
 * Slots 0 to 3 hold the sliding layout, root layout, title and description.
 */
public final class GetStartedAdditionalSettingBinding extends AdditionalSettingBindingBase {
    public static final BindingIncludes INCLUDES;

    public long dirtyFlags;
    public final BottomButtonsBinding includedBottomButtons;

    static {
        // Six binding slots. Include group 0 maps slot 4 to the bottom-buttons layout, and group 1
        // maps slot 5 to the content layout.
        BindingIncludes bi = new BindingIncludes(6);
        INCLUDES = bi;
        bi.setIncludes(0, new int[]{4}, new int[]{CommonIds.cui_frames_bottom_buttons}, new String[]{"cui_frames_bottom_buttons"});
        bi.setIncludes(1, new int[]{5}, new int[]{CuiResourceIds.cui_get_started_additional_setting_content}, new String[]{"cui_get_started_additional_setting_content"});
    }

    public GetStartedAdditionalSettingBinding(View root) {
        Object[] bindings = BaseDataBinding.mapBindings(root, 6, INCLUDES, null);
        super(null, root, (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (GetStartedProtectionBinding) bindings[5], (CUISlidingConstraintLayout) bindings[0]);
        // All bits are set, so the first executeBindings applies everything.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        BaseDataBinding content = this.content;
        if (content != null) {
            content.containingBinding = this;
        }

        BottomButtonsBinding bottomButtons = (BottomButtonsBinding) bindings[4];
        this.includedBottomButtons = bottomButtons;
        if (bottomButtons != null) {
            bottomButtons.containingBinding = this;
        }

        this.slidingLayout.setTag(null);
        this.setRootTag(root);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock. A change flagged while binding runs stays set
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ControlPanel presenter = this.presenter;
        IntroPageState viewState = this.viewState;
        // Bit 2 is presenter, 4 is view state, and 8 is a full rebind. 0xa is 2|8 and 0xc is 4|8,
        // so a full rebind (flags 8) applies both.
        long presenterChanged = 0xaL & flags;
        long viewStateChanged = flags & 0xcL;
        CharSequence description;
        CharSequence title;
        BottomButton[] buttons;
        // With the view-state bit set but a null view state, title, description and buttons are
        // cleared.
        if (viewStateChanged != 0L && viewState != null) {
            description = viewState.description;
            title = viewState.title;
            buttons = viewState.buttons;
        } else {
            description = null;
            title = null;
            buttons = null;
        }
        if (viewStateChanged != 0L) {
            LifecycleUtils.setText(this.titleText, title);
            LifecycleUtils.setText(this.descriptionText, description);
            this.includedBottomButtons.setButtons(buttons);
        }
        if (presenterChanged != 0L) {
            this.content.setPresenter(presenter);
        }
        // Both included bindings execute on every pass, even when this binding had no dirty bits.
        this.includedBottomButtons.executePendingBindings();
        this.content.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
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
    public final void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 is in both masks, so the next pass reapplies
            // presenter and view state anyway.
            this.dirtyFlags = 8L;
        }

        this.includedBottomButtons.requestRebind();
        this.content.requestRebind();
        this.scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object fieldValue) {
        boolean changed = false;
        // Only local field 0 is observed. A change with fieldId 0 sets bit 1, which no mask in
        // executeBindings tests, but it still makes hasPendingBindings return true.
        if (localFieldId != 0) {
            return false;
        }

        GetStartedProtectionBinding binding = (GetStartedProtectionBinding) fieldValue;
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
        // Ids 24 and 8 match those passed to notifyPropertyChanged by setPresenter and
        // setViewState. Any other id returns false.
        if (24 == variableId) {
            this.setPresenter((ControlPanel) value);
        } else {
            if (8 != variableId) {
                return false;
            }

            this.setViewState((IntroPageState) value);
        }

        return true;
    }

    @Override
    public final void setViewState(IntroPageState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        this.scheduleRebind();
    }

    @Override
    public final void setPresenter(ControlPanel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        this.scheduleRebind();
    }
}
