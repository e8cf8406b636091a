package unnamed;

import androidx.lifecycle.LiveDataScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The live data block of the server import's parse (PropertyBinder case 18): reads the server in
 * an imported file's text with the server setup's file use case and emits the result: the server,
 * or the message that the file holds none.
 */
public final class ServerParsingCoroutine implements Function2<LiveDataScope<LoadResult>, Continuation<? super Unit>, Object> {
    private final ServerSetupPresenter presenter;
    private final String text;

    public ServerParsingCoroutine(ServerSetupPresenter presenter, String text, Continuation<?> completion) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public Object invoke(LiveDataScope<LoadResult> scope, Continuation<? super Unit> continuation) {
        ServerEntry server = presenter.createServerFromFileUseCase.invoke(text);
        LoadResult result = server != null
                ? new LoadResult(server, null)
                : new LoadResult(null, presenter.createServerFromFileUseCase.getContext().getString(R.string.cui_servers_import_file_no_data));
        return scope.emit(result, continuation);
    }
}
