/*
 * Pulls the text of a fixed set of configuration elements out of an XML string and stores it in
 * the vector field in the order the elements appear. initializeConfigXMLParser must run first: it
 * creates a new Vector, keeps a copy of the string and parses it at once with SAX. Each recognised
 * start tag sets its own boolean flag. The next characters callback appends that text and clears
 * the flag. Any parse error is printed and stops the parse, and the vector keeps whatever was
 * added before the error.
 */
package newEngine;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Values are stored by position only, so a consumer must know the element order. An element
 * missing from the XML shifts every later value down by one index.
 */
final class ConfigXMLParser
{
	private String xmlString;
	
	/**
	 * Raw Vector of Strings, filled only through addInVector. It is null until
	 * initializeConfigXMLParser is called.
	 */
	protected Vector vector;
	
	/**
	 * One flag per element name. startElement sets a flag, and the next characters call reads it
	 * and clears it again, so at most the first text chunk of each element is captured.
	 */
	boolean isAppName;
	boolean isDUC;
	boolean isOffset;
	boolean isAdsId;
	boolean isVersionno;
	boolean isBuildNo;
	boolean isBuyApp;
	boolean isFreeApp;
	boolean isFileType;
	boolean isEngineVer;
	boolean isSoundCredit;

	protected EngineAds_Migital engineAds_Migital;
	
	protected ConfigXMLParser(EngineAds_Migital engineAds_Migital){
		this.engineAds_Migital = engineAds_Migital;
	}
	
	/**
	 * Each call replaces the vector, so values from an earlier parse are discarded rather than
	 * mixed with new ones.
	 */
	protected void initializeConfigXMLParser(String xmlString){
		vector = new Vector();
		this.xmlString = new String(xmlString);
		parseTheString();
	}
	
	/**
	 * Method to add Parsed vaue in vector
	 * @param value String
	 */

	final void addInVector(String value) {
		// The catch only prints, so a failed add is skipped silently and the parse carries on.
		try {
			
			String temp = value;
			vector.addElement(temp);
			
		} catch (Exception e) {
			
			System.out.println("Exception in  addInVector -----------    = " + e);
		} 
	}
	
	/**
	 * Method to reset all variables and remove all elements for vector
	 */
	
	private void reset() {
		// Clears every flag so a stale flag from a previous parse cannot capture text from the new
		// document.
		vector.removeAllElements();
		isVersionno = false;
		isAdsId = false;
		isOffset = false;
		isDUC = false;
		isAppName = false;
		isEngineVer = false;
		isSoundCredit = false;
		isFileType = false;
		isFreeApp = false;
		isBuyApp = false;
		isBuildNo = false;
	}
	
	/**
	 * Synchronized on this parser, so two parses of the same instance cannot interleave their flag
	 * and vector updates.
	 */
	private synchronized void  parseTheString(){
		
		try {
			
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Do not resolve external entities where the parser supports it
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
			}
			SAXParser saxParser = factory.newSAXParser();
			// Runs after the parser is built and before parsing, so each parse starts with all
			// flags false.
			reset();
			// Create the handler
			DefaultHandler handler = new DefaultHandler() {
				// SAX parser call this method when encounters any Starting
				// Element in
				// provided Xml
						
						
				public void startElement(String uri, String localName,
										String qName, Attributes attributes)
										throws SAXException 
					{
							// Names are matched on the qualified name exactly, so a prefixed tag
							// such as x:AppName is not recognised.
							if (qName.equals("AppName")) {
								isAppName = true;

							} else if (qName.equals("Offset")) {
								isOffset = true;
							} else if (qName.equals("DUC")) {
								
								isDUC =true;
								
							} else if (qName.equals("AppVersionNo")) {
								
								isVersionno = true;
								
							}else if (qName.equals("AppBuildNo")) {
								isBuildNo = true;
							} else if (qName.equals("AdsID")) {
								
								isAdsId = true;
						
							}else if (qName.equals("FileType")) {
															
								isFileType = true;
							}
								else if (qName.equals("BuyAppStatus")) {
								
								isBuyApp = true;	
								
							} else if (qName.equals("FreeAppStatus")) {
								
								isFreeApp = true;
							
							}
								else if (qName.equals("EngVerNo")) {
								
								isEngineVer = true;
							}
								else if (qName.equals("SoundCredit")) {
							
								
								isSoundCredit = true;
							
							}
							
						}

						// SAX parser call this method when encounters any characters
						// between any opening
						// tag and closing tag

						public void characters(char[] ch, int start, int length)
								throws SAXException {

								// The chain is checked in a fixed order, so if more than one flag
								// were set, only the first in this order takes the text. Text of
								// elements with no flag set is ignored.
								if (isAppName) {
									String temp = new String(ch, start, length);
									
									
									addInVector(temp);
									isAppName = false;
								} else if (isOffset) {
									
									String temp = new String(ch, start, length);
									addInVector(temp);
									isOffset = false;
									
								}											
								 else if (isDUC) {
									
									String temp = new String(ch, start, length);
									addInVector(temp);
									isDUC = false;
									
								} else if (isVersionno) {

									String temp = new String(ch, start, length);
									addInVector(temp);
									isVersionno = false;
								} else if (isBuildNo) {

									String temp = new String(ch, start, length);
									addInVector(temp);
									isBuildNo = false;
								}										
								else if (isAdsId) {
									String temp = new String(ch, start, length);
								
									addInVector(temp);
								
									
									isAdsId = false;
								
								}
								 
								else if (isFileType) {
									
									String temp = new String(ch, start, length);
									addInVector(temp);
									isFileType = false;
								}
								
								else if (isBuyApp) {
									
									String temp = new String(ch, start, length);
									addInVector(temp);
									isBuyApp = false;
								} else if (isFreeApp) {
									
									String temp = new String(ch, start, length);
									addInVector(temp);
									isFreeApp = false;
									
								
								} else if (isEngineVer) {
									
									String temp = new String(ch, start, length);
									addInVector(temp);
									isEngineVer = false;
								
								} else if (isSoundCredit) {									
									
									String temp = new String(ch, start, length);
									addInVector(temp);
									isSoundCredit = false;
								}								
							}
			
						};
						// The string is encoded with the platform default charset because the
						// parser is given a byte stream rather than characters.
						byte[] b = this.xmlString.getBytes();
						ByteArrayInputStream bytsrm = new ByteArrayInputStream(b);
						// Parse the input
						saxParser.parse(new InputSource(bytsrm), handler);
					
				}catch (Exception e) {
			// Any exception is only printed, so callers cannot tell a failed parse from a document
			// with fewer values.
			System.out.println("Exception in characters Stautus parser " + e);
			System.out.println(e.getMessage());
			e.printStackTrace();
				}
	}

}
