/*
 * Applies one argument of a reflected Method to a request builder, with kind choosing the action.
 * Kind 0 copies a headers argument, cast to YC0, into the builder's HeadersBuilder; any other kind
 * sets the builder's c field from toString(). A null argument in either case throws the error
 * built by Jc2.l from the method and parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RequestParameterHandler extends e92 {
    public final int kind;
    public final int parameterIndex;
    public final Method method;

    public RequestParameterHandler(final Method method, final int parameterIndex, final int kind) {
        super();
        this.kind = kind;
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    @Override
    public final void a(final gt1 requestBuilder, final Object o) {
        switch (this.kind) {
            default: {
                if (o != null) {
                    requestBuilder.c = o.toString();
                    return;
                }
                throw Jc2.l(this.method, this.parameterIndex, "@Url parameter is null.", new Object[0]);
            }
            case 0: {
                if (o != null) {
                    final YC0 headers = (YC0)o;
                    final HeadersBuilder f = requestBuilder.f;
                    // getClass() throws NullPointerException here if the builder has no
                    // HeadersBuilder.
                    f.getClass();
                    int i = 0;
                    // For each index from 0 to size - 1, g(i) and k(i) are passed together to f.b
                    // in index order; an empty YC0 adds nothing.
                    final int size = headers.size();
                    while (i < size) {
                        f.b(headers.g(i), headers.k(i));
                        ++i;
                    }
                    return;
                }
                throw Jc2.l(this.method, this.parameterIndex, "Headers parameter must not be null.", new Object[0]);
            }
        }
    }
}
