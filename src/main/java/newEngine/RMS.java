/*
 * Persists the app's settings and counters in MIDP record stores, one store per group, each
 * holding a single record written with DataOutputStream and mirrored into public static fields.
 * Creating an RMS runs startRMS, which seeds every empty store with defaults, then increments the
 * stored usage count and loads the upgrade, force-update, authorization and ACU groups into the
 * statics. Each group has the same three parts: a private check that opens the store (creating it)
 * and reports whether it has any record, a writer that replaces the one record, and a reader that
 * decodes it into the statics. Groups the constructor does not read keep their field initializers
 * until their read method is called. A writer and its reader must agree on field order and types,
 * because the records carry no tags or version marker.
 */
package newEngine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Date;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * All the loaded values live in static fields, so every RMS instance and any caller in the package
 * share one copy; constructing a second instance runs the seeding, the usage increment and the
 * reads again.
 */
final class RMS {

	/**
	 * Each of these constants names one record store, and its check, writer and reader must all
	 * use the same constant; changing a value makes the code look in a new empty store, which
	 * startRMS then seeds with defaults while the old data stays behind under the old name.
	 */
	private final String FILECARCKEDBDNAME = "migfcDB00101";

	private final String LINKVERSIONDBNAME = "miglvDB00111";

	private final String INSTALLDATAEDBNAME = "migInsdDB0071";

	private final String FEATURESTRINGDBNAME = "migFSDB0081";

	private final String REGISTERDBNAME = "migRDB0091";

	private final String AUTHORIZEDDBNAME = "migADB0011";

	private final String BUYAPPDBNAME = "migBDB0021";

	private final String FREEAPPDBNAME = "migFADB0031";

	private final String FORCEUPDATEDBNAME = "migFUDB0041";

	private final String UPGRADEAPPDBNAME = "migUADB0051";

	private final String USAGECOUNTERDBNAME = "migUConDB0061";
	
	private final String USERREGDBBNAME = "migURDB0010101";

	private final String ACUDBBNAME = "migACUDB0010101";

	/**
	 * These statics mirror the stored records: each read method overwrites its own group, and
	 * until it runs a field holds the initializer below, which for most groups matches the default
	 * startRMS seeds.
	 */
	public static boolean isAppAuthorized = false;

	public static boolean isBuyAppEnable = false;

	public static boolean isFreeAppsEnable = false;

	public static boolean isUpgradeAppsAvl = false;

	public static boolean isForceUpdateEnable = false;

	/**
	 * Filled together by readACUDB from the three ints in the ACU record, in this order: fetch,
	 * success, total.
	 */
	public static int acuFetchCounter = 0;

	public static int acuSuccessCounter = 0;

	public static int acuTotalCounter = 0;

	/**
	 * Same text that startRMS seeds into the free-apps store, so the value is consistent whether
	 * or not readFreeAppsOptionDB has run.
	 */
	public static String freeAppsText = "Free Apps";

	public static String billingType = "";

	public static String forceUpdateLink = "";

	public static String upgradeLink = "";

	/**
	 * Stays null until readLinkVersionDB runs; that method always replaces it with a new
	 * three-element array, even when the store has no record.
	 */
	public static String[] urls = null;

	public static int urlVersionNo = 1;

	public static int updateRestrictionValue = 0;

	/**
	 * Within this class only its FILETYPE field is consulted, and only when startRMS seeds the
	 * registration store.
	 */
	protected EngineAds_Migital engineMidlet = null;

	/**
	 * After the constructor finishes, this holds the launch count including the current launch,
	 * e.g. 1 on the very first run.
	 */
	public static int usageCounter = 0;

	public static int updateInterval = 0;

	public static int upgradeInterval = 0;

	public static int upgradeLocation = 0;

	/**
	 * Milliseconds since the epoch, as returned by Date.getTime when startRMS first seeded the
	 * store; it stays 0 until readIninstallationDateDB is called.
	 */
	public static long installationDate = 0;

	/**
	 * The initializer 2 equals the days value startRMS seeds, so the field means the same thing
	 * before and after readAuthorizedDB.
	 */
	public static long authDay = 2;

	/**
	 * Loaded from the last long of the force-update record; the seeded default is also 1.
	 */
	public static long popuUpday = 1;

	/**
	 * Loaded from the last long of the upgrade record; writeInUpgradeAppDB only stores a value and
	 * does not change this field.
	 */
	public static long dayUpgrade = 1;

	/**
	 * Remains null until readAppsRestrictionDB runs; the stored default is the string "0*0*0*",
	 * kept as is.
	 */
	public static String applicationRestrictions = null;

	public static boolean isRegisteredFile = false;
	
	
	public static boolean isFileCracked = false;

	/**
	 * Loaded together by readUserRegDB; the seeded record holds false and two empty strings,
	 * matching these initializers.
	 */
	public static boolean isUSerReg = false;
	public static String userName = "";
	public static String password = "";

	/**
	 * The constructor's order matters: stores are seeded before any read, the counter is written
	 * before it is re-read, and all reads follow, so every static loaded here reflects a non-empty
	 * store.
	 */
	protected RMS(final EngineAds_Migital engineMidlet) {
		this.engineMidlet = engineMidlet;
		try {
			// Seeding must come first because a reader on an empty store runs its loop zero times
			// and leaves the static at its initializer.
			startRMS(); // create all RMS with default value
			readUsegeCounterDB(); // read Usage counter
			// Worked example: on first install the seeded store holds 0, so count is 1 and 1 is
			// written; on the next launch 1 is read and 2 is stored.
			final int count = usageCounter + 1;
			writeInUsegeCounterDB(count); // store the incremented counter
			// Reading back makes usageCounter equal what actually reached storage; if the write
			// failed, the field keeps the value read before it.
			readUsegeCounterDB();
			// Only these four groups plus the usage count are loaded here; buy, free apps,
			// restrictions, install date, registration, file-cracked, link version and user
			// registration must be read through their own methods.
			readUpgradeAppDB();
			readForceUpdatenDB();
			readAuthorizedDB();
			readACUDB();
			System.gc();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Seeds each store with its default record only when that store has no records, so values
	 * written in earlier runs survive restarts; blocks are independent and their order only
	 * affects which stores are already seeded if one of them throws.
	 */
	public void startRMS() {

		// The second argument is written as the long days value, which readAuthorizedDB loads into
		// authDay.
		if (!isAuthorizedDataAvl()) {
			writeInAuthorizedDB(false, 2);
		}

		if (!iswriteInBuyAppOptionDataAvl()) {

			writeInBuyAppOptionDB(false, "bango");
		}
		if (!iswriteInFreeAppDataAvl()) {
			writeInFreeAppDB(true, "Free Apps");
		}
		if (!iswriteInForceUpdateDataAvl()) {
			// The arguments map in order to isForceUpdateEnable, forceUpdateLink, updateInterval,
			// updateRestrictionValue and popuUpday; "null" here is literal four-character text,
			// not a Java null.
			writeInForceUpdateDB(false, "null", 15, 0, 1);
		}

		if (!iswriteInUpgradeAppDataAvl()) {
			// Same field layout as the force-update record, read back into isUpgradeAppsAvl,
			// upgradeLink, upgradeInterval, upgradeLocation and dayUpgrade.
			writeInUpgradeAppDB(false, "null", 5, 0, 1);
		}

		if (!iswriteInUsegeCounterDataAvl()) {
			writeInUsegeCounterDB(0);
		}
		// The installation time is stamped only the first time the store is found empty, so later
		// launches keep the original value.
		if (!iswriteIninstallationDateDataAvl()) {
			final long date = getTime();
			writeInInstallationDateDB(date);

		}

		if (!iswriteInFeatureStringDataAvl()) {
			writeInAppsRestrictionDB("0*0*0*");
		}

		// A FILETYPE of "1" or "2" seeds the registration flag as false and any other value seeds
		// true; engineMidlet must be non-null here or the NullPointerException ends startRMS and
		// the constructor skips every read.
		if (!iswriteInRegisteredDataAvl()) {
			if (engineMidlet.FILETYPE.equals("1")
					|| engineMidlet.FILETYPE.equals("2")) {
				writeInResisteredDB(false);
			} else {
				writeInResisteredDB(true);
			}

		}

		if (!iswriteFileCrackedDataAvl()) {
			writeInFileCrackedDB(false);
		}

		// Seeds link version 1 and three URL strings, in the order readLinkVersionDB puts them
		// into urls[0], urls[1] and urls[2].
		if (!iswriteLinkVersionDataAvl()) {
			writeInLinkVersionDB(1,
					"http://scms.provider.example", "http://scms.provider-net.example",
					"http://scms.provider.example");
		}
		if (!iswriteInUserRegDataAvl()) {
			writeInUserRegdDB(false, "", "");
		}
		
		// Seeds fetch, success and total counts at zero.
		if (!isACUDataAvl()) {
			writeACUDB(0, 0, 0);
		}
	}

	/**
	 * Returns the current time in milliseconds since the epoch, used only as the installation
	 * stamp.
	 */
	private long getTime() {
		final Date d = new Date();
		return d.getTime();
	}


	/**
	 * Opening with create set to true makes the store if it is missing, so on first run this
	 * returns false because the new store is empty, and startRMS then writes the default.
	 */
	private boolean iswriteInUserRegDataAvl() {
		RecordStore userRegRecordStore;
		try {
			userRegRecordStore = RecordStore.openRecordStore(USERREGDBBNAME,
					true);
			if (userRegRecordStore.getNumRecords() <= 0) {
				userRegRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		userRegRecordStore = null;
		return true;
	}

	/**
	 * Serializes the three values into one record and replaces the store's existing record, or
	 * adds it if the store is empty; readUserRegDB expects exactly this order: boolean, then two
	 * modified-UTF-8 strings.
	 */
	protected void writeInUserRegdDB(final boolean isReg, final String uid,
			final String pwd) {
		try {
			final RecordStore userRegRecordStore = RecordStore.openRecordStore(
					USERREGDBBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			// Byte layout: 1 byte for the flag, then each string as a 2-byte length plus its
			// bytes; the seeded record with two empty strings is 5 bytes.
			dataOutputStream.writeBoolean(isReg);
			dataOutputStream.writeUTF(uid);
			dataOutputStream.writeUTF(pwd);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			// With a record present, the enumeration is walked to the ID it returns last, and that
			// record is overwritten, so the store keeps one record instead of gaining a new one on
			// each write.
			if (userRegRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = userRegRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				userRegRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				// In a freshly created store the first added record gets ID 1, which is where the
				// reader loops begin.
				userRegRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			// The store is closed after each write; the byte streams only hold memory.
			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			userRegRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInUpgradeAppDB=" + e);
		}
	}

	/**
	 * Fills isUSerReg, userName and password from the stored record; on an empty store the loop
	 * does not run and the three fields keep their values.
	 */
	protected void readUserRegDB() {
		try {
			final RecordStore userRegRecordStore = RecordStore.openRecordStore(
					USERREGDBBNAME, true);
			// A record has to fit in this buffer or getRecord throws and the catch leaves the
			// fields unchanged: with ASCII text 1 + 2 + uid + 2 + pwd must be at most 100, so the
			// two strings together may be at most 95 characters.
			byte[] inputRecord = new byte[100];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			// Loops over record IDs 1 to getNumRecords, so when more than one record exists the
			// fields end up holding the last one decoded.
			for (int i = 1; i <= userRegRecordStore.getNumRecords(); i++) {
				userRegRecordStore.getRecord(i, inputRecord, 0);

				isUSerReg = dataInputStream.readBoolean();
				userName = dataInputStream.readUTF();
				password = dataInputStream.readUTF();

				// The input stream's mark is at offset 0 from construction, so reset rewinds it to
				// the start of the shared buffer before the next record is copied in.
				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			userRegRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;

		} catch (final Exception e) {
			System.out.println("Problen in readUpgradeAppDB=" + e);
		}

	}

	private boolean iswriteLinkVersionDataAvl() {
		RecordStore linkVersionRecordStore;
		try {
			linkVersionRecordStore = RecordStore.openRecordStore(
					LINKVERSIONDBNAME, true);
			if (linkVersionRecordStore.getNumRecords() <= 0) {
				linkVersionRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		linkVersionRecordStore = null;
		return true;
	}

	/**
	 * Record layout is one int version followed by three modified-UTF-8 strings; readLinkVersionDB
	 * decodes the same order.
	 */
	protected void writeInLinkVersionDB(final int verNo, final String url1,
			final String url2, final String url3) {
		try {
			final RecordStore linkVersionRecordStore = RecordStore
					.openRecordStore(LINKVERSIONDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeInt(verNo);
			dataOutputStream.writeUTF(url1);
			dataOutputStream.writeUTF(url2);
			dataOutputStream.writeUTF(url3);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (linkVersionRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = linkVersionRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				linkVersionRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				linkVersionRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			linkVersionRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInUpgradeAppDB=" + e);
		}
	}

	protected void readLinkVersionDB() {
		try {
			final RecordStore linkVersionRecordStore = RecordStore
					.openRecordStore(LINKVERSIONDBNAME, true);
			// The larger buffer leaves room for the three URLs: 4 bytes for the int plus 2 length
			// bytes per string, so the three strings together can use up to 2990 encoded bytes.
			byte[] inputRecord = new byte[3000];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);
			// Starting from empty strings means an empty store still yields urls as three empty
			// strings, while urlVersionNo keeps its previous value.
			String s1 = "", s2 = "", s3 = "";

			for (int i = 1; i <= linkVersionRecordStore.getNumRecords(); i++) {
				linkVersionRecordStore.getRecord(i, inputRecord, 0);

				urlVersionNo = dataInputStream.readInt();
				s1 = dataInputStream.readUTF();
				s2 = dataInputStream.readUTF();
				s3 = dataInputStream.readUTF();

				arrayInputStream.reset();

			}
			// The array is built after the loop from the last record decoded, so it is replaced
			// even when no record was read.
			urls = new String[3];
			urls[0] = s1;
			urls[1] = s2;
			urls[2] = s3;

			arrayInputStream.close();
			dataInputStream.close();
			linkVersionRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;

		} catch (final Exception e) {
			System.out.println("Problen in readUpgradeAppDB=" + e);
		}

	}

	private boolean iswriteFileCrackedDataAvl() {
		RecordStore fileCrackedRecordStore;
		try {
			fileCrackedRecordStore = RecordStore.openRecordStore(
					FILECARCKEDBDNAME, true);
			if (fileCrackedRecordStore.getNumRecords() <= 0) {
				fileCrackedRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		fileCrackedRecordStore = null;
		return true;
	}

	/**
	 * Stores a single boolean, one byte, which readFileCrackedDB loads into isFileCracked.
	 */
	protected void writeInFileCrackedDB(final boolean isFileCrckd) {
		try {
			final RecordStore fileCrackedRecordStore = RecordStore
					.openRecordStore(FILECARCKEDBDNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeBoolean(isFileCrckd);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (fileCrackedRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = fileCrackedRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				fileCrackedRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				fileCrackedRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			fileCrackedRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInUpgradeAppDB=" + e);
		}
	}

	/**
	 * Loads isFileCracked from the one-byte record; the 100-byte buffer is far larger than needed.
	 */
	protected void readFileCrackedDB() {
		try {
			final RecordStore fileCrackedRecordStore = RecordStore
					.openRecordStore(FILECARCKEDBDNAME, true);
			byte[] inputRecord = new byte[100];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= fileCrackedRecordStore.getNumRecords(); i++) {
				fileCrackedRecordStore.getRecord(i, inputRecord, 0);

				isFileCracked = dataInputStream.readBoolean();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			fileCrackedRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;

		} catch (final Exception e) {
			System.out.println("Problen in readUpgradeAppDB=" + e);
		}
	}

	private boolean iswriteInRegisteredDataAvl() {
		RecordStore registeredRecordStore;
		try {
			registeredRecordStore = RecordStore.openRecordStore(REGISTERDBNAME,
					true);
			if (registeredRecordStore.getNumRecords() <= 0) {
				registeredRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		registeredRecordStore = null;
		return true;
	}

	/**
	 * Writes the one-byte registration flag that startRMS seeds from FILETYPE and readRegisterDB
	 * loads into isRegisteredFile.
	 */
	protected void writeInResisteredDB(final boolean isReg) {
		try {
			final RecordStore registeredRecordStore = RecordStore
					.openRecordStore(REGISTERDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeBoolean(isReg);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (registeredRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = registeredRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				registeredRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				registeredRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			registeredRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInUpgradeAppDB=" + e);
		}
	}

	protected void readRegisterDB() {
		try {
			final RecordStore registeredRecordStore = RecordStore
					.openRecordStore(REGISTERDBNAME, true);
			byte[] inputRecord = new byte[100];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= registeredRecordStore.getNumRecords(); i++) {
				registeredRecordStore.getRecord(i, inputRecord, 0);

				isRegisteredFile = dataInputStream.readBoolean();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			registeredRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readUpgradeAppDB=" + e);
		}
	}

	private boolean iswriteInFeatureStringDataAvl() {
		RecordStore featureStringRecordStore;
		try {
			featureStringRecordStore = RecordStore.openRecordStore(
					FEATURESTRINGDBNAME, true);
			if (featureStringRecordStore.getNumRecords() <= 0) {
				featureStringRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		featureStringRecordStore = null;
		return true;
	}

	/**
	 * Stores the restriction text as one modified-UTF-8 string; the text is kept exactly as given
	 * and is not parsed here.
	 */
	protected void writeInAppsRestrictionDB(final String restrictionString) {

		try {
			final RecordStore featureStringRecordStore = RecordStore
					.openRecordStore(FEATURESTRINGDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeUTF(restrictionString);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (featureStringRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = featureStringRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				featureStringRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				featureStringRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			featureStringRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
			// A collection is requested after each restriction write; other writers don't do this.
			System.gc();
		} catch (final Exception e) {
			System.out.println("Problen in writeInUpgradeAppDB=" + e);
		}
	}

	protected void readAppsRestrictionDB() {
		try {
			final RecordStore featureStringRecordStore = RecordStore
					.openRecordStore(FEATURESTRINGDBNAME, true);
			// The string's encoded length plus its 2-byte prefix must fit in 1000 bytes, so at
			// most 998 encoded bytes can be read back.
			byte[] inputRecord = new byte[1000];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= featureStringRecordStore.getNumRecords(); i++) {
				featureStringRecordStore.getRecord(i, inputRecord, 0);

				// Replaces applicationRestrictions with the stored text; on an empty store it
				// stays null.
				applicationRestrictions = dataInputStream.readUTF();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			featureStringRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readUpgradeAppDB=" + e);
		}
	}

	private boolean iswriteIninstallationDateDataAvl() {
		RecordStore installationDateRecordStore;
		try {
			installationDateRecordStore = RecordStore.openRecordStore(
					INSTALLDATAEDBNAME, true);
			if (installationDateRecordStore.getNumRecords() <= 0) {
				installationDateRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		installationDateRecordStore = null;
		return true;
	}

	/**
	 * Private, and within this class only startRMS calls it, so the installation time is written
	 * only when its store was empty.
	 */
	private void writeInInstallationDateDB(final long date) {
		try {
			final RecordStore installationDateRecordStore = RecordStore
					.openRecordStore(INSTALLDATAEDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			// Stored as an 8-byte long, which readIninstallationDateDB decodes with readLong.
			dataOutputStream.writeLong(date);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (installationDateRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = installationDateRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				installationDateRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				installationDateRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			installationDateRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInUpgradeAppDB=" + e);
		}
	}

	/**
	 * Loads installationDate from the stored long; if the store is empty the field stays 0.
	 */
	protected void readIninstallationDateDB() {
		// read Installation data
		try {
			final RecordStore installationDateRecordStore = RecordStore
					.openRecordStore(INSTALLDATAEDBNAME, true);
			byte[] inputRecord = new byte[1000];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= installationDateRecordStore.getNumRecords(); i++) {
				installationDateRecordStore.getRecord(i, inputRecord, 0);

				installationDate = dataInputStream.readLong();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			installationDateRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readUpgradeAppDB=" + e);
		}
	}

	private boolean iswriteInUsegeCounterDataAvl() {
		RecordStore usageCounterRecordStore;
		try {
			usageCounterRecordStore = RecordStore.openRecordStore(
					USAGECOUNTERDBNAME, true);
			if (usageCounterRecordStore.getNumRecords() <= 0) {
				usageCounterRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		usageCounterRecordStore = null;
		return true;
	}

	/**
	 * Private; only the constructor and startRMS call it, so the count changes exactly once per
	 * RMS construction after the initial seed.
	 */
	private void writeInUsegeCounterDB(final int counter) {
		try {
			final RecordStore usageCounterRecordStore = RecordStore
					.openRecordStore(USAGECOUNTERDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			// A 4-byte int; repeated increments eventually wrap to a negative value past
			// Integer.MAX_VALUE.
			dataOutputStream.writeInt(counter);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (usageCounterRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = usageCounterRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				usageCounterRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				usageCounterRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			usageCounterRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInUpgradeAppDB=" + e);
		}
	}

	/**
	 * Loads usageCounter from the stored int; the constructor calls this both before and after its
	 * increment.
	 */
	protected void readUsegeCounterDB() {
		try {
			final RecordStore usageCounterRecordStore = RecordStore
					.openRecordStore(USAGECOUNTERDBNAME, true);
			byte[] inputRecord = new byte[1000];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= usageCounterRecordStore.getNumRecords(); i++) {
				usageCounterRecordStore.getRecord(i, inputRecord, 0);

				usageCounter = dataInputStream.readInt();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			usageCounterRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readUpgradeAppDB=" + e);
		}
	}

	private boolean iswriteInUpgradeAppDataAvl() {
		RecordStore ugradeAppRecordStore;
		try {
			ugradeAppRecordStore = RecordStore.openRecordStore(
					UPGRADEAPPDBNAME, true);
			if (ugradeAppRecordStore.getNumRecords() <= 0) {
				ugradeAppRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		ugradeAppRecordStore = null;
		return true;
	}

	/**
	 * Writes the upgrade record fields in the order readUpgradeAppDB expects: boolean, string,
	 * int, int, long; the dayUpgrade parameter shadows the static field of the same name, so the
	 * field only changes when the record is read back.
	 */
	protected void writeInUpgradeAppDB(final boolean isUpgradenable,
			final String upgradeLnk, final int days, final int loc, final long dayUpgrade) {
		try {
			final RecordStore ugradeAppRecordStore = RecordStore
					.openRecordStore(UPGRADEAPPDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			// The seeded default (false, "null", 5, 0, 1) takes 1 + 6 + 4 + 4 + 8 = 23 bytes.
			dataOutputStream.writeBoolean(isUpgradenable);
			dataOutputStream.writeUTF(upgradeLnk);
			dataOutputStream.writeInt(days);
			dataOutputStream.writeInt(loc);
			dataOutputStream.writeLong(dayUpgrade);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (ugradeAppRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = ugradeAppRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				ugradeAppRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				ugradeAppRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			ugradeAppRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInUpgradeAppDB=" + e);
		}
	}

	/**
	 * Decodes the upgrade record into isUpgradeAppsAvl, upgradeLink, upgradeInterval,
	 * upgradeLocation and dayUpgrade, in the order the writer used.
	 */
	protected void readUpgradeAppDB() {
		try {
			final RecordStore ugradeAppRecordStore = RecordStore
					.openRecordStore(UPGRADEAPPDBNAME, true);
			// The link text plus its 2-byte prefix must leave room for the other 17 bytes, so it
			// can be at most 981 encoded bytes.
			byte[] inputRecord = new byte[1000];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= ugradeAppRecordStore.getNumRecords(); i++) {
				ugradeAppRecordStore.getRecord(i, inputRecord, 0);

				isUpgradeAppsAvl = dataInputStream.readBoolean();
				upgradeLink = dataInputStream.readUTF();
				upgradeInterval = dataInputStream.readInt();
				upgradeLocation = dataInputStream.readInt();
				dayUpgrade = dataInputStream.readLong();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			ugradeAppRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readUpgradeAppDB=" + e);
		}
	}

	private boolean iswriteInForceUpdateDataAvl() {
		RecordStore forceUpdateRecordStore;
		try {
			forceUpdateRecordStore = RecordStore.openRecordStore(
					FORCEUPDATEDBNAME, true);
			if (forceUpdateRecordStore.getNumRecords() <= 0) {
				forceUpdateRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		forceUpdateRecordStore = null;
		return true;
	}

	/**
	 * Same layout as the upgrade record; the isForceUpdateEnable parameter shadows the static
	 * field, so this method changes only storage and not the field.
	 */
	protected void writeInForceUpdateDB(final boolean isForceUpdateEnable,
			final String fourceUpdateLnk, final int days, final int updateRestriction, final long popupDays) {
		try {
			final RecordStore forceUpdateRecordStore = RecordStore
					.openRecordStore(FORCEUPDATEDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeBoolean(isForceUpdateEnable);
			dataOutputStream.writeUTF(fourceUpdateLnk);
			dataOutputStream.writeInt(days);
			dataOutputStream.writeInt(updateRestriction);
			// The seeded default (false, "null", 15, 0, 1) is likewise 23 bytes.
			dataOutputStream.writeLong(popupDays);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (forceUpdateRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = forceUpdateRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				forceUpdateRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				forceUpdateRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			forceUpdateRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInForceUpdateDB=" + e);
		}
	}

	/**
	 * Loads isForceUpdateEnable, forceUpdateLink, updateInterval, updateRestrictionValue and
	 * popuUpday, in the order writeInForceUpdateDB wrote them.
	 */
	protected void readForceUpdatenDB() {
		try {
			final RecordStore forceUpdateRecordStore = RecordStore
					.openRecordStore(FORCEUPDATEDBNAME, true);
			// With 17 bytes of fixed fields, the link can be up to 1981 encoded bytes.
			byte[] inputRecord = new byte[2000];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= forceUpdateRecordStore.getNumRecords(); i++) {
				forceUpdateRecordStore.getRecord(i, inputRecord, 0);

				isForceUpdateEnable = dataInputStream.readBoolean();
				forceUpdateLink = dataInputStream.readUTF();
				updateInterval = dataInputStream.readInt();
				updateRestrictionValue = dataInputStream.readInt();
				popuUpday = dataInputStream.readLong();
				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			forceUpdateRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readForceUpdatenDB=" + e);
		}
	}

	private boolean iswriteInFreeAppDataAvl() {
		RecordStore freeAppsOptionRecordStore;
		try {
			freeAppsOptionRecordStore = RecordStore.openRecordStore(
					FREEAPPDBNAME, true);
			if (freeAppsOptionRecordStore.getNumRecords() <= 0) {
				freeAppsOptionRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		freeAppsOptionRecordStore = null;
		return true;
	}

	/**
	 * Writes a flag and the text for the free-apps option; readFreeAppsOptionDB loads them into
	 * isFreeAppsEnable and freeAppsText.
	 */
	protected void writeInFreeAppDB(final boolean isFreeAppsEnbl,
			final String FreeAppsText) {
		try {
			final RecordStore freeAppsOptionRecordStore = RecordStore
					.openRecordStore(FREEAPPDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeBoolean(isFreeAppsEnbl);
			dataOutputStream.writeUTF(FreeAppsText);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (freeAppsOptionRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = freeAppsOptionRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				freeAppsOptionRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				freeAppsOptionRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			freeAppsOptionRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInFreeAppDB=" + e);
		}
	}

	protected void readFreeAppsOptionDB() {
		try {
			final RecordStore freeAppsOptionRecordStore = RecordStore
					.openRecordStore(FREEAPPDBNAME, true);
			// The smallest text buffer: 1 flag byte plus 2 length bytes leaves at most 297 encoded
			// bytes of text.
			byte[] inputRecord = new byte[300];
			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= freeAppsOptionRecordStore.getNumRecords(); i++) {
				freeAppsOptionRecordStore.getRecord(i, inputRecord, 0);

				isFreeAppsEnable = dataInputStream.readBoolean();
				freeAppsText = dataInputStream.readUTF();
				arrayInputStream.reset();
			}
			arrayInputStream.close();
			dataInputStream.close();
			freeAppsOptionRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
			// A collection is requested after the read, as in the constructor and
			// writeInAppsRestrictionDB.
			System.gc();
		} catch (final Exception e) {
			System.out.println("Problen in readFreeAppsOptionDB=" + e);
		}
	}

	private boolean iswriteInBuyAppOptionDataAvl() {
		RecordStore buyAppOptionRecordStore;
		try {
			buyAppOptionRecordStore = RecordStore.openRecordStore(BUYAPPDBNAME,
					true);
			if (buyAppOptionRecordStore.getNumRecords() <= 0) {
				buyAppOptionRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		buyAppOptionRecordStore = null;
		return true;
	}

	/**
	 * Writes a flag and the billing type string; readBuyAppOptionDB loads them into isBuyAppEnable
	 * and billingType.
	 */
	protected void writeInBuyAppOptionDB(final boolean isBuyEnbl,
			final String biilingType) {
		try {
			final RecordStore buyAppOptionRecordStore = RecordStore
					.openRecordStore(BUYAPPDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeBoolean(isBuyEnbl);
			dataOutputStream.writeUTF(biilingType);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (buyAppOptionRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = buyAppOptionRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				buyAppOptionRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				buyAppOptionRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			buyAppOptionRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInBuyAppOptionDB=" + e);
		}
	}

	/**
	 * Loads the buy option; since the constructor doesn't call this, isBuyAppEnable and
	 * billingType keep false and "" until it runs.
	 */
	protected void readBuyAppOptionDB() {
		try {
			final RecordStore buyAppOptionRecordStore = RecordStore
					.openRecordStore(BUYAPPDBNAME, true);
			byte[] inputRecord = new byte[1000];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= buyAppOptionRecordStore.getNumRecords(); i++) {
				buyAppOptionRecordStore.getRecord(i, inputRecord, 0);

				isBuyAppEnable = dataInputStream.readBoolean();
				billingType = dataInputStream.readUTF();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			buyAppOptionRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readBuyAppOptionDB=" + e);
		}
	}

	
	/**
	 * Same check as the others, applied to the ACU store; it works on that store even though the
	 * local variable name refers to the buy-app option.
	 */
	private boolean isACUDataAvl() {
		RecordStore buyAppOptionRecordStore;
		try {
			buyAppOptionRecordStore = RecordStore.openRecordStore(ACUDBBNAME,
					true);
			if (buyAppOptionRecordStore.getNumRecords() <= 0) {
				buyAppOptionRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		buyAppOptionRecordStore = null;
		return true;
	}

	/**
	 * Writes three ints, 12 bytes in all; the acuFetchCounter parameter shadows the static field,
	 * so the statics change only through readACUDB.
	 */
	protected void writeACUDB(final int acuFetchCounter,
			final int acuSuccess, int acuTotal) {
		try {
			final RecordStore buyAppOptionRecordStore = RecordStore
					.openRecordStore(ACUDBBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeInt(acuFetchCounter);
			dataOutputStream.writeInt(acuSuccess);
			dataOutputStream.writeInt(acuTotal);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (buyAppOptionRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = buyAppOptionRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				buyAppOptionRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				buyAppOptionRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			buyAppOptionRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInBuyAppOptionDB=" + e);
		}
	}

	/**
	 * Loads the three ACU counters in the order they were written; the constructor calls this
	 * last, after the store has been seeded with zeros.
	 */
	protected void readACUDB() {
		try {
			final RecordStore buyAppOptionRecordStore = RecordStore
					.openRecordStore(ACUDBBNAME, true);
			byte[] inputRecord = new byte[1000];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= buyAppOptionRecordStore.getNumRecords(); i++) {
				buyAppOptionRecordStore.getRecord(i, inputRecord, 0);

				acuFetchCounter = dataInputStream.readInt();
				acuSuccessCounter = dataInputStream.readInt();
				acuTotalCounter = dataInputStream.readInt();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			buyAppOptionRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readBuyAppOptionDB=" + e);
		}
	}
	

	/**
	 * Reports whether the authorization store already holds a record; startRMS checks this store
	 * first.
	 */
	private boolean isAuthorizedDataAvl() {
		RecordStore authorizedRecordStore;
		try {
			authorizedRecordStore = RecordStore.openRecordStore(
					AUTHORIZEDDBNAME, true);
			if (authorizedRecordStore.getNumRecords() <= 0) {
				authorizedRecordStore = null;
				return false;
			}
		} catch (final RecordStoreException rse) {
			System.out.println(rse);
			rse.printStackTrace();
			return false;
		}
		authorizedRecordStore = null;
		return true;
	}

	/**
	 * Record layout is a boolean followed by an 8-byte long, 9 bytes in total; the seeded default
	 * is false with 2 days.
	 */
	protected void writeInAuthorizedDB(final boolean isAuthorzd, final long days) {
		try {
			final RecordStore authorizedRecordStore = RecordStore
					.openRecordStore(AUTHORIZEDDBNAME, true);

			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					arrayOutputStream);

			dataOutputStream.writeBoolean(isAuthorzd);
			dataOutputStream.writeLong(days);
			dataOutputStream.flush();

			byte[] outputRecord = arrayOutputStream.toByteArray();

			if (authorizedRecordStore.getNumRecords() >= 1) {
				final RecordEnumeration re = authorizedRecordStore
						.enumerateRecords(null, null, true);
				int n = 1;
				while (re.hasNextElement()) {
					n = re.nextRecordId();
				}

				authorizedRecordStore.setRecord(n, outputRecord, 0,
						outputRecord.length);

			} else {
				authorizedRecordStore.addRecord(outputRecord, 0,
						outputRecord.length);

			}

			arrayOutputStream.reset();
			arrayOutputStream.close();
			dataOutputStream.close();
			authorizedRecordStore.closeRecordStore();
			arrayOutputStream = null;
			dataOutputStream = null;
			outputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in writeInAuthorizedDB=" + e);
		}
	}

	/**
	 * Loads isAppAuthorized and authDay; the constructor calls this, so both reflect the stored
	 * record once construction succeeds.
	 */
	protected void readAuthorizedDB() {
		// read Authorized data
		try {
			final RecordStore authorizedRecordStore = RecordStore
					.openRecordStore(AUTHORIZEDDBNAME, true);
			byte[] inputRecord = new byte[100];

			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(
					inputRecord);
			DataInputStream dataInputStream = new DataInputStream(
					arrayInputStream);

			for (int i = 1; i <= authorizedRecordStore.getNumRecords(); i++) {
				authorizedRecordStore.getRecord(i, inputRecord, 0);

				isAppAuthorized = dataInputStream.readBoolean();
				authDay = dataInputStream.readLong();

				arrayInputStream.reset();
			}

			arrayInputStream.close();
			dataInputStream.close();
			authorizedRecordStore.closeRecordStore();
			arrayInputStream = null;
			dataInputStream = null;
			inputRecord = null;
		} catch (final Exception e) {
			System.out.println("Problen in readAuthorizedDB=" + e);
		}
	}
}
