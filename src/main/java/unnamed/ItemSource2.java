package unnamed;

import android.os.IInterface;

/**
 * Binder-backed source that exposes one item and an element count.
 */
public interface ItemSource2 extends IInterface {
	/**
	 * @return A reference to the item.
	 */
	ItemHolder getItem();

	/**
	 * @return count of elements.
	 */
	int getCount();
}
