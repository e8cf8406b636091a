package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The component type Hilt_ServerSettingsActivity casts the activity component to before it fills
 * the server settings activity's fields; the server settings screens get their view model factory
 * from it.
 */
public interface ServerSettingsComponent {
    /**
     * The factory of the view models of a server settings screen: the activity's view models, each
     * with the screen's saved state handle; other classes go to [delegate].
     */
    ViewModelProvider.Factory getFragmentViewModelFactory(ViewModelProvider.Factory delegate);
}
