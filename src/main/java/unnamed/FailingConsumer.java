/*
 * Singleton encoder whose encode never returns normally. A null value ends in a
 * NullPointerException from throw null, and any other value throws ClassCastException. The static
 * initializer builds a descriptor with five nested field tags, numbered 1 through 5, and does not
 * keep the result.
 */
package unnamed;

public final class FailingConsumer implements DataSourceContract {
    public static final FailingConsumer INSTANCE = new FailingConsumer();

    static {
        DescriptorBuilders.build(DescriptorBuilders.withProperty(FieldAnnotation.class,
                DescriptorBuilders.withTag(DescriptorBuilders.withProperty(FieldAnnotation.class,
                        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(FieldAnnotation.class,
                                DescriptorBuilders.withTag(DescriptorBuilders.withProperty(FieldAnnotation.class,
                                        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(FieldAnnotation.class,
                                                new TagAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ConsumerContext consumerContext = (ConsumerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
