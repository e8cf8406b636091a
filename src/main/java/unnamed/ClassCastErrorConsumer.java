/*
 * A singleton DataSourceContract whose encode always throws: a null value hits throw null, so a
 * NullPointerException, and a non-null value gets ClassCastException.
 */
package unnamed;

public final class ClassCastErrorConsumer implements DataSourceContract {
    public static final ClassCastErrorConsumer INSTANCE = new ClassCastErrorConsumer();

    static {
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        Class<FieldAnnotation> middleType = FieldAnnotation.class;
        DescriptorUtils.finish(DescriptorUtils.annotate(FieldAnnotation.class, DescriptorUtils.withIndex(DescriptorUtils.annotate(middleType, DescriptorUtils.withIndex(DescriptorUtils.annotate(innerType, new FieldTag(1)), 2)), 3)));
    }

  @Override
  public final void encode(Object value, Object target) {
    if (value == null) {
      // This cast runs before the throw, so a target of another type raises ClassCastException
      // instead.
      EncoderContext context = (EncoderContext) target;
      throw null;
    }
      throw new ClassCastException();
  }
}
