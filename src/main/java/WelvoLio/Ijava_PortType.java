/*
 * Declares ten remote operations in two variants, five ending in 1 and five ending in 2. Every
 * parameter is a String and every result is a String or an int. Each method declares
 * RemoteException, which java.rmi requires of methods on a Remote interface, so any call can fail
 * at the transport as well as in the service.
 */
package WelvoLio;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Ijava_PortType extends Remote {
    public String getAdsDetails1(String pid, String DUC, String IMEI, String version) throws RemoteException;
    public String getHeaderAds1(String duc, String pid, String w, String h, String adsId, String sessionId, String IMEI, String user_Agent, String b, String version) throws RemoteException;
    public String getFooterAds1(String duc, String pid, String w, String h, String adsId, String sessionId, String IMEI, String user_Agent, String b, String version) throws RemoteException;
    /**
     * Returns a String, while updateAds2 takes the same four parameters and returns an int, so a
     * caller moving between variants must change how it reads the result.
     */
    public String updateAds1(String id, String offset, String duc, String version) throws RemoteException;
    public int updateAcu1(String url, String offset, String duc, String total, String succcess, String version) throws RemoteException;
    public String getAdsDetails2(String pid, String DUC, String IMEI, String version) throws RemoteException;
    /**
     * Takes the same ten leading parameters as getHeaderAds1, in the same order, and adds buildno
     * and extra at the end.
     */
    public String getHeaderAds2(String duc, String pid, String w, String h, String adsId, String sessionId, String IMEI, String user_Agent, String b, String version, String buildno, String extra) throws RemoteException;
    public String getFooterAds2(String duc, String pid, String w, String h, String adsId, String sessionId, String IMEI, String user_Agent, String b, String version, String buildno, String extra) throws RemoteException;
    public int updateAds2(String id, String offset, String duc, String version) throws RemoteException;
    public int updateAcu2(String url, String offset, String duc, String total, String succcess, String version) throws RemoteException;
}
