package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Slots: 0 root, 1 header stub (by id), 2 description, 3 image box with the image include in 4,
 * 5 button box with the bottom buttons include in 6.
 */
public final class IntroductionPhoneBinding extends PhoneIntroBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(3, new String[]{"cui_get_started_screenshot_frame_phone"}, new int[]{4}, new int[]{R.layout.cui_get_started_screenshot_frame_phone});
        INCLUDES.setIncludes(5, new String[]{"cui_frames_bottom_buttons"}, new int[]{6}, new int[]{R.layout.cui_frames_bottom_buttons});
        VIEWS_WITH_IDS.put(R.id.cui_get_started_header_view, 1);
    }

    private long dirtyFlags = -1;

    public IntroductionPhoneBinding(View root) {
        this(root, mapBindings(null, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private IntroductionPhoneBinding(View root, Object[] bindings) {
        super(null, root, 1, new ViewStubProxy((ViewStub) bindings[1]), (TextView) bindings[2],
                (CuiFrameBinding) bindings[4], (BottomButtonsBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        this.description.setTag(null);
        this.stub.setContainingBinding(this);
        setContainedBinding(this.layout);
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
        layout.invalidateAll();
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
        return layout.hasPendingBindings() || bottomButtons.hasPendingBindings();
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
            CharSequence header = content != null ? content.header : null;
            ViewDataBinding headerBinding = stub.isInflated() ? stub.getBinding() : null;
            if (headerBinding != null) {
                headerBinding.setVariable(GetStartedHeaderBinding.HEADER, header);
            }
            this.description.setText(content != null ? content.description : null);
            layout.setItem(content);
            bottomButtons.setButtons(content != null ? content.bottomButtonDataArray : null);
        }
        if (stub.getBinding() != null) {
            executeBindingsOn(stub.getBinding());
        }
        executeBindingsOn(layout);
        executeBindingsOn(bottomButtons);
    }
}
