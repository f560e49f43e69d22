/*
 * Client-side proxy that turns each Ijava_PortType call into a SOAP request through the
 * javax.microedition.xml.rpc Operation API and returns the one value carried by the reply. Each
 * service method packs its String arguments into an Object array in the same order as the request
 * ComplexType built in the static initializer, creates an Operation from the matching request and
 * response Elements, copies the stub properties into it through _prepOperation, sets the SOAP
 * action and invokes it. Stub properties are kept in two parallel arrays, _propertyNames and
 * _propertyValues, which start with only the endpoint address and are shared by every call on one
 * instance. The QName constants are declared above the static block because Java runs static
 * initializers in textual order, so they are already set when the block builds the Element
 * descriptions from them.
 */
package WelvoLio;

import java.rmi.RemoteException;

import javax.microedition.xml.rpc.ComplexType;
import javax.microedition.xml.rpc.Element;
import javax.microedition.xml.rpc.Operation;
import javax.microedition.xml.rpc.Type;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Stub;

/**
 * Implements both the service interface and the JAX-RPC Stub property contract; all per-instance
 * state is the property arrays, while the message descriptions are static and shared by all
 * instances.
 */
public class Ijava_PortType_Stub implements Ijava_PortType, Stub {

    /**
     * Stores a property by name: a name already present has its value replaced in place, so a name
     * is never stored twice; an unknown name grows both arrays by one and is appended at the end.
     */
    public void _setProperty(String name, Object value) {
        // The size is read once before the loop; it is also the index of the new slot if the name
        // is not found.
        int size = _propertyNames.length;
        int i = 0;
        while (i < size) {
            // Matching uses equals on the stored name, so lookup is case-sensitive and linear in
            // the number of properties.
            if (_propertyNames[i].equals(name)) {
                _propertyValues[i] = value;
                return;
            }
            ++i;
        }
        // Both arrays are copied into new arrays exactly one slot longer, keeping index i of names
        // paired with index i of values; for example with only the endpoint stored, setting a
        // username gives length 2 with the username at index 1.
        String[] old_names = _propertyNames;
        _propertyNames = new String[size + 1];
        System.arraycopy(old_names, 0, _propertyNames, 0, size);
        Object[] old_values = _propertyValues;
        _propertyValues = new Object[size + 1];
        System.arraycopy(old_values, 0, _propertyValues, 0, size);
        // The new pair is written into the last slot, the one left empty by the copy.
        _propertyNames[size] = name;
        _propertyValues[size] = value;
    }

    /**
     * Returns the stored value for a name, or a fixed default for a few standard JAX-RPC property
     * names that have not been set; any other unset name throws.
     */
    public Object _getProperty(String name) {
        int i = 0;
        while (i < _propertyNames.length) {
            if (_propertyNames[i].equals(name)) {
                return _propertyValues[i];
            }
            ++i;
        }
        // Unset endpoint, username and password properties read as null rather than failing.
        if ("javax.xml.rpc.service.endpoint.address".equals(name) ||
            "javax.xml.rpc.security.auth.username".equals(name) ||
            "javax.xml.rpc.security.auth.password".equals(name)) {
            return null;
        }
        // Session maintenance is reported as false when not set; a new Boolean is returned on each
        // call.
        if ("javax.xml.rpc.session.maintain".equals(name)) {
            return new Boolean(false);
        }
        // Unchecked JAXRPCException, so callers of _getProperty with an unknown name do not see a
        // checked exception in the signature.
        throw new JAXRPCException(
            "Stub does not recognize property: " + name);
    }

    /**
     * Copies every stub property onto the Operation about to be invoked, so a value set through
     * _setProperty applies to all later calls on this stub.
     */
    protected void _prepOperation(Operation op) {
        int i = 0;
        while (i < _propertyNames.length) {
            // Each value is passed as its toString result, so any value stored through
            // _setProperty must be non-null by the time a service method runs, or this line throws
            // NullPointerException.
            op.setProperty(_propertyNames[i], _propertyValues[i].toString());
            ++i;
        }
    }

    /**
     * Sends the four strings as a getAdsDetails1 request and returns the String result; the
     * request layout has elements Pid, DUC, IMEI, version in that order.
     */
    public String getAdsDetails1(String pid, String DUC, String IMEI, String version) throws RemoteException {

        Object resultObj=null;

        // Array positions must match the element order of the request ComplexType, since invoke
        // pairs values with elements by index, not by name.
        Object[] inputObject = new Object[4];
        inputObject[0] = pid;
        inputObject[1] = DUC;
        inputObject[2] = IMEI;
        inputObject[3] = version;

        // The request and response Elements come from the static initializer and describe both the
        // outgoing body and how the reply is parsed.
        Operation op = Operation.newInstance(_qname_getAdsDetails1, _type_getAdsDetails1, _type_getAdsDetails1Response);
        // Stub properties are applied first, so the SOAP action set next is the last value given
        // for that key on this Operation.
        _prepOperation(op);
        // Each operation sends its own SOAP action URI, which the server can use to route the
        // request.
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/getAdsDetails1");
        try {
            // invoke blocks until the reply has been parsed into an Object array shaped like the
            // response ComplexType.
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            // A transport or server failure wrapped inside the JAXRPCException is unwrapped so
            // callers receive the RemoteException that the method declares.
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            // Any other failure, including one with no linked cause, is rethrown unchanged as the
            // unchecked JAXRPCException.
            throw e;
        }

        // The response type has exactly one element, so the result is at index 0; the cast to
        // String matches its Type.STRING declaration.
        Object getAdsDetails1ResultObj = ((Object[])resultObj)[0];
        String result = (String)getAdsDetails1ResultObj;
        return result;
    }

    /**
     * Sends ten strings as a getHeaderAds1 request and returns its String result; the element
     * order is Duc, Pid, W, H, AdsId, SessionId, IMEI, User_Agent, b, version.
     */
    public String getHeaderAds1(String duc, String pid, String w, String h, String adsId, String sessionId, String IMEI, String user_Agent, String b, String version) throws RemoteException {

        Object resultObj=null;

        // Ten slots, one per element of the header request type; index 0 is duc, matching element
        // 0 named Duc.
        Object[] inputObject = new Object[10];
        inputObject[0] = duc;
        inputObject[1] = pid;
        inputObject[2] = w;
        inputObject[3] = h;
        inputObject[4] = adsId;
        inputObject[5] = sessionId;
        inputObject[6] = IMEI;
        inputObject[7] = user_Agent;
        inputObject[8] = b;
        inputObject[9] = version;

        // Uses the getHeaderAds1 request Element, which shares its ComplexType with getFooterAds1
        // but carries a different top-level name.
        Operation op = Operation.newInstance(_qname_getHeaderAds1, _type_getHeaderAds1, _type_getHeaderAds1Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/getHeaderAds1");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        // Index 0 of the reply is the single getHeaderAds1Result string.
        Object getHeaderAds1ResultObj = ((Object[])resultObj)[0];
        String result = (String)getHeaderAds1ResultObj;
        return result;
    }

    /**
     * Same ten arguments and order as getHeaderAds1, sent under the getFooterAds1 element name and
     * SOAP action and returning its String result.
     */
    public String getFooterAds1(String duc, String pid, String w, String h, String adsId, String sessionId, String IMEI, String user_Agent, String b, String version) throws RemoteException {

        Object resultObj=null;

        Object[] inputObject = new Object[10];
        inputObject[0] = duc;
        inputObject[1] = pid;
        inputObject[2] = w;
        inputObject[3] = h;
        inputObject[4] = adsId;
        inputObject[5] = sessionId;
        inputObject[6] = IMEI;
        inputObject[7] = user_Agent;
        inputObject[8] = b;
        inputObject[9] = version;

        // The getFooterAds1 request Element wraps the same ComplexType as the header request, so
        // the argument order here must stay identical to getHeaderAds1.
        Operation op = Operation.newInstance(_qname_getFooterAds1, _type_getFooterAds1, _type_getFooterAds1Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/getFooterAds1");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        Object getFooterAds1ResultObj = ((Object[])resultObj)[0];
        String result = (String)getFooterAds1ResultObj;
        return result;
    }

    /**
     * Sends id, offset, duc and version as an updateAds1 request; unlike updateAds2 its result
     * element is declared Type.STRING, so a String is returned.
     */
    public String updateAds1(String id, String offset, String duc, String version) throws RemoteException {

        Object resultObj=null;

        Object[] inputObject = new Object[4];
        inputObject[0] = id;
        inputObject[1] = offset;
        inputObject[2] = duc;
        inputObject[3] = version;

        // The updateAds1 request type orders its elements id, offset, duc, version, matching the
        // array filled above.
        Operation op = Operation.newInstance(_qname_updateAds1, _type_updateAds1, _type_updateAds1Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/updateAds1");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        // The cast to String holds only while updateAds1Result stays declared as Type.STRING in
        // the static block.
        Object updateAds1ResultObj = ((Object[])resultObj)[0];
        String result = (String)updateAds1ResultObj;
        return result;
    }

    /**
     * Sends six strings as an updateAcu1 request and returns the int result; the element order is
     * url, offset, duc, total, succcess, version.
     */
    public int updateAcu1(String url, String offset, String duc, String total, String succcess, String version) throws RemoteException {

        Object resultObj=null;

        // The field name succcess is kept as spelled because it must match the element name used
        // in the request type.
        Object[] inputObject = new Object[6];
        inputObject[0] = url;
        inputObject[1] = offset;
        inputObject[2] = duc;
        inputObject[3] = total;
        inputObject[4] = succcess;
        inputObject[5] = version;

        Operation op = Operation.newInstance(_qname_updateAcu1, _type_updateAcu1, _type_updateAcu1Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/updateAcu1");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        Object updateAcu1ResultObj = ((Object[])resultObj)[0];
        // The result element is declared Type.INT, so the parsed value arrives as an Integer and
        // is unboxed; changing the declared type would make this cast fail.
        int result = ((Integer)updateAcu1ResultObj).intValue();
        return result;
    }

    /**
     * Same four arguments and order as getAdsDetails1, sent under the getAdsDetails2 element name
     * and SOAP action.
     */
    public String getAdsDetails2(String pid, String DUC, String IMEI, String version) throws RemoteException {

        Object resultObj=null;

        Object[] inputObject = new Object[4];
        inputObject[0] = pid;
        inputObject[1] = DUC;
        inputObject[2] = IMEI;
        inputObject[3] = version;

        // The getAdsDetails2 request Element reuses the getAdsDetails1 request ComplexType, so
        // both operations send Pid, DUC, IMEI, version.
        Operation op = Operation.newInstance(_qname_getAdsDetails2, _type_getAdsDetails2, _type_getAdsDetails2Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/getAdsDetails2");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        Object getAdsDetails2ResultObj = ((Object[])resultObj)[0];
        String result = (String)getAdsDetails2ResultObj;
        return result;
    }

    /**
     * Extends the getHeaderAds1 request with buildno and extra as elements 10 and 11, returning
     * the getHeaderAds2Result string.
     */
    public String getHeaderAds2(String duc, String pid, String w, String h, String adsId, String sessionId, String IMEI, String user_Agent, String b, String version, String buildno, String extra) throws RemoteException {

        Object resultObj=null;

        // Twelve slots, the first ten in the same order as getHeaderAds1.
        Object[] inputObject = new Object[12];
        inputObject[0] = duc;
        inputObject[1] = pid;
        inputObject[2] = w;
        inputObject[3] = h;
        inputObject[4] = adsId;
        inputObject[5] = sessionId;
        inputObject[6] = IMEI;
        inputObject[7] = user_Agent;
        inputObject[8] = b;
        inputObject[9] = version;
        // buildno and extra must stay after version, matching their positions in the getHeaderAds2
        // request type.
        inputObject[10] = buildno;
        inputObject[11] = extra;

        Operation op = Operation.newInstance(_qname_getHeaderAds2, _type_getHeaderAds2, _type_getHeaderAds2Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/getHeaderAds2");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        Object getHeaderAds2ResultObj = ((Object[])resultObj)[0];
        String result = (String)getHeaderAds2ResultObj;
        return result;
    }

    /**
     * Same twelve arguments and order as getHeaderAds2, sent under the getFooterAds2 element name
     * and SOAP action.
     */
    public String getFooterAds2(String duc, String pid, String w, String h, String adsId, String sessionId, String IMEI, String user_Agent, String b, String version, String buildno, String extra) throws RemoteException {

        Object resultObj=null;

        Object[] inputObject = new Object[12];
        inputObject[0] = duc;
        inputObject[1] = pid;
        inputObject[2] = w;
        inputObject[3] = h;
        inputObject[4] = adsId;
        inputObject[5] = sessionId;
        inputObject[6] = IMEI;
        inputObject[7] = user_Agent;
        inputObject[8] = b;
        inputObject[9] = version;
        inputObject[10] = buildno;
        inputObject[11] = extra;

        // The getFooterAds2 request Element reuses the getHeaderAds2 request ComplexType.
        Operation op = Operation.newInstance(_qname_getFooterAds2, _type_getFooterAds2, _type_getFooterAds2Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/getFooterAds2");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        Object getFooterAds2ResultObj = ((Object[])resultObj)[0];
        String result = (String)getFooterAds2ResultObj;
        return result;
    }

    /**
     * Same four arguments as updateAds1, but the reply element is declared Type.INT, so this
     * variant returns an int.
     */
    public int updateAds2(String id, String offset, String duc, String version) throws RemoteException {

        Object resultObj=null;

        Object[] inputObject = new Object[4];
        inputObject[0] = id;
        inputObject[1] = offset;
        inputObject[2] = duc;
        inputObject[3] = version;

        // The updateAds2 request Element reuses the updateAds1 request ComplexType, so only the
        // top-level element name and the result type differ.
        Operation op = Operation.newInstance(_qname_updateAds2, _type_updateAds2, _type_updateAds2Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/updateAds2");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        Object updateAds2ResultObj = ((Object[])resultObj)[0];
        // An Integer is expected here because updateAds2Result is declared Type.INT; updateAds1
        // returns a String for the matching position.
        int result = ((Integer)updateAds2ResultObj).intValue();
        return result;
    }

    /**
     * Same six arguments and order as updateAcu1, sent under the updateAcu2 element name and SOAP
     * action and returning an int.
     */
    public int updateAcu2(String url, String offset, String duc, String total, String succcess, String version) throws RemoteException {

        Object resultObj=null;

        Object[] inputObject = new Object[6];
        inputObject[0] = url;
        inputObject[1] = offset;
        inputObject[2] = duc;
        inputObject[3] = total;
        inputObject[4] = succcess;
        inputObject[5] = version;

        // The updateAcu2 request Element reuses the updateAcu1 request ComplexType.
        Operation op = Operation.newInstance(_qname_updateAcu2, _type_updateAcu2, _type_updateAcu2Response);
        _prepOperation(op);
        op.setProperty(op.SOAPACTION_URI_PROPERTY, "http://tempuri.org/Ijava/updateAcu2");
        try {
            resultObj = op.invoke(inputObject);
        }
        catch (JAXRPCException e) {
            Throwable te = e.getLinkedCause();
            if (te instanceof RemoteException) {
                throw (RemoteException)te;
            }
            throw e;
        }

        Object updateAcu2ResultObj = ((Object[])resultObj)[0];
        // Unboxes the Integer parsed from the Type.INT result element.
        int result = ((Integer)updateAcu2ResultObj).intValue();
        return result;
    }

    /**
     * Property names, kept index-aligned with _propertyValues; starts with only the endpoint
     * address so every Operation gets a target even if no property is set.
     */
    private String[] _propertyNames = {
        "javax.xml.rpc.service.endpoint.address"
    };

    /**
     * Default endpoint address paired with index 0 of _propertyNames; _setProperty with the
     * endpoint name replaces it in place.
     */
    private Object[] _propertyValues = {
        "http://ads-service.example/Services/java.svc"
    };

    /**
     * Element names are case-sensitive in XML, so DUC, Duc and duc are three distinct QNames used
     * by different operations and must not be merged.
     */
    protected static final QName _qname_AdsId = new QName("http://tempuri.org/", "AdsId");
    protected static final QName _qname_DUC = new QName("http://tempuri.org/", "DUC");
    protected static final QName _qname_Duc = new QName("http://tempuri.org/", "Duc");
    protected static final QName _qname_H = new QName("http://tempuri.org/", "H");
    protected static final QName _qname_IMEI = new QName("http://tempuri.org/", "IMEI");
    protected static final QName _qname_Pid = new QName("http://tempuri.org/", "Pid");
    protected static final QName _qname_SessionId = new QName("http://tempuri.org/", "SessionId");
    protected static final QName _qname_User_Agent = new QName("http://tempuri.org/", "User_Agent");
    protected static final QName _qname_W = new QName("http://tempuri.org/", "W");
    protected static final QName _qname_b = new QName("http://tempuri.org/", "b");
    protected static final QName _qname_buildno = new QName("http://tempuri.org/", "buildno");
    protected static final QName _qname_duc = new QName("http://tempuri.org/", "duc");
    protected static final QName _qname_extra = new QName("http://tempuri.org/", "extra");
    protected static final QName _qname_getAdsDetails1Result = new QName("http://tempuri.org/", "getAdsDetails1Result");
    protected static final QName _qname_getAdsDetails2Result = new QName("http://tempuri.org/", "getAdsDetails2Result");
    protected static final QName _qname_getFooterAds1Result = new QName("http://tempuri.org/", "getFooterAds1Result");
    protected static final QName _qname_getFooterAds2Result = new QName("http://tempuri.org/", "getFooterAds2Result");
    protected static final QName _qname_getHeaderAds1Result = new QName("http://tempuri.org/", "getHeaderAds1Result");
    protected static final QName _qname_getHeaderAds2Result = new QName("http://tempuri.org/", "getHeaderAds2Result");
    protected static final QName _qname_id = new QName("http://tempuri.org/", "id");
    protected static final QName _qname_offset = new QName("http://tempuri.org/", "offset");
    protected static final QName _qname_succcess = new QName("http://tempuri.org/", "succcess");
    protected static final QName _qname_total = new QName("http://tempuri.org/", "total");
    protected static final QName _qname_updateAcu1Result = new QName("http://tempuri.org/", "updateAcu1Result");
    protected static final QName _qname_updateAcu2Result = new QName("http://tempuri.org/", "updateAcu2Result");
    protected static final QName _qname_updateAds1Result = new QName("http://tempuri.org/", "updateAds1Result");
    protected static final QName _qname_updateAds2Result = new QName("http://tempuri.org/", "updateAds2Result");
    protected static final QName _qname_url = new QName("http://tempuri.org/", "url");
    protected static final QName _qname_version = new QName("http://tempuri.org/", "version");
    /**
     * Top-level request and response element names, one pair per operation; each name also appears
     * in that operation's SOAP action.
     */
    protected static final QName _qname_getAdsDetails1 = new QName("http://tempuri.org/", "getAdsDetails1");
    protected static final QName _qname_getAdsDetails1Response = new QName("http://tempuri.org/", "getAdsDetails1Response");
    protected static final QName _qname_getAdsDetails2 = new QName("http://tempuri.org/", "getAdsDetails2");
    protected static final QName _qname_getAdsDetails2Response = new QName("http://tempuri.org/", "getAdsDetails2Response");
    protected static final QName _qname_getFooterAds1 = new QName("http://tempuri.org/", "getFooterAds1");
    protected static final QName _qname_getFooterAds1Response = new QName("http://tempuri.org/", "getFooterAds1Response");
    protected static final QName _qname_getFooterAds2 = new QName("http://tempuri.org/", "getFooterAds2");
    protected static final QName _qname_getFooterAds2Response = new QName("http://tempuri.org/", "getFooterAds2Response");
    protected static final QName _qname_getHeaderAds1 = new QName("http://tempuri.org/", "getHeaderAds1");
    protected static final QName _qname_getHeaderAds1Response = new QName("http://tempuri.org/", "getHeaderAds1Response");
    protected static final QName _qname_getHeaderAds2 = new QName("http://tempuri.org/", "getHeaderAds2");
    protected static final QName _qname_getHeaderAds2Response = new QName("http://tempuri.org/", "getHeaderAds2Response");
    protected static final QName _qname_updateAcu1 = new QName("http://tempuri.org/", "updateAcu1");
    protected static final QName _qname_updateAcu1Response = new QName("http://tempuri.org/", "updateAcu1Response");
    protected static final QName _qname_updateAcu2 = new QName("http://tempuri.org/", "updateAcu2");
    protected static final QName _qname_updateAcu2Response = new QName("http://tempuri.org/", "updateAcu2Response");
    protected static final QName _qname_updateAds1 = new QName("http://tempuri.org/", "updateAds1");
    protected static final QName _qname_updateAds1Response = new QName("http://tempuri.org/", "updateAds1Response");
    protected static final QName _qname_updateAds2 = new QName("http://tempuri.org/", "updateAds2");
    protected static final QName _qname_updateAds2Response = new QName("http://tempuri.org/", "updateAds2Response");

    /**
     * Static finals assigned exactly once in the static block below; each service method reads a
     * request and response pair of these.
     */
    protected static final Element _type_getAdsDetails1;
    protected static final Element _type_getAdsDetails1Response;
    protected static final Element _type_getHeaderAds1;
    protected static final Element _type_getHeaderAds1Response;
    protected static final Element _type_getFooterAds1;
    protected static final Element _type_getFooterAds1Response;
    protected static final Element _type_updateAds1;
    protected static final Element _type_updateAds1Response;
    protected static final Element _type_updateAcu1;
    protected static final Element _type_updateAcu1Response;
    protected static final Element _type_getAdsDetails2;
    protected static final Element _type_getAdsDetails2Response;
    protected static final Element _type_getHeaderAds2;
    protected static final Element _type_getHeaderAds2Response;
    protected static final Element _type_getFooterAds2;
    protected static final Element _type_getFooterAds2Response;
    protected static final Element _type_updateAds2;
    protected static final Element _type_updateAds2Response;
    protected static final Element _type_updateAcu2;
    protected static final Element _type_updateAcu2Response;

    static {
        // Leaf elements are built once and shared by every request type that lists them; for
        // example _type_version is the last element of all four request layouts.
        Element _type_Pid = new Element(_qname_Pid, Type.STRING);
        Element _type_DUC = new Element(_qname_DUC, Type.STRING);
        Element _type_IMEI = new Element(_qname_IMEI, Type.STRING);
        Element _type_version = new Element(_qname_version, Type.STRING);

        // Request layout for getAdsDetails1, also reused for getAdsDetails2.
        ComplexType _complexType_getAdsDetails1RequestType = new ComplexType();
        _complexType_getAdsDetails1RequestType.elements = new Element[4];
        _complexType_getAdsDetails1RequestType.elements[0] = _type_Pid;
        _complexType_getAdsDetails1RequestType.elements[1] = _type_DUC;
        _complexType_getAdsDetails1RequestType.elements[2] = _type_IMEI;
        _complexType_getAdsDetails1RequestType.elements[3] = _type_version;

        // Wraps the layout under the operation's element name, which becomes the body element of
        // the request.
        _type_getAdsDetails1 = new Element(_qname_getAdsDetails1, _complexType_getAdsDetails1RequestType);

        // Each response carries a single result element; its Type decides whether invoke yields a
        // String or an Integer at index 0.
        Element _type_getAdsDetails1Result = new Element(_qname_getAdsDetails1Result, Type.STRING);

        ComplexType _complexType_getAdsDetails1ResponseType = new ComplexType();
        _complexType_getAdsDetails1ResponseType.elements = new Element[1];
        _complexType_getAdsDetails1ResponseType.elements[0] = _type_getAdsDetails1Result;

        // The response Element tells invoke how to parse the reply into a one-slot Object array.
        _type_getAdsDetails1Response = new Element(_qname_getAdsDetails1Response, _complexType_getAdsDetails1ResponseType);

        // Duc with this capitalization is used only by the header and footer requests;
        // getAdsDetails uses DUC and the update calls use duc.
        Element _type_Duc = new Element(_qname_Duc, Type.STRING);
        Element _type_W = new Element(_qname_W, Type.STRING);
        Element _type_H = new Element(_qname_H, Type.STRING);
        Element _type_AdsId = new Element(_qname_AdsId, Type.STRING);
        Element _type_SessionId = new Element(_qname_SessionId, Type.STRING);
        Element _type_User_Agent = new Element(_qname_User_Agent, Type.STRING);
        Element _type_b = new Element(_qname_b, Type.STRING);

        // Ten-element header layout, shared by getHeaderAds1 and getFooterAds1.
        ComplexType _complexType_getHeaderAds1RequestType = new ComplexType();
        _complexType_getHeaderAds1RequestType.elements = new Element[10];
        _complexType_getHeaderAds1RequestType.elements[0] = _type_Duc;
        _complexType_getHeaderAds1RequestType.elements[1] = _type_Pid;
        _complexType_getHeaderAds1RequestType.elements[2] = _type_W;
        _complexType_getHeaderAds1RequestType.elements[3] = _type_H;
        _complexType_getHeaderAds1RequestType.elements[4] = _type_AdsId;
        _complexType_getHeaderAds1RequestType.elements[5] = _type_SessionId;
        _complexType_getHeaderAds1RequestType.elements[6] = _type_IMEI;
        _complexType_getHeaderAds1RequestType.elements[7] = _type_User_Agent;
        _complexType_getHeaderAds1RequestType.elements[8] = _type_b;
        _complexType_getHeaderAds1RequestType.elements[9] = _type_version;

        // Element order here fixes the argument order expected by getHeaderAds1 and getFooterAds1.
        _type_getHeaderAds1 = new Element(_qname_getHeaderAds1, _complexType_getHeaderAds1RequestType);

        Element _type_getHeaderAds1Result = new Element(_qname_getHeaderAds1Result, Type.STRING);

        ComplexType _complexType_getHeaderAds1ResponseType = new ComplexType();
        _complexType_getHeaderAds1ResponseType.elements = new Element[1];
        _complexType_getHeaderAds1ResponseType.elements[0] = _type_getHeaderAds1Result;

        _type_getHeaderAds1Response = new Element(_qname_getHeaderAds1Response, _complexType_getHeaderAds1ResponseType);

        // footer requests share the header request layout
        _type_getFooterAds1 = new Element(_qname_getFooterAds1, _complexType_getHeaderAds1RequestType);

        // Footer responses get their own result element name even though the request layout is
        // shared.
        Element _type_getFooterAds1Result = new Element(_qname_getFooterAds1Result, Type.STRING);

        ComplexType _complexType_getFooterAds1ResponseType = new ComplexType();
        _complexType_getFooterAds1ResponseType.elements = new Element[1];
        _complexType_getFooterAds1ResponseType.elements[0] = _type_getFooterAds1Result;

        _type_getFooterAds1Response = new Element(_qname_getFooterAds1Response, _complexType_getFooterAds1ResponseType);

        // offset and duc elements are created here and later reused by the updateAcu1 layout as
        // well.
        Element _type_id = new Element(_qname_id, Type.STRING);
        Element _type_offset = new Element(_qname_offset, Type.STRING);
        Element _type_duc = new Element(_qname_duc, Type.STRING);

        // Four-element update layout, shared by updateAds1 and updateAds2.
        ComplexType _complexType_updateAds1RequestType = new ComplexType();
        _complexType_updateAds1RequestType.elements = new Element[4];
        _complexType_updateAds1RequestType.elements[0] = _type_id;
        _complexType_updateAds1RequestType.elements[1] = _type_offset;
        _complexType_updateAds1RequestType.elements[2] = _type_duc;
        _complexType_updateAds1RequestType.elements[3] = _type_version;

        _type_updateAds1 = new Element(_qname_updateAds1, _complexType_updateAds1RequestType);

        // Declared Type.STRING, which is why updateAds1 casts its result to String.
        Element _type_updateAds1Result = new Element(_qname_updateAds1Result, Type.STRING);

        ComplexType _complexType_updateAds1ResponseType = new ComplexType();
        _complexType_updateAds1ResponseType.elements = new Element[1];
        _complexType_updateAds1ResponseType.elements[0] = _type_updateAds1Result;

        _type_updateAds1Response = new Element(_qname_updateAds1Response, _complexType_updateAds1ResponseType);

        // url, total and succcess appear only in the updateAcu request layout.
        Element _type_url = new Element(_qname_url, Type.STRING);
        Element _type_total = new Element(_qname_total, Type.STRING);
        Element _type_succcess = new Element(_qname_succcess, Type.STRING);

        // Six-element layout shared by updateAcu1 and updateAcu2; it reuses the offset, duc and
        // version elements created earlier.
        ComplexType _complexType_updateAcu1RequestType = new ComplexType();
        _complexType_updateAcu1RequestType.elements = new Element[6];
        _complexType_updateAcu1RequestType.elements[0] = _type_url;
        _complexType_updateAcu1RequestType.elements[1] = _type_offset;
        _complexType_updateAcu1RequestType.elements[2] = _type_duc;
        _complexType_updateAcu1RequestType.elements[3] = _type_total;
        _complexType_updateAcu1RequestType.elements[4] = _type_succcess;
        _complexType_updateAcu1RequestType.elements[5] = _type_version;

        _type_updateAcu1 = new Element(_qname_updateAcu1, _complexType_updateAcu1RequestType);

        // Declared Type.INT, matching the int return of updateAcu1.
        Element _type_updateAcu1Result = new Element(_qname_updateAcu1Result, Type.INT);

        ComplexType _complexType_updateAcu1ResponseType = new ComplexType();
        _complexType_updateAcu1ResponseType.elements = new Element[1];
        _complexType_updateAcu1ResponseType.elements[0] = _type_updateAcu1Result;

        _type_updateAcu1Response = new Element(_qname_updateAcu1Response, _complexType_updateAcu1ResponseType);

        // getAdsDetails2 sends the same layout as getAdsDetails1 under its own element name.
        _type_getAdsDetails2 = new Element(_qname_getAdsDetails2, _complexType_getAdsDetails1RequestType);

        Element _type_getAdsDetails2Result = new Element(_qname_getAdsDetails2Result, Type.STRING);

        ComplexType _complexType_getAdsDetails2ResponseType = new ComplexType();
        _complexType_getAdsDetails2ResponseType.elements = new Element[1];
        _complexType_getAdsDetails2ResponseType.elements[0] = _type_getAdsDetails2Result;

        _type_getAdsDetails2Response = new Element(_qname_getAdsDetails2Response, _complexType_getAdsDetails2ResponseType);

        // buildno and extra exist only in the twelve-element version 2 header layout.
        Element _type_buildno = new Element(_qname_buildno, Type.STRING);
        Element _type_extra = new Element(_qname_extra, Type.STRING);

        // Copies the ten header elements in the same order and appends buildno and extra, so the
        // first ten arguments of getHeaderAds2 line up with getHeaderAds1.
        ComplexType _complexType_getHeaderAds2RequestType = new ComplexType();
        _complexType_getHeaderAds2RequestType.elements = new Element[12];
        _complexType_getHeaderAds2RequestType.elements[0] = _type_Duc;
        _complexType_getHeaderAds2RequestType.elements[1] = _type_Pid;
        _complexType_getHeaderAds2RequestType.elements[2] = _type_W;
        _complexType_getHeaderAds2RequestType.elements[3] = _type_H;
        _complexType_getHeaderAds2RequestType.elements[4] = _type_AdsId;
        _complexType_getHeaderAds2RequestType.elements[5] = _type_SessionId;
        _complexType_getHeaderAds2RequestType.elements[6] = _type_IMEI;
        _complexType_getHeaderAds2RequestType.elements[7] = _type_User_Agent;
        _complexType_getHeaderAds2RequestType.elements[8] = _type_b;
        _complexType_getHeaderAds2RequestType.elements[9] = _type_version;
        _complexType_getHeaderAds2RequestType.elements[10] = _type_buildno;
        _complexType_getHeaderAds2RequestType.elements[11] = _type_extra;

        _type_getHeaderAds2 = new Element(_qname_getHeaderAds2, _complexType_getHeaderAds2RequestType);

        Element _type_getHeaderAds2Result = new Element(_qname_getHeaderAds2Result, Type.STRING);

        ComplexType _complexType_getHeaderAds2ResponseType = new ComplexType();
        _complexType_getHeaderAds2ResponseType.elements = new Element[1];
        _complexType_getHeaderAds2ResponseType.elements[0] = _type_getHeaderAds2Result;

        _type_getHeaderAds2Response = new Element(_qname_getHeaderAds2Response, _complexType_getHeaderAds2ResponseType);

        // getFooterAds2 sends the twelve-element header layout under its own element name.
        _type_getFooterAds2 = new Element(_qname_getFooterAds2, _complexType_getHeaderAds2RequestType);

        Element _type_getFooterAds2Result = new Element(_qname_getFooterAds2Result, Type.STRING);

        ComplexType _complexType_getFooterAds2ResponseType = new ComplexType();
        _complexType_getFooterAds2ResponseType.elements = new Element[1];
        _complexType_getFooterAds2ResponseType.elements[0] = _type_getFooterAds2Result;

        _type_getFooterAds2Response = new Element(_qname_getFooterAds2Response, _complexType_getFooterAds2ResponseType);

        // updateAds2 reuses the updateAds1 request layout.
        _type_updateAds2 = new Element(_qname_updateAds2, _complexType_updateAds1RequestType);

        // Declared Type.INT, unlike updateAds1Result, so updateAds2 unboxes an Integer.
        Element _type_updateAds2Result = new Element(_qname_updateAds2Result, Type.INT);

        ComplexType _complexType_updateAds2ResponseType = new ComplexType();
        _complexType_updateAds2ResponseType.elements = new Element[1];
        _complexType_updateAds2ResponseType.elements[0] = _type_updateAds2Result;

        _type_updateAds2Response = new Element(_qname_updateAds2Response, _complexType_updateAds2ResponseType);

        // updateAcu2 reuses the updateAcu1 request layout.
        _type_updateAcu2 = new Element(_qname_updateAcu2, _complexType_updateAcu1RequestType);

        // Declared Type.INT, matching the int return of updateAcu2.
        Element _type_updateAcu2Result = new Element(_qname_updateAcu2Result, Type.INT);

        ComplexType _complexType_updateAcu2ResponseType = new ComplexType();
        _complexType_updateAcu2ResponseType.elements = new Element[1];
        _complexType_updateAcu2ResponseType.elements[0] = _type_updateAcu2Result;

        _type_updateAcu2Response = new Element(_qname_updateAcu2Response, _complexType_updateAcu2ResponseType);
    }
}
