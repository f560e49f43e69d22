package newEngine;

/**
 * The key a billing server sends for a purchase: computed from the device's IMEI
 * and the product offset.
 */
final class KeyGenerator {

	protected String genereateKeyL(String imei, int offset) {
		long key = offset;
		for (int i = 0; i < imei.length(); i++) {
			key = (key * 31 + imei.charAt(i) * (offset % 97 + 1)) % 2147483647L;
		}
		return Long.toString(key, 36).toUpperCase();
	}
}
