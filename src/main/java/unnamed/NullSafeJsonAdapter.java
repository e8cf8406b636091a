package unnamed;

import com.squareup.moshi.JsonAdapter;

public final class NullSafeJsonAdapter extends JsonAdapter {
   public final JsonAdapter delegate;

   public NullSafeJsonAdapter(JsonAdapter delegate) {
      this.delegate = delegate;
   }

   /**
    * On a NULL token the delegate is never called and null is returned.
    */
   @Override
   public final Object a(jM0 reader) {
      if (reader.V() == iM0.NULL) {
         reader.K();
         return null;
      } else {
         return this.delegate.a(reader);
      }
   }

   /**
    * A null value never reaches the delegate.
    */
   @Override
   public final void f(tM0 writer, Object value) {
      if (value == null) {
         writer.s();
      } else {
         this.delegate.f(writer, value);
      }
   }

   @Override
   public final String toString() {
      return this.delegate + ".nullSafe()";
   }
}
