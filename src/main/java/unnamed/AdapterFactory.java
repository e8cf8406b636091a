package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Called with the Gson instance and the requested type; returns the created TypeAdapter.
 */
public interface AdapterFactory {
   TypeAdapter create(Gson gson, TypeToken type);
}
