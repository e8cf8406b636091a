/*
 * Creates the adapter for Call return types. The response type is Call's first type argument, and
 * the stored converter goes with it unless the method's annotations include ExecutorMarker.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ResponseCallAdapterFactory extends CallAdapterFactory {
    public final ResponseConverter converter;

    public ResponseCallAdapterFactory(ResponseConverter responseConverter) {
        this.converter = responseConverter;
    }

    @Override
    public final CallFactory get(Type type, Annotation[] arrannotation) {
        if (TypeUtils.getRawType(type) != Call.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // For Call<? extends Foo> the upper bound Foo is used, so both forms yield Foo.
            Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
            ResponseConverter converter = !TypeUtils.containsAnnotation(arrannotation, ExecutorMarker.class) ? this.converter : null;
            return new ConsentToggle(responseType, converter);
        }
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
