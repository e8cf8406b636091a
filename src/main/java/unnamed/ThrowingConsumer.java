package unnamed;

public final class ThrowingConsumer implements DataSourceContract {
   public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

   static {
      Class<SchemaType> schemaClass = SchemaType.class;
      Class<SchemaType> sameSchemaClass = SchemaType.class;
      TypeRegistry.complete(TypeRegistry.forClass(SchemaType.class, TypeRegistry.withIndex(TypeRegistry.forClass(sameSchemaClass, TypeRegistry.withIndex(TypeRegistry.forClass(schemaClass, new ConfigReader(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object first, Object second) {
      // encode never returns normally: a null first argument throws NullPointerException through
      // throw null, and anything else throws ClassCastException.
      if (first == null) {
         Bindable bindable = (Bindable) second;
         throw null;
      }

      throw new ClassCastException();
   }
}
