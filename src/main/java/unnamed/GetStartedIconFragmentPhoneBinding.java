package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Slots: 0 root, 1 title, 2 description, 3 icon box with the icon frame include in 4, 5 button box
 * with the bottom buttons include in 6.
 */
public final class GetStartedIconFragmentPhoneBinding extends GetStartedPhoneBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(7);

    static {
        INCLUDES.setIncludes(3, new String[]{"cui_get_started_icon_frame_phone"}, new int[]{4}, new int[]{R.layout.cui_get_started_icon_frame_phone});
        INCLUDES.setIncludes(5, new String[]{"cui_frames_bottom_buttons"}, new int[]{6}, new int[]{R.layout.cui_frames_bottom_buttons});
    }

    private long dirtyFlags = -1;

    public GetStartedIconFragmentPhoneBinding(View root) {
        this(root, mapBindings(null, root, 7, INCLUDES, null));
    }

    private GetStartedIconFragmentPhoneBinding(View root, Object[] bindings) {
        super(null, root, 0, (TextView) bindings[1], (TextView) bindings[2], (IconFramePhoneBinding) bindings[4],
                (BottomButtonsBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        setContainedBinding(this.iconFrame);
        setContainedBinding(this.bottomButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContent(DialogContent content) {
        this.mContent = content;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(CONTENT);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == CONTENT) {
            setContent((DialogContent) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        iconFrame.invalidateAll();
        bottomButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return iconFrame.hasPendingBindings() || bottomButtons.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DialogContent content = this.mContent;
        if (flags != 0) {
            title.setText(content != null ? content.header : null);
            description.setText(content != null ? content.description : null);
            iconFrame.setItem(content);
            bottomButtons.setButtons(content != null ? content.bottomButtonDataArray : null);
        }
        executeBindingsOn(iconFrame);
        executeBindingsOn(bottomButtons);
    }
}
