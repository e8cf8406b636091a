/*
 * A live value that is mirrored into its owning store under one fixed key whenever it is set.
 */
package unnamed;

public final class CustomPinModeProperty extends LiveValue {

	public final String pinModeKey;
	public PreferenceStore owner;

	public CustomPinModeProperty(PreferenceStore owner, Object value) {
		super(value);
		pinModeKey = "custom pin mode";
		this.owner = owner;
	}

	@Override
	public final void setValue(Object value) {
		PreferenceStore owner = this.owner;
		// With no owner, only the local value changes. Otherwise the store map and any listener
		// under the key are updated first.
		if (owner != null) {
			owner.values.put(pinModeKey, value);
			ValueHolder listener = (ValueHolder)owner.listeners.get(pinModeKey);
			if (listener != null) {
				((MutableValueHolder)listener).setValue(value);
			}
		}
		super.setValue(value);
	}

}
