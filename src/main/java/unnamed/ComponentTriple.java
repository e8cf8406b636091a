package unnamed;

/**
 * Holds the three components taken from a {@link TripleBuilder}.
 */
public final class ComponentTriple {

	public final FirstComponent first;

	public final SecondComponent second;

	public final ThirdComponent third;

	/**
	 * Creates a new instance of ComponentTriple from the builder's three values.
	 *
	 * @param builder the builder holding the components
	 */
	public ComponentTriple(final TripleBuilder builder) {
		// A value of the wrong type fails with ClassCastException at construction. Null values
		// pass the casts.
		this.first = (FirstComponent) builder.first;
		this.second = (SecondComponent) builder.second;
		this.third = (ThirdComponent) builder.third;
	}

}
