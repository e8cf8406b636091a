/*
 * Holds the two default certificate entries in a fixed order, primary first.
 */
package unnamed;

public abstract class DefaultPairs {
    public static final CertificateData[] pairs = {CertificateConstants.PRIMARY, CertificateConstants.SECONDARY};
}
