/*
 * Singleton whose class initialization registers a descriptor for ApiMarker through ProtoRegistry.
 * The descriptor is built in three nested layers: the innermost from field tag 1, wrapped at index
 * 2, then at index 3. Registration runs once, when the class first loads, before INSTANCE is
 * created.
 */
package unnamed;

public final class ReflectionAdapter implements DataSourceContract {

  static {
    Class<ApiMarker> apiMarkerClass = ApiMarker.class;
    Class<ApiMarker> apiMarker2 = ApiMarker.class;
    ProtoRegistry.register(
      ProtoRegistry.build(
        ApiMarker.class,
        ProtoRegistry.withIndex(
          ProtoRegistry.build(
            apiMarker2,
            ProtoRegistry.withIndex(
              ProtoRegistry.build(
                apiMarkerClass,
                new FieldTag(1)
              ),
              2
            )
          ),
        3
        )
      )
    );
  }

  public static final ReflectionAdapter INSTANCE = new ReflectionAdapter();

  @Override
  public final void encode(Object expression, Object visitor) {
    if (expression == null) {
      Bindable classDescriptor = (Bindable) visitor;
      throw null;
    }
    throw new ClassCastException();
  }
}
