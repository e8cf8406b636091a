/*
 * Suspension state for the view model's saveServerAsync, keeping the result, a label and locals
 * across suspension. On resume it stores the result, sets the label's sign bit and calls
 * saveServerAsync again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.branerix.android.appcore.model.serversettings.AcIServer;

public final class ServerFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServerSettingsViewModel viewModel;
    public ServerSettingsViewModel capturedViewModel;
    public ServerFieldState fieldState;
    public AcIServer server;

    public ServerFetchContinuation(ServerSettingsViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells saveServerAsync that this is a resume with this continuation
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveServerAsync(null, null, this);
    }
}
