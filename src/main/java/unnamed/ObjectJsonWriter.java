/*
 * Writes objects as JSON through Android's JsonWriter. The same instance is both the dispatcher
 * that picks an encoding for each value and the sink that serializers write named fields into.
 * writeValue tries null, numbers, arrays, collections, maps, an exact-class serializer, an
 * exact-class adapter and enums, and sends any other value to the fallback. Nested elements
 * recurse back into writeValue, and all levels share the one JsonWriter, so every begin call has
 * to be closed by its end call before the caller continues.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ObjectJsonWriter implements Bindable, ValueWriter2 {
    /**
     * Tracks the current object and array nesting, so a name written here must be followed by
     * exactly one value.
     */
    public final JsonWriter writer;
    /**
     * Looked up by the value's exact runtime class, so a subclass finds no entry. On a hit,
     * writeValue wraps the serializer's output in a JSON object.
     */
    public final HashMap<Class<?>, DataSourceContract> serializers;
    /**
     * Consulted only when serializers has no entry for the class. The adapter writes the whole
     * value itself, and no object braces are added around it.
     */
    public final HashMap<Class<?>, AdapterSerializer<?>> adapters;
    /**
     * Receives every non-enum value that has neither a serializer nor an adapter, after writeValue
     * has already opened an object for it.
     */
    public final FallbackSerializer fallback;
    public final boolean serializeNulls;
    public final boolean isOpen = true;

    public ObjectJsonWriter(Writer writer, HashMap<Class<?>, DataSourceContract> serializers,
                            HashMap<Class<?>, AdapterSerializer<?>> adapters, FallbackSerializer fallback,
                            boolean serializeNulls) {
        this.writer = new JsonWriter(writer);
        this.serializers = serializers;
        this.adapters = adapters;
        this.fallback = fallback;
        this.serializeNulls = serializeNulls;
    }

    /**
     * Hands over to writeNamedValue, whose parameters are in the reverse order: value first, then
     * name.
     */
    @Override
    public Bindable writeNamedObject(FieldName key, Object obj) throws IOException {
        writeNamedValue(obj, key.name);
        return this;
    }

    @Override
    public ValueWriter2 writeString(String str) throws IOException {
        checkOpen();
        writer.value(str);
        return this;
    }

    @Override
    public ValueWriter2 writeBoolean(boolean b) throws IOException {
        checkOpen();
        writer.value(b);
        return this;
    }

    /**
     * Each typed field writer emits the name and then the value, because JsonWriter requires a
     * name before every value inside an object.
     */
    @Override
    public Bindable writeBooleanField(FieldName key, boolean value) throws IOException {
        checkOpen();
        this.writer.name(key.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public Bindable writeIntField(FieldName key, int value) throws IOException {
        checkOpen();
        this.writer.name(key.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public Bindable writeDoubleField(FieldName key, double value) throws IOException {
        checkOpen();
        this.writer.name(key.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public Bindable writeLongField(FieldName key, long value) throws IOException {
        checkOpen();
        this.writer.name(key.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * Resolves how to encode the value with the if-chain below, returning this for chaining.
     * Failures leave through rethrow unchanged, including IOException, even though no checked
     * exception is declared.
     */
    public ObjectJsonWriter writeValue(Object value) {
        try {
            if (value == null) {
                writer.nullValue();
            } else if (value instanceof Number) {
                Number num = (Number) value;
                writer.value(num);
            } else if (value.getClass().isArray()) {
                // Byte arrays are tested before beginArray, so they become one Base64 string
                // rather than an array of numbers.
                if (value instanceof byte[]) {
                    byte[] byteArray = (byte[]) value;
                    checkOpen();
                    // Flag 2 is Base64.NO_WRAP, which keeps the output on one line. For example,
                    // the bytes {1, 2, 3} are written as AQID.
                    String encodeToString = Base64.encodeToString(byteArray, 2);
                    writer.value(encodeToString);
                    return this;
                }
                writer.beginArray();
                if (value instanceof int[]) {
                    for (int v : (int[]) value) {
                        writer.value(v);
                    }
                } else if (value instanceof long[]) {
                    for (long v : (long[]) value) {
                        checkOpen();
                        writer.value(v);
                    }
                } else if (value instanceof double[]) {
                    for (double v : (double[]) value) {
                        writer.value(v);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean v : (boolean[]) value) {
                        writer.value(v);
                    }
                } else if (value instanceof Number[]) {
                    // Number[] elements go back through writeValue, so a null element becomes JSON
                    // null.
                    for (Number number : (Number[]) value) {
                        writeValue(number);
                    }
                } else {
                    // Element arrays and nested collections or maps each recurse, so nesting depth
                    // in the JSON follows the depth of the input.
                    for (Object o : (Object[]) value) {
                        writeValue(o);
                    }
                }
                writer.endArray();
            } else if (value instanceof Collection) {
                Collection<?> collection = (Collection<?>) value;
                writer.beginArray();
                for (Object element : collection) {
                    writeValue(element);
                }
                writer.endArray();
            } else if (value instanceof Map) {
                Map<?, ?> map = (Map) value;
                writer.beginObject();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    Object key = entry.getKey();
                    // The cast to String is the key check. For example, an Integer key 5 raises
                    // EncodingException naming 5 and class Integer, and the object is left
                    // unfinished.
                    try {
                        writeNamedValue(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                                key, key.getClass()), e);
                    }
                }
                writer.endObject();
            } else {
                final Class<?> objClass = value.getClass();
                final DataSourceContract serializer = serializers.get(objClass);
                if (serializer != null) {
                    writer.beginObject();
                    serializer.encode(value, this);
                    writer.endObject();
                } else {
                    final Class<?> aClass = value.getClass();
                    final AdapterSerializer adapterSerializer = adapters.get(aClass);
                    if (adapterSerializer != null) {
                        adapterSerializer.encode(value, this);
                    } else {
                        if (value instanceof Enum) {
                            // An enum implementing Countable is written as its count() number. Any
                            // other enum is written by name, so a constant RED becomes "RED".
                            if (value instanceof Countable) {
                                int count = ((Countable) value).count();
                                checkOpen();
                                writer.value(count);
                            } else {
                                Enum<?> e = (Enum<?>) value;
                                String name = e.name();
                                checkOpen();
                                writer.value(name);
                            }
                        } else {
                            writer.beginObject();
                            fallback.serialize(value, this);
                            // the fallback is not expected to return
                            throw null;
                        }
                    }
                }
            }
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes the name immediately before its value, so this call must not be interleaved with
     * other writes to the same object.
     */
    public ObjectJsonWriter writeNamedValue(Object obj, String str) throws IOException {
        final JsonWriter jsonWriter = writer;
        if (serializeNulls) {
            if (obj != null) {
                checkOpen();
                jsonWriter.name(str);
                writeValue(obj);
            }
        } else {
            checkOpen();
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
            } else {
                writeValue(obj);
            }
        }
        return this;
    }

    public void checkOpen() {
        if (!isOpen) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts any
        // throwable here. The erased cast throws the original object unchanged.
        throw (T) thrown;
    }
}
