/*
 * Puts a method's body argument into a request: apply converts the value with the stored converter
 * and stores it as the builder's body, reporting errors against the method and parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterConverter extends ParameterConverter {
    public final Method method;
    public final int parameterIndex;
    public final Converter converter;

    public BodyParameterConverter(Method method, int i, Converter converter) {
        this.method = method;
        this.parameterIndex = i;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object obj) {
        Method method = this.method;
        // Null is rejected before any conversion. An IOException from the converter is rethrown as
        // a parameter error that keeps it as the cause.
        if (obj == null) {
            throw ParameterErrors.error(method, this.parameterIndex, "Body parameter value must not be null.");
        }
        try {
            requestBuilder.body = (RequestBody) this.converter.convert(obj);
        } catch (IOException e) {
            throw ParameterErrors.errorWithCause(method, e, this.parameterIndex, "Unable to convert " + obj + " to RequestBody");
        }
    }
}
