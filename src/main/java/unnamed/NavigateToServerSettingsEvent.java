/*
 * Stateless event with a shared INSTANCE built with false. Every instance of this class counts as
 * equal, whatever flag its constructor received, and the constant hash matches that.
 */
package unnamed;

public final class NavigateToServerSettingsEvent extends ToggleState {
	public static final NavigateToServerSettingsEvent INSTANCE;

	static {
		INSTANCE = new NavigateToServerSettingsEvent(false);
	}

	public NavigateToServerSettingsEvent(final boolean flag) {
		super(flag);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if(!(o instanceof NavigateToServerSettingsEvent )) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return -2031766398;
	}

	@Override
	public final String toString() {
		return "NavigateToServerSettings";
	}
}
