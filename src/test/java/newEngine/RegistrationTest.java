package newEngine;

import static org.junit.Assert.*;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import app.StartMidlet;

/** First start: the registration page, its form's checks, and a registered user. */
public class RegistrationTest {

	static Form form;

	static void submit(String email, String pwd, String confirm, boolean terms) throws Exception {
		// Each alert replaced the form, so it is shown again before its fields are filled.
		UserInterface.midlet.display.setCurrent(form);
		Phone.waitForScreen(form);
		((TextField) form.get(0)).setString(email);
		((TextField) form.get(1)).setString(pwd);
		((TextField) form.get(2)).setString(confirm);
		((ChoiceGroup) form.get(3)).setSelectedIndex(0, terms);
		Phone.command("Sign In");
	}

	static String alertOn(String email, String pwd, String confirm, boolean terms) throws Exception {
		submit(email, pwd, confirm, terms);
		return Phone.alert();
	}

	@Test
	public void createAnAccountChecksItsFieldsThenRegistersAndGoesToTheMenu() throws Exception {
		final StartMidlet midlet = Phone.start(true);
		Phone.command("Skip");
		Phone.waitForScreen(RegistrationPage.class);
		final RegistrationPage page = (RegistrationPage) Phone.current();
		// This tap on the registration page opens the create-account form.
		Phone.tap(page, 120, 80);
		Phone.waitForScreen(Form.class);
		form = (Form) Phone.current();
		assertEquals(LanguageDB.iPasswordMatchAlert, alertOn("ann@mail.example", "secret1", "secret2", true));
		assertEquals(LanguageDB.iEmailidAlert, alertOn("", "secret1", "secret1", true));
		assertEquals(LanguageDB.iEmailidAlert, alertOn("ann.mail.example", "secret1", "secret1", true));
		assertEquals(LanguageDB.iCPasswordAlert, alertOn("ann@mail.example", "secret1", "", true));
		assertEquals(LanguageDB.iPrivatePocicy, alertOn("ann@mail.example", "secret1", "secret1", false));
		// With all three fields empty, a different alert comes than with an empty email alone.
		assertEquals(LanguageDB.iEnterDetailAlert, alertOn("", "", "", true));
		submit("ann@mail.example", "50%+secret", "50%+secret", true);
		Phone.waitForScreen(midlet.playCanvas);
		assertTrue(Phone.requested("/Apps/Registration.aspx"));
		assertTrue(page.readDataFromRMS());
		assertEquals("ann@mail.example", RMS.userName);
		// a heading's ">" starts a new row and the word after it stays
		assertArrayEquals(new String[] { "Create an", "account" },
				RegistrationPage.getTextRows("Create an > account", javax.microedition.lcdui.Font.getDefaultFont(), 1000));
		// the next start goes straight to the menu
		UserInterface.showNoteOnEnter();
		// Gives showNoteOnEnter time to pick its screen, so the assertSame can see that no
		// registration page came.
		Thread.sleep(500);
		assertSame(midlet.playCanvas, Phone.current());
	}
}
