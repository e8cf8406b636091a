/*
 * Action that, when executed, registers a result callback for a fragment under a generated key and
 * publishes the returned launcher through a shared AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends ActionCallback {
    public final BaseHiltFragment fragment;
    public final ApiHolder factory;
    public final AtomicReference resultRef;
    public final ResultContract handler;
    public final ValueConsumer executor;

    public FragmentRequestTask(BaseHiltFragment baseHiltFragment, ApiHolder apiHolder, AtomicReference atomicReference, ResultContract resultContract, ValueConsumer valueConsumer) {
        this.fragment = baseHiltFragment;
        this.factory = apiHolder;
        this.resultRef = atomicReference;
        this.handler = resultContract;
        this.executor = valueConsumer;
    }

    @Override
    public final void execute() {
        // For example, who "f1" and counter 3 give "fragment_f1_rq#3"; getAndIncrement gives each
        // registration from this fragment its own number.
        String string = "fragment_" + fragment.who + "_rq#" + fragment.nextRequestCode.getAndIncrement();
        ResultLauncher launcher = ((ResultRegistry) factory.provide(null)).register(string, fragment, handler, executor);
        resultRef.set(launcher);
    }
}
