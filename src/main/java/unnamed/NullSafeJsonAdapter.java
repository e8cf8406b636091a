/*
 * Wraps a Moshi adapter so that JSON null maps to Java null in both directions, while every other
 * value goes to the delegate.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NullSafeJsonAdapter extends JsonAdapter {
   public final JsonAdapter delegate;

   public NullSafeJsonAdapter(JsonAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // peek does not consume, so a non-null token is still in place for the delegate; a null
      // token is consumed by nextNull.
      if (reader.peek() == JsonReader.Token.NULL) {
         reader.nextNull();
         return null;
      } else {
         return this.delegate.fromJson(reader);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         this.delegate.toJson(writer, value);
      }
   }

   @Override
   public final String toString() {
      return this.delegate + ".nullSafe()";
   }
}
