/*
 * Data binding for a layout that includes the frameless avatar layout as a child binding and
 * forwards state to it. Two variables feed it: a LiveData of ScaleAndOffset (variable 13, dirty
 * bit 1, observed as local field 0) and an ImageHolder (variable 20, dirty bit 2). executeBindings
 * takes the pending bits, passes the ImageHolder to the child when bit 2 or 4 is set, then runs
 * the child's bindings. Lifecycle owner and invalidation are passed on to the child as well.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import android.view.View;

public final class IncludedLayoutBinding extends AbstractServiceConnectionBinding {
    /**
     * Declares one include at the root (index 0) whose binding goes to slot 1 of a two-slot mapped
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4.
     */
    public long dirtyFlags = -1;
    public final ServerSettingsAvatarLayoutWithoutFrameBinding includedLayout;

    static {
        String[] strArr = {"cui_server_settings_avatar_layout_without_frame"};
        ViewDataBinding.IncludedLayouts includeInfo = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includeInfo;
        includeInfo.setIncludes(0, strArr, new int[]{1}, new int[]{ServerSettingsLayouts.cui_server_settings_avatar_layout_without_frame});
    }

    public IncludedLayoutBinding(View[] viewArr) {
        // Maps the views into two slots: slot 0 is the root layout view, slot 1 the included
        // avatar binding.
        this(viewArr, ViewDataBinding.mapBindings(null, viewArr, 2, sIncludes, null));
    }

    // Bindings are mapped once and shared by the root view and the included layout.
    private IncludedLayoutBinding(View[] viewArr, Object[] bindings) {
        super(null, viewArr[0], (View) bindings[0], null, null);
        // Clears the root tag; setRootTag below then tags the views with this binding.
        this.layoutRoot.setTag(null);
        ServerSettingsAvatarLayoutWithoutFrameBinding avatarLayoutBinding = (ServerSettingsAvatarLayoutWithoutFrameBinding) bindings[1];
        this.includedLayout = avatarLayoutBinding;
        // The child is registered as contained only when the include was found in the views.
        if (avatarLayoutBinding != null) {
            setContainedBinding(avatarLayoutBinding);
        }
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        ImageHolder imageHolder;
        LiveData<ScaleAndOffset> cameraStateStore;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        imageHolder = this.detailModel;
        cameraStateStore = this.uiModel;
        // Bits 2 and 4 mean the ImageHolder must be pushed; bits 1 and 4 mean the LiveData
        // changed. Example: after invalidateAll, j is 4, so both masks are non-zero.
        long j2 = j & 6;
        long j3 = 5 & j;
        if (j3 != 0 && cameraStateStore != null) {
            ScaleAndOffset scaleAndOffset = (ScaleAndOffset) cameraStateStore.getValue();
        }
        if (j3 != 0) {
            this.includedLayout.getClass();
        }
        if (j2 != 0) {
            this.includedLayout.setImageHolder(imageHolder);
        }
        // The child always runs its own pending bindings, even when no bit here is set (directly:
        // its executePendingBindings would hand the call back up to the containing binding).
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = true;
            if (this.dirtyFlags == 0) {
                z = false;
            }
        }
        // Pending when any own bit is set; otherwise the child's pending state decides.
        return z ? z : this.includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Also invalidates the child so the next pass rebinds it fully.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the LiveData, is observed; any other id or field id leaves the flags
        // unchanged and returns false.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<ScaleAndOffset> cameraStateStore = (LiveData<ScaleAndOffset>) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwnerRef) {
        super.setLifecycleOwner(lifecycleOwnerRef);
        this.includedLayout.setLifecycleOwner(lifecycleOwnerRef);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Variable 20 is the ImageHolder and 13 the LiveData; any other id is rejected with false.
        if (20 == variableId) {
            setDetailModel((ImageHolder) obj);
        } else {
            if (13 != variableId) {
                return false;
            }
            setUiModel((LiveData<ScaleAndOffset>) obj);
        }
        return true;
    }

    @Override
    public final void setUiModel(LiveData<ScaleAndOffset> cameraStateStore) {
        // Registers the new LiveData as local field 0 so its changes reach onFieldChange,
        // replacing the observer on the previous one.
        updateLiveDataRegistration(0, cameraStateStore);
        this.uiModel = cameraStateStore;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setDetailModel(ImageHolder imageHolder) {
        // The ImageHolder is not registered for observation here, so only setting it again marks
        // bit 2.
        this.detailModel = imageHolder;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
