/*
 * Stand-in for the JSR-172 (J2ME Web Services) API class javax.xml.rpc.Stub,
 * which MicroEmulator does not carry: only the members Ijava_PortType_Stub calls.
 */
package javax.xml.rpc;

public interface Stub {

    public void _setProperty(String name, Object value);

    public Object _getProperty(String name);
}
