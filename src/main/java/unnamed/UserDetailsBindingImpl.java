/*
 * Data binding that pushes a user view model's LiveData values onto a cropped avatar image, its
 * border width, its clickability and a title text. dirtyFlags is a bit set: 1, 2, 4 and 8 mark a
 * change in the LiveData held in observer slots 0 to 3, 16 marks a new view model and 32 a full
 * refresh. setVariable and onFieldChange set bits, and invalidateAll sets 32. executeBindings
 * takes and clears the bits under the lock, then updates only the views whose bits are set. The
 * binding of the included stub layout is asked to run its pending bindings on every pass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrinix.android.R;

import com.branerix.android.commonui.core.uicomponents.CUICroppedImageView;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsBindingImpl extends AbstractImageBinding {
    /**
     * Maps each view id to its index in the array mapBindings returns; the constructor reads the
     * content stub from index 7.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 3);
        sparseIntArray.put(R.id.header_wrapper, 4);
        sparseIntArray.put(R.id.avatar_wrapper, 5);
        sparseIntArray.put(R.id.user_details_scroll_view, 6);
        sparseIntArray.put(R.id.user_details_content_stub, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        // Copying and clearing under the lock means a bit set by another thread after this point
        // stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }
        UserViewModel2 userViewModel2 = listener;
        boolean clickable = false;
        int borderWidth = 0;
        Bitmap bitmap = null;
        // 63 covers all six bits, and each mask below is one LiveData bit plus 16 and 32, so a new
        // view model or a full refresh re-reads every value. Example: after setVariable, dirtyBits
        // is 16, and 16 & 50 is 16, so the avatar is read again.
        if ((63 & dirtyBits) != 0) {
            if ((dirtyBits & 49) != 0) {
                if (userViewModel2 != null) {
                    // userData is never assigned, so reading it always fails
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                // Registering null for slot 0 leaves no LiveData observed in that slot.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyBits & 50) != 0) {
                MutableLiveData<Bitmap> avatarData = userViewModel2 != null ? userViewModel2.avatar : null;
                // Registering slot 1 makes a later avatar change reach onFieldChange with
                // localFieldId 1, which sets bit 2.
                updateLiveDataRegistration(1, avatarData);
                bitmap = avatarData != null ? avatarData.getValue() : null;
            }
            if ((52 & dirtyBits) != 0) {
                MutableLiveData<Integer> borderWidthData = userViewModel2 != null ? userViewModel2.borderWidth : null;
                updateLiveDataRegistration(2, borderWidthData);
                // safeUnbox turns null into 0, so a missing view model or an empty LiveData gives
                // a border width of 0.
                borderWidth = safeUnbox(borderWidthData != null ? borderWidthData.getValue() : null);
            }
            if ((dirtyBits & 56) != 0) {
                MutableLiveData<Boolean> clickableData = userViewModel2 != null ? userViewModel2.clickable : null;
                updateLiveDataRegistration(3, clickableData);
                // A null here, from a missing view model or an unset value, unboxes to false,
                // leaving the image not clickable.
                clickable = safeUnbox(clickableData != null ? clickableData.getValue() : null);
            }
        }
        if ((dirtyBits & 50) != 0) {
            CUICroppedImageView view = croppedImage;
            Intrinsics.checkNotNullParameter(view, "view");
            // Without a bitmap the view falls back to the cui_avatar drawable instead of keeping
            // an old image.
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageDrawable(view.getContext().getDrawable(R.drawable.cui_avatar));
            }
        }
        if ((dirtyBits & 52) != 0) {
            CUICroppedImageView view2 = croppedImage;
            Intrinsics.checkNotNullParameter(view2, "view");
            view2.setBorderWidth(borderWidth);
        }
        if ((dirtyBits & 56) != 0) {
            croppedImage.setClickable(clickable);
        }
        if ((dirtyBits & 49) != 0) {
            TextViewBindingAdapter.setText(titleText, null);
        }
        // A ViewStubProxy has a binding only after the stub is inflated, so null here means there
        // is nothing to refresh yet.
        ViewDataBinding includedBinding = buttonView.getBinding();
        if (includedBinding != null) {
            includedBinding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean value = false;
        if (localFieldId == 0) {
            LiveData value_1  = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                    value = true;
                }
            }
            return value;
        } else if (localFieldId == 1) {
            LiveData value_2 = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                    value = true;
                }
            }
            return value;
        } else if (localFieldId == 2) {
            LiveData value_3 = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 4;
                    value = true;
                }
            }
            return value;
        } else {
            if (localFieldId != 3) {
                return false;
            }
            LiveData value_4 = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 8;
                    value = true;
                }
            }
            return value;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces other pending bits, but 32 is in every mask in executeBindings,
            // so every view is still refreshed.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean value;
        // 21 is the only variable id this binding accepts, for its view model; any other id
        // changes nothing and returns false.
        if (21 == variableId) {
            listener = (UserViewModel2) obj;
            synchronized (this) {
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(21);
            requestRebind();
            value = true;
        } else {
            value = false;
        }

        return value;
    }

    public UserDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, CUICroppedImageView croppedImageView, ViewStubProxy includedStub, TextView titleTextView) {
        super(dataBindingComponent, view, croppedImageView, includedStub, titleTextView);
    }

    /**
     * Maps the eight slots: 0 the root, 1 the cropped avatar, 2 the title, 3 to 7 the views with ids
     * (the content stub is held through a ViewStubProxy).
     */
    public UserDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, viewIdIndex));
    }

    private UserDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The ViewStub at index 7 is wrapped in a ViewStubProxy, which the superclass receives
        // along with the image at index 1 and the text at index 2.
        this(dataBindingComponent, view, (CUICroppedImageView) bindings[1], new ViewStubProxy((ViewStub) bindings[7]), (TextView) bindings[2]);
        dirtyFlags = -1L;
        croppedImage.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Ties the stub's binding, once inflated, back to this binding.
        buttonView.setContainingBinding(this);
        titleText.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 32 and requests a rebind, so the first pass fills every view.
        invalidateAll();
    }
}
