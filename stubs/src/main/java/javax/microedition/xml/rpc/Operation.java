/*
 * Stand-in for the JSR-172 (J2ME Web Services) runtime class javax.microedition.xml.rpc.Operation,
 * which MicroEmulator does not carry: a SOAP 1.1 document/literal call over HTTP.
 * The request is built from the input Element and the values, POSTed to the endpoint address
 * with the SOAPAction, and the answer is read through the output Element into an Object[]
 * (String, Integer for INT). A transport error or a SOAP fault raises JAXRPCException.
 */
package javax.microedition.xml.rpc;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.JAXRPCException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Operation {

    public static final String SOAPACTION_URI_PROPERTY = "javax.xml.rpc.soap.http.soapaction.uri";

    private static final String ENDPOINT_ADDRESS_PROPERTY = "javax.xml.rpc.service.endpoint.address";

    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private final QName name;

    private final Element input;

    private final Element output;

    private final Hashtable properties = new Hashtable();

    protected Operation(QName name, Element input, Element output) {
        this.name = name;
        this.input = input;
        this.output = output;
    }

    public static Operation newInstance(QName name, Element input, Element output) {
        return new Operation(name, input, output);
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public Object invoke(Object params) throws JAXRPCException {
        byte[] answer;
        int code;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL((String) properties.get(ENDPOINT_ADDRESS_PROPERTY))
                    .openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            String action = (String) properties.get(SOAPACTION_URI_PROPERTY);
            c.setRequestProperty("SOAPAction", "\"" + (action == null ? "" : action) + "\"");
            OutputStream os = c.getOutputStream();
            os.write(request((Object[]) params).getBytes("UTF-8"));
            os.close();
            code = c.getResponseCode();
            InputStream is = code < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; is != null && (n = is.read(buf)) != -1;) {
                bos.write(buf, 0, n);
            }
            answer = bos.toByteArray();
        } catch (Exception e) {
            throw new JAXRPCException("Transport error: " + e, e);
        }
        return response(answer, code);
    }

    private String request(Object[] values) {
        StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"").append(SOAP_NS).append("\"><soap:Body>");
        QName q = input.name;
        sb.append("<tns:").append(q.getLocalPart()).append(" xmlns:tns=\"").append(q.getNamespaceURI()).append("\">");
        Element[] parts = ((ComplexType) input.contentType).elements;
        for (int i = 0; i < parts.length; i++) {
            String local = parts[i].name.getLocalPart();
            // A null value leaves its element out of the request, whatever that element permits.
            // The JSR-172 runtime instead checks the element's isNillable and isOptional settings.
            if (values[i] != null) {
                sb.append("<tns:").append(local).append('>').append(escape(values[i].toString()))
                        .append("</tns:").append(local).append('>');
            }
        }
        sb.append("</tns:").append(q.getLocalPart()).append("></soap:Body></soap:Envelope>");
        return sb.toString();
    }

    private static String escape(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '<') sb.append("&lt;");
            else if (ch == '>') sb.append("&gt;");
            else if (ch == '&') sb.append("&amp;");
            else sb.append(ch);
        }
        return sb.toString();
    }

    private Object[] response(byte[] answer, int code) {
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            doc = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(answer));
        } catch (Exception e) {
            throw new JAXRPCException("Invalid answer (HTTP " + code + ") to " + name.getLocalPart(), e);
        }
        Node body = child(doc.getDocumentElement(), "Body");
        Node fault = child(body, "Fault");
        if (fault != null) {
            Node reason = child(fault, "faultstring");
            throw new JAXRPCException("SOAP fault: " + (reason == null ? "" : reason.getTextContent()));
        }
        Node result = child(body, output.name.getLocalPart());
        if (result == null) {
            throw new JAXRPCException("No " + output.name.getLocalPart() + " in the answer (HTTP " + code + ")");
        }
        Element[] parts = ((ComplexType) output.contentType).elements;
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            Node n = child(result, parts[i].name.getLocalPart());
            String text = n == null ? null : n.getTextContent();
            // Only INT becomes a number here, and every other type comes back as its raw text. The
            // JSR-172 runtime maps each simple type to its own wrapper, for example xsd:boolean to
            // Boolean.
            values[i] = parts[i].contentType == Type.INT && text != null ? (Object) Integer.valueOf(text.trim()) : text;
        }
        return values;
    }

    private static Node child(Node parent, String localName) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())) {
                return n;
            }
        }
        return null;
    }
}
