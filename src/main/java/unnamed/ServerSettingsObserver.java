/*
 * Reacts to AsyncResult values for a server settings detail screen, with the kind field choosing
 * the handling. Messages become a snackbar, and a save state either leaves the screen or toggles
 * the save menu item. A list of placements opens the placement-choice destination. A chosen
 * placement, or no placement, starts the save in the view model. Each kind except the last reads
 * its content through getContentIfNotHandled and skips null. The last reads the handled flag and
 * content itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.MenuItem;

import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement;
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragment;

import java.util.Collection;
import java.util.List;

public final class ServerSettingsObserver implements Function1 {
    public final CUIServerSettingsDetailFragment settingsScreen;
    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        int current = kind;
        // Every kind expects an AsyncResult, so any other value throws ClassCastException before
        // the switch.
        AsyncResult result = (AsyncResult) p1;
        switch (current) {
            case 0: {
                String message = (String) result.getContentIfNotHandled();
                if (message != null) {
                    Snackbar.make(settingsScreen.requireView(), message, -1).show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SaveState state = (SaveState) result.getContentIfNotHandled();
                if (state != null) {
                    SaveState saved = SaveState.SAVED;
                    CUIServerSettingsDetailFragment fragment = settingsScreen;
                    // After a successful save the screen navigates up. Any other state only sets
                    // the menu item, which is enabled just in IDLE, so it cannot be pressed in any
                    // other state.
                    if (state == saved) {
                        NavigationUtils.findNavController(fragment).navigateUp();
                    } else {
                        MenuItem item = fragment.saveMenuItem;
                        if (item != null) {
                            item.setEnabled(state == SaveState.IDLE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) result.getContentIfNotHandled();
                if (list != null) {
                    NavigationController controller = NavigationUtils.findNavController(settingsScreen);
                    // The list is copied into an array for the navigation action. Any element that
                    // is not an AcNewServerPlacement throws ArrayStoreException.
                    AcNewServerPlacement[] placements = (AcNewServerPlacement[]) ((Collection) list)
                            .toArray(new AcNewServerPlacement[0]);
                    controller.navigate(new ServerPlacementsNavAction(placements));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Consume the chosen placement only once
                if (!result.handled.get()) {
                    AcNewServerPlacement placement = (AcNewServerPlacement) result.content;
                    result.handled.set(true);
                    CUIServerSettingsDetailFragment fragment = settingsScreen;
                    // Here a null content still marks the result handled and leads to a plain
                    // save, unlike the branches above, which do nothing on null.
                    if (placement != null) {
                        ServerSettingsViewModel viewModel = fragment.getViewModel();
                        AcIServer server = viewModel.editState.server;
                        ServerDraft draft = ServerSettingsViewModel.buildDraft(viewModel.form);
                        // The job runs in the view model's scope with the chosen placement, the
                        // server being edited and a draft built from the current form.
                        CoroutineLauncher.launch(ViewModelScopes.get(viewModel), null, null,
                                new SaveServerJob(viewModel, placement, server, draft, null), 3);
                    } else {
                        // With no placement chosen the save runs directly with false.
                        fragment.getViewModel().save(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ServerSettingsObserver(CUIServerSettingsDetailFragment fragment, int i) {
        this.kind = i;
        this.settingsScreen = fragment;
    }
}
