/*
 * Pairs a floating action button with a delegate. Equality and hashing use only the delegate, so
 * pairs with equal keys but different buttons count as one entry.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ButtonKey {

	public final FloatingActionButton button;
	public final SwitchableDelegate key;

	public ButtonKey(FloatingActionButton button, SwitchableDelegate key) {
		this.button = button;
		this.key = key;
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof ButtonKey) && ((ButtonKey)obj).key.equals(key);
	}

	@Override
	public final int hashCode() {
		return key.hashCode();
	}

}
