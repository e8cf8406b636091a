/*
 * Registers, once per class load, seven nested ProtoRegistry entries keyed by TagAnnotation.class,
 * and exposes one shared DataSourceContract instance. Its encode method ends by throwing on every
 * path.
 */
package unnamed;

public final class ChainedTypeAdapter implements DataSourceContract {

  public static final ChainedTypeAdapter INSTANCE = new ChainedTypeAdapter();

  static {
    // Nesting is built innermost first: TagAnnotationImpl(1) is keyed, then tagged 2 and keyed
    // again, repeating up to tag 7, and only the outermost entry is registered.
    ProtoRegistry.register(ProtoRegistry.keyed(TagAnnotation.class, ProtoRegistry.tagged(
        ProtoRegistry.keyed(TagAnnotation.class, ProtoRegistry.tagged(
        ProtoRegistry.keyed(TagAnnotation.class, ProtoRegistry.tagged(
        ProtoRegistry.keyed(TagAnnotation.class, ProtoRegistry.tagged(
        ProtoRegistry.keyed(TagAnnotation.class, ProtoRegistry.tagged(
        ProtoRegistry.keyed(TagAnnotation.class, ProtoRegistry.tagged(
        ProtoRegistry.keyed(TagAnnotation.class, new TagAnnotationImpl(1)), 2))
        , 3))
        , 4))
        , 5))
        , 6))
        , 7))
    );
  }

  @Override
  public void encode(Object proto, Object entry) {
    // A null proto casts entry to Bindable, which throws ClassCastException for other types, then
    // throw null raises NullPointerException; a non-null proto throws ClassCastException.
    if (proto == null) {
      Bindable bindable = (Bindable) entry;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }
}
