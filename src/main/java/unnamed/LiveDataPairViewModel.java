/*
 * View model holding two separate boolean LiveData that start with no value, so getValue returns
 * null until something is set.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LiveDataPairViewModel extends ViewModel {
    public final MutableLiveData<Boolean> firstLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondLiveData = new MutableLiveData<>();
}
