/*
 * Presents a ReadableProperty as a one-argument function and property getter. invoke reads the
 * property from the given receiver, and both callable accessors return that same property.
 */
package unnamed;

public final class PropertyReferenceAdapter extends ReflectedFunctionBase implements PropertyGetter {
   public final ReadableProperty property;

   public PropertyReferenceAdapter(ReadableProperty property) {
      Intrinsics.h(property, "property");
      this.property = property;
   }

   @Override
   public final ReflectedCallable getCallable() {
      return this.property;
   }

   @Override
   public final Object invoke(Object receiver) {
      return this.property.get(receiver);
   }

   @Override
   public final ReflectedProperty getProperty() {
      return this.property;
   }
}
