/*
 * Stand-in for the JSR-172 (J2ME Web Services) API class javax.microedition.xml.rpc.Element:
 * a named element of a simple or complex type.
 */
package javax.microedition.xml.rpc;

import javax.xml.namespace.QName;

public class Element extends Type {

    public final QName name;

    public final Type contentType;

    public Element(QName name, Type type) {
        super(3);
        this.name = name;
        this.contentType = type;
    }
}
