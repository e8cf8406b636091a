package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar;

/**
 * Binding of the frames' bottom buttons (cui_frames_bottom_buttons, a merge layout): the first
 * button shows buttons[0], the second buttons[1]; each takes its label, visibility, enabled state and
 * click listener from its ButtonModel (no enabled value: enabled). A missing model, or one without a label, hides its button.
 */
public final class BottomButtonsBinding extends ViewDataBinding {
    /** Variable id of the buttons. */
    public static final int BUTTONS = 3;

    public final LinearLayout bottomButtons;
    public final CUIButtonWithProgressBar firstButton;
    public final CUIButtonWithProgressBar secondButton;
    public ButtonModel[] buttons;
    private long dirtyFlags = -1;

    public BottomButtonsBinding(View[] views) {
        this(views, mapBindings(null, views, 3, null, null));
    }

    private BottomButtonsBinding(View[] views, Object[] bindings) {
        // Local fields 0 to 5: label, visibility and enabled of the first, then of the second button.
        super(null, views[0], 6);
        this.bottomButtons = (LinearLayout) bindings[0];
        this.firstButton = (CUIButtonWithProgressBar) bindings[1];
        this.secondButton = (CUIButtonWithProgressBar) bindings[2];
        this.bottomButtons.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    public void setButtons(ButtonModel[] buttons) {
        this.buttons = buttons;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BUTTONS);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BUTTONS) {
            setButtons((ButtonModel[]) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ButtonModel[] models = this.buttons;
        bindButton(firstButton, models != null && models.length > 0 ? models[0] : null, 0);
        bindButton(secondButton, models != null && models.length > 1 ? models[1] : null, 3);
    }

    private void bindButton(CUIButtonWithProgressBar button, ButtonModel model, int firstField) {
        LiveData label = model != null ? model.label : null;
        LiveData visibility = model != null ? model.visibility : null;
        LiveData enabled = model != null ? model.enabled : null;
        updateLiveDataRegistration(firstField, label);
        updateLiveDataRegistration(firstField + 1, visibility);
        updateLiveDataRegistration(firstField + 2, enabled);
        if (model == null || label == null) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            return;
        }
        Object text = label != null ? label.getValue() : null;
        button.setText(text != null ? text.toString() : null);
        Object shown = visibility != null ? visibility.getValue() : null;
        button.setVisibility(shown instanceof Integer ? (Integer) shown : View.VISIBLE);
        button.setOnClickListener(model.clickListener);
        button.setEnabled(!Boolean.FALSE.equals(enabled != null ? enabled.getValue() : null));
    }
}
