/*
 * Reads app settings from a DataStore held in a static delegate and shapes them into a flow
 * pipeline. Building an instance also launches a collector in the given coroutine context.
 * cachedSettings starts out empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Repository for app settings read from a DataStore.
 */
public final class SettingsRepository implements SettingsProvider {
	public final Context appContext;

	public final FlowOperatorWrapper settingsFlow;

	public final AtomicReference cachedSettings;

	public static final SettingsSerializer companion = new SettingsSerializer();

	public static final DataStoreHolder dataStoreProvider;

	public final CoroutineContext2 scope;

	/**
	 * Creates a new instance of SettingsRepository.
	 *
	 * @param scope   coroutine context in which the settings collector is launched.
	 */
	public SettingsRepository(final Context context, final CoroutineContext2 scope) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.appContext = context;
		this.scope = scope;
		this.cachedSettings = new AtomicReference();
		// Nests two wrappers around the DataStore data bound to this context; the outer one also
		// receives this repository.
		final FlowOperatorWrapper combineParameters = new FlowOperatorWrapper(9, new FlowOperatorWrapper(3, ((DataSource) dataStoreProvider.getValue(SettingsSerializer.properties[0], context)).getData(), new ResultHandlerJob(3, null, 0)), this);
		this.settingsFlow = combineParameters;
		// Launched last, after settingsFlow and cachedSettings are assigned, because the collector
		// receives this and could read them.
		CoroutineLauncher.launch(CoroutineUtils.createScope(scope), null, null, new FlowCollectContinuation2(this, null), 3);
	}

	static {
		// Created once when the class loads, so every instance shares one DataStore delegate.
		dataStoreProvider = DataStoreFactory.create(SettingsDefaults.NAME,
				new Store(SettingsFactory.DEFAULT),
				12);
	}

}
