package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Single-method source that returns the LiveData of a screen's results (the server settings
 * screens' view models: what the base fragment shows).
 */
public interface ValueSource {
    LiveData<?> getValue();
}
