/*
 * ViewModel holding one observable Boolean, whose first value is the constructor's flag so early
 * observers see it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class BooleanStateHolder extends ViewModel {

    public final MutableLiveData state;

    public BooleanStateHolder(boolean defaultChecked) {
        this.state = new MutableLiveData(Boolean.valueOf(defaultChecked));
    }

}
