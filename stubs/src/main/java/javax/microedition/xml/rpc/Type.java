/*
 * Stand-in for the JSR-172 (J2ME Web Services) API class javax.microedition.xml.rpc.Type:
 * the simple types Ijava_PortType_Stub uses.
 */
package javax.microedition.xml.rpc;

public class Type {

    public static final Type STRING = new Type(0);

    public static final Type INT = new Type(1);

    public final int value;

    Type(int value) {
        this.value = value;
    }
}
