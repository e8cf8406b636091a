/*
 * Binds a camera view model to two image buttons. Three LiveData sources of the model (camera
 * state, camera index, a busy flag) and the model itself each set a dirty bit: 0x1, 0x2, 0x4 and
 * 0x8, with 0x10 for a full rebind. executeBindings takes and clears those bits, reads only the
 * sources whose bits are set, and updates only the view properties that depend on them. The
 * primary button is shown unless the state is CAMERA_MODE and is enabled unless busy. The
 * secondary button is shown only in CAMERA_MODE with an index above 1.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CameraControlsBinding extends ViewDataBinding {
    public CameraViewModel viewModel;
    /**
     * Created lazily and reused across rebinds; its target is repointed to the current model each
     * time.
     */
    public ClickDispatcher viewState;
    /**
     * Pending-change bits, read and written under this object's lock because setters and LiveData
     * callbacks can arrive while a rebind is pending.
     */
    public long dirtyFlags;
    public final ImageView primaryButton;
    public final ImageView secondaryButton;

    public ViewDataBinding containingBinding;

    /**
     * Maps the layout's slots: 0 the root, 1 the turn button, 2 the reset button (the primary one).
     */
    public CameraControlsBinding(Object component, View view) {
        // Three slots are mapped, matching the count passed to the superclass.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 3, null, null));
    }

    private CameraControlsBinding(Object component, View view, Object[] bindings) {
        this(component, view, (ImageView) bindings[2], (ImageView) bindings[1]);
        // Set to -1 first; invalidateAll then replaces it with the full-rebind bit 16.
        dirtyFlags = -1L;
        primaryButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        secondaryButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public CameraControlsBinding(Object component, View view, ImageView primaryButton, ImageView secondaryButton) {
        super(component, view, 3);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CameraViewModel viewModel = this.viewModel;
        int showSecondary = 1;
        Boolean busy = null;
        MutableLiveData<CameraState> cameraStateValue = null;
        ClickDispatcher viewState;
        CameraState cameraState;
        int visibility;
        int severalCameras;
        boolean enabled;
        if ((0x1fL & dirtyFlags) != 0) {
            // With no view model the listener stays null, so binding clears the primary button's
            // click listener.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewState = this.viewState;
                if (viewState == null) {
                    viewState = new ClickDispatcher();
                    this.viewState = viewState;
                }
                viewState.target = viewModel;
            } else {
                viewState = null;
            }
            long l2 = dirtyFlags & 0x19L;
            if (l2 != 0) {
                if (viewModel != null) {
                    cameraStateValue = viewModel.cameraState;
                } else {
                    cameraStateValue = null;
                }
                // Registering under id 0 makes later changes of this LiveData call onFieldChange
                // with field id 0; a null source drops the earlier registration.
                updateLiveDataRegistration(0, cameraStateValue);
                if (cameraStateValue != null) {
                    cameraState = cameraStateValue.getValue();
                } else {
                    cameraState = null;
                }
                int notCameraMode = cameraState != CameraState.CAMERA_MODE ? 1 : 0;
                if (l2 != 0) {
                    if (notCameraMode != 0) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (notCameraMode != 0) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }
            } else {
                cameraState = null;
                visibility = View.VISIBLE;
            }
            long l3 = dirtyFlags & 0x1bL;
            if (l3 != 0) {
                LiveData<Integer> flow;
                if (viewModel != null) {
                    flow = viewModel.cameraIndexLive;
                } else {
                    flow = null;
                }
                updateLiveDataRegistration(1, flow);
                // safeUnbox turns a null index into 0, so a missing value counts as at most one
                // camera. Index 2 sets 0x100 and keeps the secondary button in play; index 1 or
                // null sets 0x80.
                if (safeUnbox(flow != null ? flow.getValue() : null) > 1) {
                    severalCameras = 1;
                } else {
                    severalCameras = 0;
                }
                if (l3 != 0) {
                    if (severalCameras != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
            } else {
                severalCameras = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> flow;
                if (viewModel != null) {
                    flow = viewModel.cameraModeState;
                } else {
                    flow = null;
                }
                updateLiveDataRegistration(2, flow);
                if (flow != null) {
                    busy = flow.getValue();
                }
                // A null busy value unboxes to false, so the primary button stays enabled.
                enabled = !safeUnbox(busy);
            } else {
                enabled = false;
            }
        } else {
            viewState = null;
            cameraState = null;
            enabled = false;
            visibility = View.VISIBLE;
            severalCameras = 0;
        }
        int visibility2;
        // Bit 0x100, set above only when the index exceeds 1, is the only path that re-reads the
        // camera state for the secondary button; without it showSecondary drops to 0.
        if ((0x100L & dirtyFlags) != 0) {
            LiveData<CameraState> flow;
            if (viewModel != null) {
                flow = viewModel.cameraState;
            } else {
                flow = cameraStateValue;
            }
            visibility2 = View.VISIBLE;
            updateLiveDataRegistration(0, flow);
            if ((flow != null ? flow.getValue() : cameraState) != CameraState.CAMERA_MODE) {
                showSecondary = 0;
            }
        } else {
            visibility2 = View.VISIBLE;
            showSecondary = 0;
        }
        long l2 = dirtyFlags & 0x1bL;
        // Example: index 2 with CAMERA_MODE keeps showSecondary at 1 and makes the secondary
        // button VISIBLE. Index 2 in any other state, or index 1, gives INVISIBLE.
        if (l2 != 0) {
            if (severalCameras == 0) {
                showSecondary = 0;
            }
            if (l2 != 0) {
                if (showSecondary != 0) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (showSecondary != 0) {
                visibility2 = View.VISIBLE;
            } else {
                visibility2 = View.INVISIBLE;
            }
        }
        if ((0x19L & dirtyFlags) != 0) {
            this.primaryButton.setVisibility(visibility);
        }
        if ((0x18L & dirtyFlags) != 0) {
            ImageView view = this.primaryButton;
            Intrinsics.checkNotNullParameter(view, "view");
            view.setOnClickListener(viewState);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            this.primaryButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.secondaryButton.setVisibility(visibility2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x10 is in every mask executeBindings tests, so the
            // next pass rebinds every property.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object o, int i1) {
        boolean z = false;
        // Field ids follow the registrations in executeBindings: 0 camera state, 1 index, 2 busy
        // flag. Only change id 0 marks a bit, and returning true asks for a rebind.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                LiveData<Boolean> flow = (LiveData<Boolean>) o;
                if (i1 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
            LiveData<Integer> flow = (LiveData<Integer>) o;
            if (i1 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        MutableLiveData<CameraState> flow = (MutableLiveData<CameraState>) o;
        if (i1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object o) {
        boolean z;
        // Only variable id 5, the view model, is accepted; every other id returns false.
        if (5 == i) {
            setViewModel((CameraViewModel) o);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final void setViewModel(CameraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask executeBindings tests, so a new model rebinds the listener
            // and re-reads all three LiveData sources.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
