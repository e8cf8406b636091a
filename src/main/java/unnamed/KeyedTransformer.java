/*
 * Decorates a RequestFactory so that each created Response is wrapped together with a fixed long
 * key. Equality and hashing both use the delegate and the key, so two instances that share a
 * delegate but differ in key are distinct.
 */
package unnamed;

public final class KeyedTransformer implements AnimationRepository {

    public final RequestFactory delegate;
    public final long cacheKey;

    public KeyedTransformer(RequestFactory delegate, long cacheKey) {
        this.delegate = delegate;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Response create(RequestData request) {
        final Response response = this.delegate.createRequest(request);
        return new WrappedResponse(response, this.cacheKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof KeyedTransformer)) {
            return false;
        }

        final KeyedTransformer transformer = (KeyedTransformer) o;
        return transformer.cacheKey == this.cacheKey && Intrinsics.areEqual(transformer.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual 31 multiplier; it must stay consistent with
        // equals, which compares the same two fields.
        return (this.delegate.hashCode() * 31) + Long.hashCode(this.cacheKey);
    }
}
