/*
 * Data binding that mirrors six LiveData values of a UserContentViewModel into a progress bar, a
 * progress indicator, a spinner, a text input layout and a frame. Each LiveData sits in its own
 * registration slot; a change sets one bit in dirtyFlags, and requestRebind later runs
 * executeBindings, which takes and clears the bits and updates only views whose masks they hit.
 * setVariable swaps the model and sets bit 64, while invalidateAll resets the flags to bit 128,
 * which every data mask includes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.android.commonui.core.uicomponents.CUIMaterialSpinner;

public final class UserContentBinding extends UserContentBindingBase {

    /**
     * Maps four view ids to binding slots 6 to 9 so mapBindings can locate those views.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * Delegate with id 28, wrapped in an ItemClickListenerAdapter when executeBindings attaches
     * the spinner listener.
     */
    public final SwitchableDelegate onItemClickListener = new SwitchableDelegate(this, 28);
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 128.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final LinearProgressIndicator progressIndicator;

    static {
        sparseIds.put(R.id.content_image_user, 6);
        sparseIds.put(R.id.content_image_username_wrapper, 7);
        sparseIds.put(R.id.content_username, 8);
        sparseIds.put(R.id.content_username_hint, 9);
    }

    public UserContentBinding(View root) {
        // mapBindings fills a 10-slot array; slots 0 to 5 are cast to the views used by the
        // private constructor.
        this(root, mapBindings(null, root, 10, null, sparseIds));
    }

    private UserContentBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0], (CUIMaterialSpinner) bindings[3], (TextInputLayout) bindings[2], (FrameLayout) bindings[1]);
        // Clearing tags removes the binding markers that mapBindings used to locate each view.
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.progressIndicator = (LinearProgressIndicator) bindings[5];
        this.progressIndicator.setTag(null);
        this.contentSpinner.setTag(null);
        this.contentInputLayout.setTag(null);
        this.contentFrame.setTag(null);
        // invalidateAll() runs only after every view field is assigned, because the next
        // executeBindings() touches all of them.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserContentViewModel model = this.viewModel;
        boolean loading;
        int selectedPosition;
        boolean hasContent;
        int endIconMode;
        boolean inputEnabled;
        // Bits: 1 busy, 2 loading, 4 selectedPosition, 8 content, 16 label, 32 inputEnabled, 64
        // model, 128 full refresh; 255 covers all eight.
        if ((dirty & 255L) != 0L) {
            // 194 = 128 + 64 + 2, so loading is read on a full refresh, a new model or a loading
            // change; the masks below follow the same pattern with their own bit.
            if ((dirty & 194L) != 0L) {
                LiveData loadingValue;
                if (model != null) {
                    loadingValue = model.loading;
                } else {
                    loadingValue = null;
                }

                // The registration slot matches the localFieldId that onFieldChange routes to the
                // handler for this observable, so a loading change sets bit 2.
                this.updateLiveDataRegistration(1, loadingValue);
                // safeUnbox turns a missing value into false.
                loading = safeUnbox(loadingValue != null ? (Boolean) loadingValue.getValue() : null);
            } else {
                loading = false;
            }

            if ((dirty & 196L) != 0L) {
                LiveData positionValue;
                if (model != null) {
                    positionValue = model.selectedPosition;
                } else {
                    positionValue = null;
                }

                this.updateLiveDataRegistration(2, positionValue);
                // A null model or value unboxes to position 0.
                selectedPosition = safeUnbox(positionValue != null ? (Integer) positionValue.getValue() : null);
            } else {
                selectedPosition = 0;
            }

            // 201 adds busy's bit 1, so a busy change alone also re-registers content and hides
            // the input layout below.
            if ((dirty & 201L) != 0L) {
                LiveData contentValue;
                if (model != null) {
                    contentValue = model.content;
                } else {
                    contentValue = null;
                }

                this.updateLiveDataRegistration(3, contentValue);
                UserContent content = contentValue != null ? (UserContent) contentValue.getValue() : null;
                // Needs bits from 200, not just bit 1, and null fails instanceof, so hasContent
                // stays false until content holds a UserContent.
                hasContent = (dirty & 200L) != 0L && content instanceof UserContent;
                dirty |= 256L;
            } else {
                hasContent = false;
            }

            if ((dirty & 208L) != 0L) {
                LiveData labelValue;
                if (model != null) {
                    labelValue = model.label;
                } else {
                    labelValue = null;
                }

                this.updateLiveDataRegistration(4, labelValue);
                // any non-null label value fails the cast to its expected type
                if (labelValue != null && labelValue.getValue() != null) {
                    throw new ClassCastException();
                }

                dirty |= 1024L;
                // 3 is TextInputLayout.END_ICON_DROPDOWN_MENU, applied whenever the label mask
                // fires.
                endIconMode = 3;
            } else {
                endIconMode = 0;
            }

            if ((dirty & 224L) != 0L) {
                LiveData enabledValue;
                if (model != null) {
                    enabledValue = model.inputEnabled;
                } else {
                    enabledValue = null;
                }

                this.updateLiveDataRegistration(5, enabledValue);
                inputEnabled = safeUnbox(enabledValue != null ? (Boolean) enabledValue.getValue() : null);
            } else {
                inputEnabled = false;
            }
        } else {
            loading = false;
            selectedPosition = 0;
            inputEnabled = false;
            endIconMode = 0;
            hasContent = false;
        }

        if ((dirty & 512L) != 0L) {
            LiveData busyValue;
            if (model != null) {
                busyValue = model.busy;
            } else {
                busyValue = null;
            }

            // Slot 0 ties busy to onChangeViewModelBusy, which sets bit 1.
            this.updateLiveDataRegistration(0, busyValue);
            if (busyValue != null) {
                Boolean busy = (Boolean) busyValue.getValue();
            }
        }

        // Uses the 201 mask, busy bit included; it decides the input layout step at the end.
        long contentDirty = dirty & 201L;
        if ((dirty & 200L) != 0L) {
            View progressView = this.progressBar;
            // 4 is View.INVISIBLE; the progress bar is hidden on every content, model or full
            // refresh.
            progressView.setVisibility(4);
            ViewUtilsKt.setGone(this.contentFrame, hasContent);
        }

        if ((dirty & 194L) != 0L) {
            View indicatorView = this.progressIndicator;
            // VISIBLE (0) while loading, otherwise INVISIBLE (4); a null model gives loading false
            // and so 4.
            indicatorView.setVisibility(!loading ? 4 : 0);
        }

        if ((dirty & 208L) != 0L) {
            this.contentSpinner.setEmptyText(null);
            this.contentInputLayout.setHint(null);
            this.contentInputLayout.setStartIconDrawable(null);
            this.contentInputLayout.setEndIconMode(endIconMode);
        }

        if ((dirty & 196L) != 0L) {
            CUIMaterialSpinner spinner = this.contentSpinner;
            // Comparing first avoids setting an unchanged position again.
            if (spinner.getSelectedPosition() != selectedPosition) {
                spinner.setSelectedPosition(selectedPosition);
            }
        }

        // Only a full refresh attaches the listener; setVariable sets bit 64 alone, so a new model
        // keeps the existing listener.
        if ((dirty & 128L) != 0L) {
            this.contentSpinner.setOnItemClickListener(new ItemClickListenerAdapter(this.onItemClickListener, 1));
        }

        if ((dirty & 224L) != 0L) {
            this.contentInputLayout.setEnabled(inputEnabled);
        }

        if (contentDirty != 0L) {
            View inputView = this.contentInputLayout;
            inputView.setVisibility(4);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean pending;
            // Any set bit, including the initial all-ones value, counts as pending.
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping other bits, since 128 alone reaches every data
            // mask.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    private boolean onChangeViewModelInputEnabled(LiveData value, int fieldId) {
        // Only fieldId 0, a change of the whole value, is handled; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSelectedPosition(MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelContent(LiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBusy(LiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLabel(LiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 busy, 1 loading, 2 selectedPosition,
        // 3 content, 4 label, 5 inputEnabled; unknown slots report no change.
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelBusy((LiveData) object, fieldId);
        case 1:
            return this.onChangeViewModelLoading((LiveData) object, fieldId);
        case 2:
            return this.onChangeViewModelSelectedPosition((MutableLiveData) object, fieldId);
        case 3:
            return this.onChangeViewModelContent((LiveData) object, fieldId);
        case 4:
            return this.onChangeViewModelLabel((LiveData) object, fieldId);
        case 5:
            return this.onChangeViewModelInputEnabled((LiveData) object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 24 is accepted; any other id returns false, so the caller knows it was
        // not consumed.
        if (24 == variableId) {
            this.viewModel = (UserContentViewModel) variable;
            synchronized(this) {
                // Bit 64 is in the loading, position, content, label and input masks, so the next
                // pass rereads those from the new model.
                this.dirtyFlags |= 64L;
            }

            this.notifyPropertyChanged(24);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
