/*
 * Parses an ad description held in an XML string with SAX and fills the public fields from the
 * text of the src, link, id, times and counter elements. initialiseParser clears every result
 * field and then parses synchronously, so the fields can be read as soon as it returns. The flags
 * are shared between startElement, which raises the flag for a matched element, and characters,
 * which stores that element's text and lowers the flag. The src text is URL-decoded and then
 * downloaded over HTTP into an Image during the parse itself.
 */
package newEngine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/* This Class will be having the parser */
class FSAdsXMLParser {

    private String xmlString;
    public Image image = null;
    public String imageHitURL = "";
    /**
     * These starting values last only until initialiseParser runs, which sets them to empty; a
     * field whose element is missing from the XML stays empty after parsing.
     */
    public String imageID = "9999migital";
    public String times = "3";
    public String counter = "5";

    /**
     * Each flag is raised by startElement and lowered by the first characters call after it, so
     * only that first text chunk is stored for the element.
     */
    boolean isImage = false;
    boolean isLink = false;
    boolean isId = false;
    boolean isTimes = false;
    boolean isCounter = false;

    /* Constructor*/
    protected FSAdsXMLParser() {
    }

    /**
     * Clearing the results first keeps values from an earlier ad from showing through when the new
     * XML lacks an element.
     */
    protected void initialiseParser(String xmlString) {
        image = null;
        imageHitURL = "";
        imageID = "";
        times = "";
        counter = "";

        this.xmlString = new String(xmlString);
        parseTheString();
    }
    private boolean isForImage = false;

    /* URL-decodes '+' and %XX escapes */
    public synchronized String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length());
        for (int i = 0; i < s.length(); i++) {
            int c = s.charAt(i);
            if (c == '+') {
                out.write(' ');
            } else if (c == '%') {
                // The two characters after '%' are read as the high and low hex digits, and i
                // moves past both.
                c = Character.digit(s.charAt(++i), 16);
                int c2 = Character.digit(s.charAt(++i), 16);
                out.write((char)(c * 16 + c2));
            } else {
                out.write(c);
            }
        }
        return out.toString();
    }

    /**
     * Lowers the image, link and id flags before each parse.
     */
    private void reset() {
        isImage = false;
        isLink = false;
        isId = false;
    }

    private synchronized void parseTheString() {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            try {
                // External entity loading is switched off where the factory supports it; a factory
                // that rejects these features is used as it is.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception fe) {
                // parser does not support these features
            }
            SAXParser saxParser = factory.newSAXParser();

            reset();

            /* Sets the matching field from the text of the src, link, id, times and counter elements */
            DefaultHandler handler = new DefaultHandler() {

                public void startElement(String uri, String localName,
                                         String qName, Attributes attributes)
                    throws SAXException {
                    // Element names are lower-cased and trimmed before matching, so "SRC" or "Src"
                    // also counts as src.
                    if (qName.toLowerCase().trim().equals("src")) {
                        isImage = true;
                    } else if (qName.toLowerCase().trim().equals("link")) {
                        isLink = true;
                    } else if (qName.toLowerCase().trim().equals("id")) {
                        isId = true;
                    } else if (qName.toLowerCase().trim().equals("times")) {
                        isTimes = true;
                    } else if (qName.toLowerCase().trim().equals("counter")) {
                        isCounter = true;
                    }
                }

                public void characters(char ch[], int start, int length)
                    throws SAXException {
                    // Only one flag is handled per call, in the order image, link, id, times,
                    // counter.
                    if (isImage) {
                        String str = new String(ch, start, length);
                        try {
                            // The download runs on the parsing thread and blocks the parse until
                            // it ends; getImage returns null on most failures, which leaves image
                            // null.
                            image = getImage(decode(str));
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                        isImage = false;
                    } else if (isLink) {
                        String str = new String(ch, start, length);
                        imageHitURL = decode(str);
                        isLink = false;
                    } else if (isId) {
                        String str = new String(ch, start, length);
                        imageID = str;
                        isId = false;
                    } else if (isTimes) {
                        String str = new String(ch, start, length);
                        times = str;
                        isTimes = false;
                    } else if (isCounter) {
                        String str = new String(ch, start, length);
                        counter = str;
                        isCounter = false;
                    }
                }
            };

            // The string is turned into bytes with the platform default encoding before the parser
            // reads it.
            byte[] b = xmlString.getBytes();
            ByteArrayInputStream bytsrm = new ByteArrayInputStream(b);
            saxParser.parse(new InputSource(bytsrm), handler);

        } catch (Exception e) {
            // A parse failure is only printed, and fields set before the failure keep their
            // values.
            System.out.println("Exception in characters Stautus parser "
                                   + e);
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL, follows a single 302 redirect to its Location header, and decodes the body
     * into an Image. It returns null when opening fails, for any other status, or on an exception
     * during the exchange.
     */
    public synchronized Image getImage(String url) throws IOException {
        HttpConnection hpc = null;

        try {
            hpc = (HttpConnection)Connector.open(url);
        } catch (Exception e) {
            hpc = null;
            return null;
        }
        try {
            if (hpc.getResponseCode() == HttpConnection.HTTP_MOVED_TEMP) {

                // The redirect target is opened and read without checking its own status, so no
                // second redirect is followed.
                String newUrl = hpc.getHeaderField("Location");
                System.out.println("Actual URL :" + newUrl);
                hpc.close();
                hpc =
                (HttpConnection)Connector.open(newUrl);
                Image img = getUpdatedImage(hpc);
                if (hpc != null) {
                    hpc.close();
                    hpc = null;
                }

                return img;
            } else if (hpc.getResponseCode() == HttpConnection.HTTP_OK) {
                Image img = getUpdatedImage(hpc);
                if (hpc != null) {
                    hpc.close();
                    hpc = null;
                }

                return img;
            } else {
                if (hpc != null) {
                    hpc.close();
                    hpc = null;
                }

                return null;
            }
        } catch (Exception e) {

            if (hpc != null) {
                hpc.close();
                hpc = null;
            }
            return null;
        }
    }

    /**
     * Reads the whole body and decodes it. When the length is known it fills a buffer of exactly
     * that size; when the length is -1 it copies byte by byte until the stream ends. Any failure
     * gives null. The finally block closes the connection here as well.
     */
    private Image getUpdatedImage(HttpConnection hpc)
        throws java.io.IOException {
        DataInputStream dis = null;
        try {
            int length = (int)hpc.getLength();
            dis = new DataInputStream(hpc.openInputStream());
            byte[] data;
            if (length != -1) {
                data = new byte[length];
                dis.readFully(data);
            } else {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                for (int ch; (ch = dis.read()) != -1;)
                    bos.write(ch);
                data = bos.toByteArray();
            }
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        } finally {
            if (hpc != null) {
                hpc.close();
            }
            if (dis != null) {
                dis.close();
            }
        }
    }
}
