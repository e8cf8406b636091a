package unnamed;

import java.lang.reflect.Type;

/**
 * Creates instances of one reflected type.
 */
public interface TextWatcherListener {
    Type getReflectedType();

    Object createInstance();
}
