// Stand-in for the ksoap2 library (not served by any registry): the envelope of a SOAP 1.1 call.
// bodyOut is the request object written into the Body; bodyIn is what the response Body held
// (a SoapObject for the response element, or a SoapFault).
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    public Object bodyIn;
    public Object bodyOut;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
