/*
 * Shows a fixed privacy-policy text as a scrolling form with one OK command, and hands control
 * back to the engine when OK is pressed. The engine first builds the form, then calls
 * setPrevDisplay to record which screen to return to and to put this form on display. The form is
 * its own command listener, so commandAction chooses the next screen. It goes back to the recorded
 * screen if one was given, and otherwise to the engine's about-options screen.
 */
package newEngine;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class PrivacyPolicy extends Form implements CommandListener {

	/**
	 * Engine that owns the display; every screen switch made here goes through its setCurrent or
	 * showAboutOptions methods.
	 */
	private EngineAds_Migital engineAds_Migital;
	/**
	 * Only command added to the form, so commandAction recognises the OK press by comparing
	 * references against it.
	 */
	private Command cmd_ok;
	/**
	 * Screen to return to on OK. It stays null until setPrevDisplay is called and keeps its value
	 * across later showings until replaced.
	 */
	private Displayable prevDisp;
	
	/**
	 * Appended once as a single string item. The embedded pairs of newlines put a blank line
	 * between each heading and its paragraph when the form lays out the text.
	 */
	static final String policyText="Acme Mobile Studios Inc. is committed to protecting your privacy in adherence with applicable data and privacy laws. This privacy policy explains how we process your personal data and information." +
			
			"\n" +
			"\n" +
			"Our services may contain links to other companies’ websites and services that have privacy policies of their own. We" +
			" recommend that you read their privacy policies also. Acme is not responsible for the privacy practices or contents of such third party services." +
			"\n" +
			"\n" +
			"All Content used by Acme in our apps is original and copyright material." +
			"\n" +
			"\n" +
			"By using this application and by submitting personal data to Acme, you agree to the processing of your personal data as" +
			" explained in this policy. If you do not agree with this policy, please do not use this application or provide Acme with your personal information." +
			"\n" +
			"\n" +
			"What Data Do We Collect?" +
			"\n" +
			"\n" +
			"We collect your personal data typically when you use our application or register with us." +
			"\n" +
			"\n" +
			"Information You Provide With Us:" +
			"\n" +
			"\n" +
			"We may ask you to provide us with information such as your name, email address, postal address, city, user names and password, your consents, your" +
			" preferences and feedback. We store all such data with us." +
			"\n" +
			"\n" +
			"Location Data:" +
			"\n" +
			"\n" +
			"Our location based services and features may use satellite and  WiFi. Assisted positioning methods of the device, for example Assisted GPS, provide you" +
			" with faster and more accurate location data. Use of assisted positioning methods may involve exchanging your location data, wireless network identifiers" +
			" along with your unique device or network service provider identifiers with a location server. Depending on your positioning settings and your use of location" +
			" services of other service providers your device may connect to other service providers’ " +
			"servers, which are not controlled or operated by us. We recommend you to check the privacy policies of such service providers to understand how they process" +
			" your location data. You can change the positioning settings of your device by enabling or disabling GPS from your device settings.The app uses location " +
			"services which may incur data charges as per your network service provider." +
			"\n" +
			"\n" +
			"Why Do We Process Personal Data?" +
			"\n" +
			"\n" +
			"Acme collects and maintains your identification information for the purpose of providing you with better service, and in particular for the following reasons." +
			"\n" +
			"\n" +
			"Providing products and services:" +
			"\n" +
			"\n" +
			"We may use your personal data to provide you with our services, to ensure the functionality and security of our services, to identify you as well as to prevent and" +
			" investigate fraud and other misuses." +
			"\n" +
			"\n" +
			"Developing products and services:" +
			"\n" +
			"\n" +
			"We may use your personal data to develop our services. However, for the most part we only use aggregate and statistical information for such purposes." +
			"\n" +
			"\n" +
			"Communicating with you:" +
			"\n" +
			"\n" +
			"We may use your personal data to communicate with you, for example to send you critical alerts and other such notices relating to our products and/or services and to" +
			" contact you for consumer care related purposes. We may periodically send promotional Emails about new products, special offers or other information which we think you may find interesting using the Email address which you have provided." +
			"\n" +
			"\n" +
			"Marketing and making recommendations:" +
			"\n" +
			"\n" +
			"We may use your personal data to personalize our offering and to provide you with more relevant services. We may use your personal data for direct marketing or research" +
			" purposes, for example, to conduct market research and we may, in accordance with applicable law, contact you to inform you of new products, services or promotions we may offer." +
			"\n" +
			"\n" +
			"Do We Share Personal Data?" +
			"\n" +
			"\n" +
			"Acme Mobile Studios Inc does not sell, rent, distribute or lease your personal information to third parties unless we have your permission or are required by law to do so." +
			" In order to prevent unauthorized disclosure, we have put in place suitable physical, electronic and managerial procedures to safeguard the information we collect." +
			"\n" +
			"\n" +
			"What Steps Are Taken To Safeguard Personal Data?" +
			"\n" +
			"\n" +
			"Privacy and security are key considerations in the creation and delivery of our services. We have assigned specific responsibilities to address privacy and security" +
			" related matters. We enforce our internal policies and guidelines through an appropriate selection of activities, including proactive and reactive risk " +
			"management, security engineering, training and assessments. We take appropriate steps to address online security, physical security, risk of data loss and " +
			"other such risks taking into consideration the risk represented by the processing and the nature of the data being protected. Also, we limit access to our data bases" +
			" containing personal data to authorized persons having a justified need to access such information." +
			"\n" +
			"\n" +
			"Changes to This Privacy Policy:" +
			"\n" +
			"\n" +
			"Acme may make changes to this Policy with or without notice. We recommend that you re-visit this Policy from time to time to learn of any such changes.";
	
			
	/**
	 * Package-private constructor that builds the whole form up front, so the text and the command
	 * exist before the form is first shown.
	 */
	PrivacyPolicy(EngineAds_Migital engineAds_Migital) {
		// The string passed to the Form constructor becomes the screen title.
		super("Privacy Policy");
		this.engineAds_Migital = engineAds_Migital;
		this.append(policyText);
		// A Command.OK type with priority 1; the label is what the device shows on the soft key.
		cmd_ok = new Command("ok", Command.OK, 1);
		this.addCommand(cmd_ok);
		// Registering itself as listener routes presses of cmd_ok to commandAction below; without
		// it the OK key would have no effect.
		this.setCommandListener(this);
	}
	
	/**
	 * Stores the return target and then immediately shows this form. Passing null makes the next
	 * OK press fall back to the about-options screen.
	 */
	public void setPrevDisplay(Displayable disp) {
		prevDisp = disp;
		// Runs on every call, so setPrevDisplay is also the way to bring this form onto the
		// screen.
		engineAds_Migital.setCurrent(this);
	}
	
	/**
	 * Commands other than cmd_ok fall through and are ignored.
	 */
	public void commandAction(Command command,Displayable displayable) {
		if (command == cmd_ok) {
			// Example: after setPrevDisplay(menu), OK switches back to menu. After
			// setPrevDisplay(null), or if it was never called, OK calls showAboutOptions instead.
			if(prevDisp != null)
				engineAds_Migital.setCurrent(prevDisp);
			else
				engineAds_Migital.showAboutOptions();
		}

	}
}
