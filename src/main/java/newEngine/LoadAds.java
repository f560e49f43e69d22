/*
 * Sets up the device identifier and user-agent string that other code reads through static fields.
 * The constructor takes the identifier from imAddImei when isdateavl() is true, else from
 * engineMidlet.read_WriteFile, else generates it from the current time; in the last two cases it
 * stores the value with addfileName. It then builds the user agent from MIDP system properties.
 * replaceBaseURL swaps the part of a URL before its path for another base.
 */
package newEngine;

import java.util.Date;

final class LoadAds {

	protected EngineAds_Migital engineMidlet;
	/**
	 * Static, so each LoadAds instance overwrites the value seen by every reader; the literal
	 * stays only if no branch below assigns it.
	 */
	protected static String IMEI = "358584031043848";
	protected static String userAgent = "NokiaE66/1.0 "
			+ "(100.21.108) SymbianOS/9.2 Series60/3.1; "
			+ "Profile/MIDP-2.0 Configuration/CLDC-1.1";
	private AddImei imAddImei;
	protected ForceExit forceExit;

	protected static String insDt = "";

	protected LoadAds(EngineAds_Migital engineMidlet) {
		this.engineMidlet = engineMidlet;
		try {

			forceExit = new ForceExit(this);

			imAddImei = new AddImei("imAddImei");

			String ss = null;
			try {
				if (imAddImei.isdateavl()) {
					IMEI = imAddImei.getfileName();
					IMEI = IMEI.trim();
				} else if (engineMidlet.read_WriteFile != null) {
					ss = engineMidlet.read_WriteFile.readDatafromPhone();
					if (ss != null) {
						IMEI = ss.trim();
						imAddImei.addfileName(IMEI);
					} else {
						IMEI = getTime();
						IMEI = getRegisterId(false, IMEI);
						IMEI = IMEI.trim();
						imAddImei.addfileName(IMEI);
					}
				} else {
					IMEI = getTime();
					IMEI = getRegisterId(false, IMEI);
					IMEI = IMEI.trim();
					imAddImei.addfileName(IMEI);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// insDt keeps the trimmed identifier even when it is "Error", while IMEI itself is
			// replaced by "0" in that case.
			insDt = IMEI.trim();
			if (IMEI.equals("Error")) {
				IMEI = "0";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Built from the platform, profile and configuration properties; the literal below is
			// used only if reading them throws.
			userAgent =

			System.getProperty("microedition.platform") + ";" + "Profile/"
					+ System.getProperty("microedition.profiles") + " "
					+ "Configuration/"
					+ System.getProperty("microedition.configuration");

		} catch (Exception e) {
			userAgent = "NokiaE66/1.0 (100.21.108) SymbianOS/9.2 "
					+ "Series60/3.1; Profile/MIDP-2.0 "
					+ "Configuration/CLDC-1.1";
		}
		System.out.println("USER AGENT: " + userAgent);
	}

	/**
	 * Turns a time string into an identifier no shorter than the input: odd-indexed characters
	 * among the first (15 - length) * 2 are appended, then zeros are added. For "1234567890123"
	 * (13 characters), i runs from 0 to 3 and appends '2' and '4', giving "123456789012324". With
	 * condi true it returns an empty string.
	 */
	public static String getRegisterId(boolean condi, String utime) {
		String devId = "";
		if (condi)
			return "";
		devId = new String(utime);
		final int length = devId.length();
		final char[] id = devId.toCharArray();
		// append odd-indexed characters, then pad with zeros towards 15 characters
		for (int i = 0; i < (15 - length) * 2 && i <= id.length - 1; i++) {
			if ((i % 2) != 0)
				devId += id[i];

		}
		if (devId.length() < 15) {
			for (int i = 0; i < (15 - devId.length()); i++) {
				devId += "0";
			}
			return devId;
		}
		return devId;
	}

	private String getTime() {
		Date d = new Date();
		return "" + d.getTime();
	}

	protected String replaceBaseURL(String original, String newBase) {
		String tempOriginal = "";
		char[] org = original.toCharArray();
		int slashCount = 0;
		int baseEndIndex = 0;
		String base = "";
		for (int i = 0; i < org.length; i++) {
			if (org[i] == '/') {
				slashCount++;
			}
			base += org[i];
			if (slashCount >= 3) {
				baseEndIndex = i;
				break;
			}
		}
		tempOriginal = original.substring(baseEndIndex, original.length());
		return newBase + tempOriginal;
	}

}
