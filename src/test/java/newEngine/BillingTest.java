/*
 * Checks the Remove Ads billing form reached from Options: its field checks, the unpaid reply, the
 * fallback when a billing link fails, and how a returned key registers the copy. Methods run in
 * name order, so both billing tests, which need ads still on, come before
 * keyCheckRegistersOnlyOnTheDevicesKey registers the copy. The form and MIDlet are shared across
 * the tests.
 */
package newEngine;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import app.StartMidlet;

/** Remove Ads: the Bango billing form, its checks, the unpaid answer, and the key check. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BillingTest {

	static StartMidlet midlet;
	static BillingForm form;

	@BeforeClass
	public static void toBilling() throws Exception {
		midlet = Phone.toMenu();
		Phone.options();
		Phone.tapHeld(midlet.playCanvas, 120, 220);
		Phone.waitForScreen(BillingForm.class);
		form = (BillingForm) Phone.current();
	}

	static String submit(String name, String card, String expiry) throws Exception {
		fill(name, card, expiry);
		pressSubmit();
		return Phone.alert();
	}

	static void pressSubmit() throws Exception {
		// Calls the form's listener directly with its own submit command and submit item, both
		// read by reflection.
		form.commandAction((Command) Phone.field(form, "billSubmit"), (Item) Phone.field(form, "submit"));
	}

	static void fill(String name, String card, String expiry) throws Exception {
		// The form is shown again first, since an earlier alert may have replaced it.
		midlet.display.setCurrent(form);
		Phone.waitForScreen(form);
		((TextField) Phone.field(form, "cardHolderName")).setString(name);
		((TextField) Phone.field(form, "cardNumber")).setString(card);
		((TextField) Phone.field(form, "expiryDate")).setString(expiry);
		((TextField) Phone.field(form, "cvvNumber")).setString("123");
		((TextField) Phone.field(form, "userEmail")).setString("ann@mail.example");
		((TextField) Phone.field(form, "phoneNumber")).setString("441234567890");
	}

	static String answer(String response) throws Exception {
		midlet.display.setCurrent(form);
		Phone.waitForScreen(form);
		// Feeds a server reply straight to the private response handler, with no network involved,
		// and returns the alert it shows.
		Method m = BillingForm.class.getDeclaredMethod("handleBillingResponce", new Class[] { String.class });
		m.setAccessible(true);
		m.invoke(form, new Object[] { response });
		return Phone.alert();
	}

	@Test
	public void billingFormChecksItsFieldsAndTheServerAnswersUnpaid() throws Exception {
		// The title carries the app name and the configured price.
		assertEquals("Flower Pair USD 1.99 (Inclusive of all taxes)", form.getTitle());
		assertEquals(LanguageDB.icheckCHName, submit("", "4111111111111111", "12/30"));
		// An expiry without '/' fails the format check; month 13 fails the value check.
		assertEquals(LanguageDB.icheckExpiryDate, submit("Ann Player", "4111111111111111", "1230"));
		assertEquals(LanguageDB.iInvalidExipryDetail, submit("Ann Player", "4111111111111111", "13/30"));
		String unpaid = submit("Ann Player", "4111111111111111", "12/30");
		assertTrue(unpaid, unpaid.startsWith("Payment declined"));
		assertTrue(Phone.requested("http://scms.provider.example/Billing/Bango.aspx"));
		assertTrue(UserInterface.isAdsEnable());
		midlet.display.setCurrent(form);
		Phone.waitForScreen(form);
		Phone.command("Back");
		Phone.waitForScreen(midlet.playCanvas);
	}

	@Test
	public void billingGoesOnToTheNextLinkWhenOneFailsAndASecondSubmitWaitsForTheFirst() throws Exception {
		// Pointing the first link at a missing page forces a fallback to the next link.
		UserInterface.engineAds_Migital.bangoBillingLinks[0] = "http://scms.provider.example/Billing/Missing.aspx";
		int before = Phone.requests("/Billing/");
		fill("Ann Player", "4111111111111111", "12/30");
		pressSubmit();
		pressSubmit();
		Phone.waitFor("the unpaid answer", new Phone.Condition() {
			public boolean holds() {
				return Phone.current().getClass() == javax.microedition.lcdui.Alert.class
						&& ((javax.microedition.lcdui.Alert) Phone.current()).getString().startsWith("Payment declined");
			}
		});
		// The pause lets any late request arrive before the billing requests are counted.
		Thread.sleep(500);
		assertEquals(3, Phone.requests("/Billing/") - before);
	}

	@Test
	public void keyCheckRegistersOnlyOnTheDevicesKey() throws Exception {
		// A key that is not this device's gives the invalid-key alert and leaves the copy
		// unregistered.
		assertEquals("InValid Key:: Key:ABC123", answer("Key:ABC123"));
		assertFalse(RMS.isRegisteredFile);
		assertTrue(UserInterface.isAdsEnable());
		String key = new KeyGenerator().genereateKeyL(LoadAds.IMEI, 1043);
		assertEquals(LanguageDB.paymentAcceptedNote.replace("Samplesoft", "Northwind"), answer("Key:" + key));
		assertTrue(RMS.isRegisteredFile);
		assertFalse(UserInterface.isAdsEnable());
		assertFalse(UserInterface.isbuyAppButtonEnable());
	}

	@Test
	public void keyDependsOnBothTheImeiAndTheOffset() {
		KeyGenerator k = new KeyGenerator();
		// The key is the same for the same input, and it changes with one IMEI digit or with the
		// offset.
		assertEquals(k.genereateKeyL("358584031043848", 1043), k.genereateKeyL("358584031043848", 1043));
		assertFalse(k.genereateKeyL("358584031043848", 1043).equals(k.genereateKeyL("358584031043849", 1043)));
		assertFalse(k.genereateKeyL("358584031043848", 1043).equals(k.genereateKeyL("358584031043848", 1044)));
	}
}
