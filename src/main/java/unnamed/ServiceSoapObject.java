package unnamed;

import org.ksoap2.serialization.SoapObject;

/**
 * The request element of a call to the analytics server's SOAP services: the method name in the
 * services' namespace.
 */
public final class ServiceSoapObject extends SoapObject {
    public ServiceSoapObject(String namespace, String method) {
        super(namespace, method);
    }
}
