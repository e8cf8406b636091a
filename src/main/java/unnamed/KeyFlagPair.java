/*
 * Value pair of an EntryKey and a boolean whose equals and hashCode both use key and flag, so
 * equal pairs hash alike; a null key makes hashCode throw.
 */
package unnamed;

public final class KeyFlagPair
{
	public final EntryKey key;
	public final boolean flag;

	public KeyFlagPair(final EntryKey key, final boolean flag) {
		super();
		this.key = key;
		this.flag = flag;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o instanceof KeyFlagPair) {
			final KeyFlagPair keyFlagPair = (KeyFlagPair) o;
			if (keyFlagPair.key.equals((Object) this.key)) {
				if (keyFlagPair.flag == this.flag) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// 0xF4243 is 1000003, the same prime as the multiplier; the boolean side hashes to 1231
		// for true or 1237 for false.
		final int hashCode = (this.key.hashCode() ^ 0xF4243) * 1000003;
		return Boolean.valueOf(this.flag).hashCode() ^ hashCode;
	}
}
