package newEngine;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;

/**
 * Builds the "About Product" and "About Company" forms and handles their Back and Open commands.
 */
final class About implements CommandListener, ItemCommandListener {
		/**
		 * Company logo shown on the "About Company" form.
		 */
		private Image mlogo;
		/**
		 * The web URL opened from the about forms.
		 */
		protected String migitalWebUrlLink = "http://www.softworks.example";
		/**
		 * The web URL text displayed on the about forms.
		 */
		private String migitalWebUrlText = "http://www.softworks.example";
		/**
		 * Item showing the website link.
		 */
		private StringItem imWebAboutLink;
		/**
		 * Formatted text about the product.
		 */
		private String abtProduct = "";
		/**
		 * Formatted text about the company.
		 */
		private String abtCompany = "";
		/** 
		 * The currently shown about form.
		 */
		Form form;
		/**
		 * Command returning to the about options.
		 */
		private Command cmdBack;
		/** 
		 * Command opening the website link.
		 */
		 private Command cmdOk;
		 protected EngineAds_Migital engineAds_Migital;
		 
		/**
		 * Creates the about screens for the application.
		 */
		public About(EngineAds_Migital engineAds_Migital) {
			try {
				this.engineAds_Migital=engineAds_Migital;
				// If loading the logo throws, setaboutsubMenu is skipped, so both about texts stay
				// empty.
				mlogo= Image.createImage("/newMigitalEngine/migitallogo.png");
				if(mlogo == null)
				{
					mlogo = Image.createImage(109, 38);
				}
				setaboutsubMenu();
			} catch (Exception e) {
				System.out.println("Exception in about = "+e);
			}
		}
		
		/**
		 * Builds the product and company about texts.
		 */
		public  void setaboutsubMenu() {
			try{
				String[] temp;
				// Each "~" ends one line of the product text, and "~  ~" gives a blank line.
				abtProduct = EngineAds_Migital.appName+" ~ Licensed Version "+EngineAds_Migital.version+" ~ Example  Softworks Inc. ~  ~ copyright(c)2006-2013 ~ All Rights Reserved ~ ";
				temp = EngineAds_Migital.split(abtProduct,"~");
				abtProduct=setaboutonForm_formet(temp);
				// The company text uses "!" rather than "~" to separate its lines.
				abtCompany = "Example Softworks Inc. ! Email: info@softworks.example ! Sales: sales@softworks.example !  Support: support@softworks.example !  ! Phone: +1-555-0100 ! Fax: +1-555-0101 !  copyright(c)2006-2013 ! All Rights Reserved ! ";
				temp = EngineAds_Migital.split(abtCompany,"!");
				abtCompany=setaboutonForm_formet(temp);
			} catch (Exception e) {
				System.out.println("setaboutsubMenu Exception in set_MenuString_about_sub = "+e);
			}
		}
		
		/**
		 * Joins the about lines, each followed by a line break.
		 * @param arr the lines to join.
		 * @return the formatted string. 
		 */
		String setaboutonForm_formet(String[] arr) {
			// Every piece gets its own trailing line break, e.g. {"A","B"} gives "A\nB\n"; an
			// empty array gives "".
			String temp = "";
			for(int i=0;i<arr.length;i++){
				temp = temp + arr[i] +"\n"; 
			}
			return temp;
		}
		
		/**
		 * Opens the given url if it is an http url.
		 * @param url Url to open
		 */
		public void OpenUrl(String url) {
			try {
				// Only urls starting with "http:" are opened, so an "https:" url is silently
				// ignored.
				if(!url.startsWith("http:"))
					return;
				engineAds_Migital.openURL(url);
			}
			catch (SecurityException sec){
				showAlert("Unable to establish Connection !");
			}
			catch (Exception e) {
				showAlert("Unable to establish Connection !");
			}
		}
		
		/**
		 * Shows a modal alert with the given message.
		 * @param msg message to display
		 */
		public void showAlert(String msg) {
			try {
				Alert shwNote = new Alert("",msg, null, AlertType.INFO);
				// FOREVER keeps the alert up until the user dismisses it.
				shwNote.setTimeout(Alert.FOREVER );
				shwNote.addCommand(Alert.DISMISS_COMMAND);
				engineAds_Migital.setCurrent(shwNote);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Called when a Command object that was added to this Item is
		 * invoked while the Item is active.
		 * @param command - the Command that was invoked 
		 * @param item - the Item on which the command was invoked
		 */
		public void commandAction(Command command, Item item) {
			// cmdOk is recreated by every setText, so this matches only the command of the latest
			// form.
			if(command==cmdOk){
				// The link is recognised by its label, so this text must match the label set in
				// setText.
				if(item.getLabel().equals("Website :"))
				OpenUrl(migitalWebUrlLink);
			}
		}
		
		/**
		 * Called when a Command object that was added to this
		 * Displayable is invoked by the user.
		 * @param command - the Command that was invoked
		 * @param displayable - the Displayable on which the command was invoked.
		 */
		public void commandAction(Command command, Displayable displayable) {
			if(command==cmdBack)
			{
				try {
					engineAds_Migital.showAboutOptions();
				} catch (Exception e) {
                     e.printStackTrace();
				}
			}
			else if(command==cmdOk){
				
			}
		}
		
		/**
		 * Shows a form with the given about data.
		 * @param title The form title
		 * @param text The text to display in the form.
		 */
		 void setText(String title,String text) {
               // Every call builds a fresh form and fresh commands, replacing the previous ones.
               form = new Form(title);
			   imWebAboutLink =new StringItem("Website :", migitalWebUrlText, Item.HYPERLINK);
			   cmdBack = new Command("Back", Command.BACK, 0);
			   cmdOk = new Command("Open", Command.ITEM, 1);
			   form.addCommand(cmdBack);
				// The title string alone decides whether the logo is shown.
				if(title.equals("About Company"))
				{
					form.append(mlogo);	
					
				}
				form.append("\n"+text);
				form.append(imWebAboutLink);
				imWebAboutLink.setDefaultCommand(cmdOk);
				imWebAboutLink.setItemCommandListener(this);
				form.setCommandListener(this);
				engineAds_Migital.setCurrent(form);
		}
		
		/**
		 * Shows the about form for the selected index.
		 * @param inedx Selected index: 0 for product, 1 for company.
		 */
		protected  void handle_About_Ok(int inedx) {
			// Any index other than 0 or 1 shows nothing.
			if(inedx==0)
			{
				setText("About Product",abtProduct);
			}
			else if(inedx==1)
			{
				setText("About Company",abtCompany);
			}
			
		}
	}
