package unnamed;

/**
 * Called with the Gson instance and the requested type; returns the created b.
 */
public interface AdapterFactory {
   com.google.gson.b create(com.google.gson.a gson, JsonTypeHolder type);
}
