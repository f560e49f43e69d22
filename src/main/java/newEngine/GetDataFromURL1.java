package newEngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

final class GetDataFromURL1 {
	/**
	 * True only after getUpdateDatFromURL has read a body to the end; any "Nodata" result leaves
	 * it false.
	 */
	protected boolean success = false;

	protected synchronized String getDataFromUrl1(String url) {
		HttpConnection c = null;
		success = false;
		try {
			c = (HttpConnection) Connector.open(url);
		} catch (Exception e) {
			c = null;
			return "Nodata";
		}
		try {
			// Any status other than 302 or 200 falls through to the final "Nodata" return.
			if (c.getResponseCode() == HttpConnection.HTTP_MOVED_TEMP) {
				String newUrl = c.getHeaderField("Location");
				System.out.println("Actual URL : " + newUrl.trim());
				// The Location value is percent-decoded before use, so a target with "%3A" for ':'
				// still passes the check; a relative target fails it and ends the fetch.
				String sd = decode(newUrl);
				if (sd.startsWith("http://"))
					;
				else {
					System.out.println("**********Please correct the URL*************");
					if (c != null) {
						c.close();
						c = null;
					}
					return "Nodata";
				}
				/*
				 * follow the first redirection
				 */
				try {
					if (c != null)
						c.close();
					// The previous connection is closed before the redirect target is opened, so
					// only one connection is held at a time.
					c = (HttpConnection) Connector.open(sd);
					if (c.getResponseCode() == HttpConnection.HTTP_MOVED_TEMP) {
						String newUrl1 = c.getHeaderField("Location");
						System.out.println("Actual URL 1: " + newUrl1.trim());
						String sd1 = decode(newUrl1);
						if (sd1.startsWith("http://"))
							;
						else {
							System.out.println("**********Please correct the URL*************");
							if (c != null) {
								c.close();
								c = null;
							}
							return "Nodata";
						}
						/*
						 * follow the second redirection
						 */
						try {
							if (c != null)
								c.close();
							c = (HttpConnection) Connector.open(sd1);
							// A 302 here has its target opened without its status being read; any
							// other status leaves this connection as the one to read.
							if (c.getResponseCode() == HttpConnection.HTTP_MOVED_TEMP) {
								String newUrl2 = c.getHeaderField("Location");
								System.out.println("Actual URL 2: " + newUrl2.trim());
								String sd2 = decode(newUrl2);
								if (sd2.startsWith("http://"))
									;
								else {
									System.out.println("**********Please correct the URL*************");
									if (c != null) {
										c.close();
										c = null;
									}
									return "Nodata";
								}

								try {
									if (c != null)
										c.close();
									c = (HttpConnection) Connector.open(sd2);
								} catch (Exception e) {
									if (c != null) {
										c.close();
										c = null;
									}
									return "Nodata";
								}
							}
						} catch (Exception e) {
							if (c != null) {
								c.close();
								c = null;
							}
							return "Nodata";
						}
					}
				} catch (Exception e) {
					if (c != null) {
						c.close();
						c = null;
					}
					return "Nodata";
				}
				// Reaches here with whichever connection was opened last in the chain, including
				// one that answered with a status other than 200 or 302; its body is returned as
				// is.
				String sdp = getUpdateDatFromURL(c);
				if (c != null) {
					c.close();
					c = null;
				}
				return sdp;
			}
			else if (c.getResponseCode() == HttpConnection.HTTP_OK) {
				String sdp = getUpdateDatFromURL(c);
				if (c != null) {
					c.close();
					c = null;
				}
				return sdp;
			}
		} catch (Exception e) {
			// Closing is wrapped in its own try because close can itself throw, and the method
			// must still return "Nodata".
			try { if (c != null) c.close(); } catch (Exception e1) {}
			c = null;
			return "Nodata";
		}
		if (c != null) {
			try { c.close(); } catch (Exception e) {}
			c = null;
		}
		return "Nodata";

	}

	/**
	 * Reads the whole body of an already-open connection one byte at a time and closes the stream
	 * and connection on each path shown. With a Content-Length it makes exactly that many reads;
	 * otherwise it reads until end-of-stream. Each byte is cast straight to a char, so multi-byte
	 * characters are not decoded. It sets success only on the full-read path.
	 */
	private String getUpdateDatFromURL(HttpConnection c) {
		try {
			StringBuffer b = new StringBuffer();
			InputStream is = null;
			long len = 0;
			int ch = 0;
			try {
				// open input stream
				is = c.openInputStream();
			} catch (IOException ioe) {
				if (is != null)
					is.close();
				if (c != null)
					c.close();
				c = null;
				is = null;
				b = null;
				return "Nodata";
			}
			try {
				// find input stream length
				len = c.getLength();
				// if content length is returned
				if (len != -1) {
					// For a length of 5 and a stream that ends after 3 bytes, the loop still runs
					// five times but appends only the 3 bytes read.
					for (int i = 0; i < len; i++) {
						if ((ch = is.read()) != -1) {
							b.append((char) ch);
						}
					}
				} else {
					while ((ch = is.read()) != -1) {
						len = is.available();
						b.append((char) ch);
						// no content length, so read until end of stream
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				is.close();
				c.close();
				c = null;
				is = null;
				b = null;
				return "Nodata";
			}
			if (is != null)
				is.close();
			if (c != null)
				c.close();
			// Nulling c here clears only this method's parameter; the caller's reference is
			// unaffected.
			c = null;
			is = null;
			System.out.println("");
			success = true;
			return (b.toString());
		} catch (ConnectionNotFoundException cnfe) {
			cnfe.printStackTrace();
		} catch (SecurityException sec) {
			sec.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "Nodata";
	}

	/**
	 * Percent-decodes a string: '+' becomes a space, each "%XX" becomes the byte with that hex
	 * value, and other characters are written as their low byte. The bytes are turned back into a
	 * string with the platform default charset. A '%' must be followed by two characters, or
	 * charAt throws.
	 */
	public static synchronized String decode(String s) {
		ByteArrayOutputStream out = new ByteArrayOutputStream(s.length());
		for (int i = 0; i < s.length(); i++) {
			int c = s.charAt(i);
			if (c == '+') {
				out.write(' ');
			} else if (c == '%') {
				int c1 = Character.digit(s.charAt(++i), 16);
				int c2 = Character.digit(s.charAt(++i), 16);
				// For "%3A", c1 is 3 and c2 is 10, giving 58, the byte for ':'.
				out.write((char) (c1 * 16 + c2));
			} else {
				out.write(c);
			}
		}
		return (out.toString());
	}
}
