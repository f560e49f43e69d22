/*
 * Stand-in for the engine's servers (the ads web service, the full-screen ad server, the
 * registration, feedback, testing and Bango billing links), which can't be reached here.
 * It runs as the HTTP proxy of the emulator's JVM (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT),
 * so every URL the engine names reaches it, and answers by path and SOAP operation.
 * Billing always answers unpaid. Whether an update or an upgrade is offered comes from the
 * offers file (read at each request). Each request is logged on one line.
 *
 * Usage: java -cp flowerpair-stubs.jar stubs.ServersStandIn PORT [OFFERS_FILE]
 */
package stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ServersStandIn implements HttpHandler {

    /** The request lines logged so far, newest last. */
    public static final List log = Collections.synchronizedList(new ArrayList());

    private final String offersFile;
    private int adCounter = 0;

    public ServersStandIn(String offersFile) {
        this.offersFile = offersFile;
    }

    public static HttpServer start(int port, String offersFile) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ServersStandIn(offersFile));
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/offers.properties");
        System.out.println("Servers' stand-in listening on 127.0.0.1:" + args[0]);
    }

    public synchronized void handle(HttpExchange ex) throws java.io.IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath();
        String body = read(ex.getRequestBody());
        Map form = params(uri.getRawQuery() + "&" + body);
        String op = "";
        int code = 200;
        byte[] answer;
        String type = "text/plain";
        if (path.endsWith("/Services/java.svc")) {
            Matcher m = Pattern.compile("<(?:\\w+:)?(\\w+)[^>]*xmlns(?::\\w+)?=\"http://tempuri.org/\"").matcher(body);
            op = m.find() ? m.group(1) : "";
            String result = soapResult(op, body);
            type = "text/xml; charset=utf-8";
            if (result == null) {
                code = 500;
                answer = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                        + "<faultcode>soap:Client</faultcode><faultstring>Unknown operation " + op
                        + "</faultstring></soap:Fault></soap:Body></soap:Envelope>").getBytes("UTF-8");
            } else {
                answer = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><" + op
                        + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + result + "</" + op
                        + "Result></" + op + "Response></soap:Body></soap:Envelope>").getBytes("UTF-8");
            }
        } else if (path.endsWith("/AdsFullReq.aspx")) {
            int id = ++adCounter;
            int w = Integer.parseInt(value(form, "W", "240")) - 40, h = Integer.parseInt(value(form, "H", "400")) / 2;
            answer = ("<Ads><src>http://maps1.adserver.example/Java/FullAd/Images/" + id + "-" + w + "x" + h
                    + ".png</src><link>http://www.softworks.example/apps/" + id
                    + "</link><id>" + id + "</id><times>3</times><counter>5</counter></Ads>").getBytes("UTF-8");
        } else if (path.endsWith(".png")) {
            Matcher m = Pattern.compile("(\\d+)x(\\d+)\\.png$").matcher(path);
            answer = m.find() ? png(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), path.hashCode()) : png(200, 25, path.hashCode());
            type = "image/png";
        } else if (path.endsWith("/AdsFullClick.aspx") || path.endsWith("/Registration.aspx")) {
            answer = "1".getBytes();
        } else if (path.endsWith("/Feedback.aspx")) {
            answer = (value(form, "Desc", "").length() > 0 ? "1" : "0").getBytes();
        } else if (path.endsWith("/TestingPwd.aspx")) {
            String pwd = offers().getProperty("testingPassword", "");
            answer = (pwd.length() > 0 && pwd.equals(value(form, "Pwd", "")) ? "1" : "0").getBytes();
        } else if (path.endsWith("/Bango.aspx")) {
            answer = "Error:Payment declined: the billing stand-in never charges a card.".getBytes();
        } else {
            code = 404;
            answer = "Not found".getBytes();
        }
        String line = ex.getRequestMethod() + " " + uri + (op.length() > 0 ? " " + op : "") + " -> " + code;
        log.add(line);
        System.out.println(line);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, answer.length);
        OutputStream os = ex.getResponseBody();
        os.write(answer);
        os.close();
    }

    // The result of a SOAP operation the engine calls, or null for any other.
    private String soapResult(String op, String body) throws java.io.IOException {
        if (op.equals("getHeaderAds2") || op.equals("getFooterAds2")) {
            int id = ++adCounter;
            int w = Math.min(Integer.parseInt(element(body, "W")), 240) - 40;
            return "http://maps1.adserver.example/Java/Banner/" + id + "-" + w + "x25.png~http://www.softworks.example/apps/" + id + "~" + id;
        }
        if (op.equals("updateAds2") || op.equals("updateAcu2")) {
            return "1";
        }
        if (op.equals("getAdsDetails2")) {
            Properties p = offers();
            return p.getProperty("update", "0") + "~" + p.getProperty("updateLink", "null") + "~15~0~"
                    + p.getProperty("upgrade", "0") + "~" + p.getProperty("upgradeLink", "null") + "~5~"
                    + p.getProperty("upgradeLocation", "1") + "~0*0*0*~1~http://scms.provider.example"
                    + "~http://scms.provider-net.example~http://scms.provider.example~30";
        }
        return null;
    }

    private Properties offers() throws java.io.IOException {
        Properties p = new Properties();
        try (InputStream is = new FileInputStream(offersFile)) {
            p.load(is);
        } catch (java.io.FileNotFoundException e) {
            // no file: neither an update nor an upgrade is offered
        }
        return p;
    }

    private static String element(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)<").matcher(xml);
        return m.find() ? m.group(1) : "0";
    }

    private static String value(Map form, String name, String dflt) {
        String v = (String) form.get(name);
        return v == null || v.length() == 0 ? dflt : v;
    }

    private static Map params(String query) throws java.io.IOException {
        Map map = new HashMap();
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static String read(InputStream is) throws java.io.IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = is.read(buf)) != -1;) {
            bos.write(buf, 0, n);
        }
        return bos.toString("UTF-8");
    }

    // A flat-coloured PNG, its colour taken from the ad it stands for.
    private static byte[] png(int w, int h, int seed) throws java.io.IOException {
        BufferedImage img = new BufferedImage(Math.max(w, 10), Math.max(h, 10), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((seed & 0xff) / 255f, 0.6f, 0.9f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }
}
