/*
 * Stand-in for the JSR-172 (J2ME Web Services) API class javax.xml.rpc.JAXRPCException:
 * the error a web-service call raises, with the transport error or SOAP fault linked.
 */
package javax.xml.rpc;

public class JAXRPCException extends RuntimeException {

    private Throwable cause;

    public JAXRPCException(String message) {
        super(message);
    }

    public JAXRPCException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public Throwable getLinkedCause() {
        return cause;
    }
}
