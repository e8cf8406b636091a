/*
 * Value object keyed only on a nullable originAssociatedProductId, with equals, hashCode and
 * toString all derived from that one field.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean areEqual;
        // Two contexts are equal when both ids are null or Integer.equals matches them, so
        // contexts of other RequestContext types are never equal to this one.
        if (other == this) {
            return true;
        }
        if (other instanceof ExternalPRequestContext) {
            Integer thisId = this.originAssociatedProductId;
            RequestContext requestContext = (RequestContext) other;
            Integer otherId = ((ExternalPRequestContext) requestContext).originAssociatedProductId;

            if (thisId == null) {
                if (otherId != null) {
                    areEqual = false;
                } else {
                    areEqual = true;
                }
            } else {
                areEqual = thisId.equals(otherId);
            }
            return areEqual;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash;
        Integer id = this.originAssociatedProductId;
        if (id == null) {
            hash = 0;
        } else {
            hash = id.hashCode();
        }
        // A null id hashes as 0, giving 1000003; id 5 gives 1000003 ^ 5 = 1000006, and equal ids
        // always give equal hashes.
        return 1000003 ^ hash;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
