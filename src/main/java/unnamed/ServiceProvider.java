package unnamed;

import android.content.Context;

/**
 * Provider that builds one of several bindings, chosen by kind.
 *
 */
public final class ServiceProvider implements Provider {
	/** The kind of binding this provider creates. */
	public final int kind;

	/** The object the binding is built from. */
	public final Object source;

	/**
	 * Creates a new instance of ServiceProvider.
	 *
	 * @param source object providing dependencies
	 * @param kind   which kind of binding this delivers
	 */
	public ServiceProvider(final Object source, final int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get() {
		// Kinds 0 to 2 require source to be a ServiceProvider whose own source is a Context. Any
		// other kind returns source unchanged.
		switch (kind) {
			case 0:
				return new EventStoreFactory((Context) ((ServiceProvider) source).source,
						new TransformerFactory(4), new ProtoParserImpl(3)
				);
			case 1: {
				final String packageName = ((Context) ((ServiceProvider) source).source).getPackageName();
				// A null package name fails right here instead of being passed on as a provided
				// value.
				if (packageName == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
				}
				return packageName;
			}
			case 2: {
				final Context context = (Context) ((ServiceProvider) source).source;
				final int version = Integer.valueOf(ProviderRegistration.VERSION);
				return new ProviderRegistration(version, context, "com.google.android.datatransport.events");
			}
			default:
				return source;
		}
	}
}
