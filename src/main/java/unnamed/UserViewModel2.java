package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

/**
 * What the user details screen shows of the user: the avatar picture, the width of its border and
 * whether tapping it does something.
 */
public final class UserViewModel2 {
    public final MutableLiveData<Bitmap> avatar = new MutableLiveData<>();
    public final MutableLiveData<Integer> borderWidth = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clickable = new MutableLiveData<>();
}
