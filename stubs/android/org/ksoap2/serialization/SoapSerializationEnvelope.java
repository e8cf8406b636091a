// Stand-in for the ksoap2 library (not served by any registry): writes bodyOut (a SoapObject and
// its properties) as a SOAP 1.1 request and reads a response into bodyIn (nested SoapObjects with
// SoapPrimitive leaves, or a SoapFault).
package org.ksoap2.serialization;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** .NET services read the request's properties in the method's own namespace. */
    public boolean dotNet;
    /** No xsi:type on written values. */
    public boolean implicitTypes;
    private boolean addAdornments = true;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    /** The first property of the response element, or a SoapFault thrown. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (!(bodyIn instanceof SoapObject)) {
            return null;
        }
        SoapObject body = (SoapObject) bodyIn;
        return body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    public String write() {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"").append(ENV).append('"');
        if (addAdornments) {
            sb.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
            sb.append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"");
        }
        sb.append("><soap:Body>");
        if (bodyOut instanceof SoapObject) {
            SoapObject request = (SoapObject) bodyOut;
            writeObject(sb, request, request.getNamespace(), true);
        }
        sb.append("</soap:Body></soap:Envelope>");
        return sb.toString();
    }

    private void writeObject(StringBuilder sb, SoapObject object, String namespace, boolean top) {
        sb.append('<').append(object.getName());
        if (top && namespace != null) {
            sb.append(" xmlns=\"").append(escape(namespace)).append('"');
        }
        sb.append('>');
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = object.getPropertyInfo(i);
            Object value = info.getValue();
            if (value instanceof SoapObject) {
                writeObject(sb, (SoapObject) value, namespace, false);
            } else {
                sb.append('<').append(info.getName()).append('>');
                if (value != null) {
                    sb.append(escape(value.toString()));
                }
                sb.append("</").append(info.getName()).append('>');
            }
        }
        sb.append("</").append(object.getName()).append('>');
    }

    private static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if ("Body".equals(parser.getName())) {
                parseBody(parser);
                return;
            }
            skip(parser);
        }
        throw new XmlPullParserException("no SOAP Body");
    }

    private void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.nextTag() != XmlPullParser.START_TAG) {
            bodyIn = null;
            return;
        }
        if ("Fault".equals(parser.getName())) {
            SoapObject fault = readObject(parser);
            bodyIn = new SoapFault(text(fault, "faultcode"), text(fault, "faultstring"));
        } else {
            Object body = readElement(parser);
            bodyIn = body instanceof SoapObject ? body : new SoapObject(parser.getNamespace(), parser.getName());
        }
    }

    private static String text(SoapObject object, String name) {
        return object.hasProperty(name) ? String.valueOf(object.getProperty(name)) : null;
    }

    private static SoapObject readObject(XmlPullParser parser) throws IOException, XmlPullParserException {
        Object element = readElement(parser);
        return element instanceof SoapObject ? (SoapObject) element : new SoapObject(null, parser.getName());
    }

    /** Reads the element the parser stands on: text only gives a SoapPrimitive, children a SoapObject. */
    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String childName = parser.getName();
                object.addProperty(childName, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document in " + name);
            }
        }
        return object != null ? object : new SoapPrimitive(namespace, name, text.toString());
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }
}
