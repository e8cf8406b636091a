/*
 * Hands out three screen objects and a LiveData of settings to its callers.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface ComponentProvider {

    public AccountsViewModel createPinDoneFragment();

    public PinScreenFragment createPinEntryFragment();

    public GetStartedDataProtectionFragment createPinStartFragment();

    public LiveData getSettings();
}
