/*
 * Holds every argument of one LoginScreenKt.LoginContent call so the call can be made again later
 * with a Composer. invoke passes the stored values in constructor order, then the composer, then a
 * flags value. That flags value comes from ChangedFlags.update(1) rather than from the changed
 * argument, and invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
public final class CoroutineCall implements Function2 {
    public final ScreenOptions options;
    public final Function0 reader;
    public final ValueSource writer;
    public final ValueSource listener;
    public final Function0 decoder;
    public final StoryCollector buffer;
    public final ValueSource flushPolicy;
    public final Function1 handler;
    public final String tag;
    public final Function0 source;
    public final Session session;
    public final SpannedText config;
    /**
     * mode, config and timeoutMillis are only passed through to LoginContent unchanged.
     */
    public final int mode;
    public final long timeoutMillis;

    public CoroutineCall(Session session, int mode, SpannedText config, long timeoutMillis, Function0 reader, ValueSource writer, ValueSource listener, Function0 decoder, StoryCollector buffer, ValueSource flushPolicy, Function1 handler, String tag, Function0 source, ScreenOptions options, int flags) {
        this.session = session;
        this.mode = mode;
        this.config = config;
        this.timeoutMillis = timeoutMillis;
        this.reader = reader;
        this.writer = writer;
        this.listener = listener;
        this.decoder = decoder;
        this.buffer = buffer;
        this.flushPolicy = flushPolicy;
        this.handler = handler;
        this.tag = tag;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // composerArg must be a Composer and changed an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        // Fails on a null flags argument.
        ((Integer) changed).getClass();
        int updatedFlags = ChangedFlags.update(1);
        Session session = this.session;
        String tag = this.tag;
        Function0 source = this.source;
        ScreenOptions options = this.options;

        // LoginContent gets the same arguments on each call, since all of them are final fields.
        LoginScreenKt.LoginContent(
                session, mode, config, timeoutMillis,
                reader, writer, listener, decoder,
                buffer, flushPolicy, handler, tag,
                source, options,
                composer,
                updatedFlags
        );

        return Unit.INSTANCE;
    }
}
