package unnamed;

/**
 * Writer that rejects every value: non-null values fail with a {@link ClassCastException},
 * null values with a {@link NullPointerException}.
 */
public final class CastGuard implements ValueWriter {

  public static final CastGuard INSTANCE = new CastGuard();

  static {
    Class<Property> propertyClass = Property.class;
    Descriptors.build(Descriptors.with(Property.class, Descriptors.tagged(Descriptors.with(propertyClass, new PropertyTag(1)), 2)));
  }

  @Override
  public final void write(Object value, Object context) {
    if (value == null) {
      // The cast runs first, so a context that is not a WriteContext fails with
      // ClassCastException. A null context passes the cast.
      WriteContext writeContext = (WriteContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
