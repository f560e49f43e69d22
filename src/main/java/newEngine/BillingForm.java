/*
 * Collects credit-card details on an LCDUI form, checks them locally, and posts them to up to
 * three billing URLs on a background thread. designBillingForm builds the fields and buttons and
 * shows the form. Its Submit button runs checkParam, which copies the field text into the static
 * i* strings that handleBilling later reads on the worker thread. A reply beginning with "Key:" is
 * compared with a key computed from the IMEI and the Offset value, and a match writes the
 * registered state through the engine's rms store. Results reach the user through showAlert, and
 * dismissing an alert returns either to this form or, after registration, to a confirmation form.
 */
package newEngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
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
import javax.microedition.lcdui.TextField;

/**
 * Listens for its own form commands (Back, alert dismissal, confirmation OK) and for the item
 * commands of its two button items.
 */
final class BillingForm extends Form implements CommandListener, ItemCommandListener

{

	/**
	 * Assigned only at the end of the constructor's try block, so an IOException while loading any
	 * image leaves it null.
	 */
	KeyGenerator key_generator;
	
	/**
	 * Button-style items whose default commands are billSubmit and billCancel; both are rebuilt on
	 * every designBillingForm call.
	 */
	private StringItem      submit, cancle; 

	/**
	 * Chosen by form width in the constructor; imgVisa starts as the same image as imgNUVisa, and
	 * only imgBango and imgVisa are stretched on narrow screens.
	 */
	Image imgBango, imgVisa, imgLock, imgNUBango, imgNUVisa;

	

	/**
	 * The first three are recreated by designBillingForm; cmdpayOk is created in
	 * showConformationNote.
	 */
	private Command billSubmit, billCancel, cmdBack, cmdpayOk;



	private TextField cardHolderName;

	private TextField cardNumber;

	private TextField expiryDate;

	private TextField cvvNumber;	

	private TextField userEmail;	

	private TextField phoneNumber;

	

	/**
	 * Static copies of the field text, filled by checkParam on the UI thread and read by
	 * handleBilling on the worker thread.
	 */
	public static String iCardHolderName="", iCardNumber="", iExpiryDate="", iCvvNumber="",

	                     iUserEmail="", iPhoneNumber="";

	

	/**
	 * Becomes true only when a returned key matches the computed one, and then decides that
	 * dismissing the next alert opens the confirmation form.
	 */
	private boolean isRagister = false;

	/**
	 * Static guard against a second submission while a request is running; set before the worker
	 * starts and cleared when handleBilling finishes.
	 */
	public static boolean isSubmitCreditCard = false;

	
	private String cvvNote="Note: The CVV code is a group of three digits on the back of your card\n";

	

	/**
	 * Used to switch displays, reach the rms store and read the billing links.
	 */
	protected EngineAds_Migital engineAds_Migital;

	

	/**
	 * The image set follows the form width: 176 uses the 176x30 files, 300 uses the 320x30 files,
	 * and a width of 0 or below falls through to the 240x30 files.
	 */
	public BillingForm(EngineAds_Migital engineAds_Migital) 

	{	

		super("Bango Billing");

		

		this.engineAds_Migital = engineAds_Migital;

		

		cvvNote 		     = "Note: The CVV code is a group of three digits on the back of your card\n";

		

		try 

		{	

			if(this.getWidth()>0 && this.getWidth()<=130)

			{

				imgBango = Image.createImage("/newMigitalEngine/bango 128x30.png"); 

				imgNUBango = Image.createImage("/newMigitalEngine/migital-logo 128x30.png"); 

				imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 128x30.png"); 

				imgVisa = imgNUVisa;

			}

			else if(this.getWidth()>130 && this.getWidth()<=180)

			{

				imgBango = Image.createImage("/newMigitalEngine/bango 176x30.png"); 

				imgNUBango = Image.createImage("/newMigitalEngine/migita-logo 176x30.png"); 

				imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 176x30.png"); 

				imgVisa = imgNUVisa;

			}

			else if(this.getWidth()>180 && this.getWidth()<=260)

			{

				imgBango = Image.createImage("/newMigitalEngine/bango 240x30.png"); 

				imgNUBango = Image.createImage("/newMigitalEngine/migital-logo 240x30.png"); 

				imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 240x30.png"); 

				imgVisa = imgNUVisa;

			}

			else if(this.getWidth()>260 && this.getWidth()>260)

			{

				imgBango = Image.createImage("/newMigitalEngine/bango 320x30.png"); 

				imgNUBango = Image.createImage("/newMigitalEngine/migital-logo 320x30.png"); 

				imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 320x30.png"); 

				imgVisa = imgNUVisa;

			}

			else

			{

				imgBango = Image.createImage("/newMigitalEngine/bango 240x30.png"); 

				imgNUBango = Image.createImage("/newMigitalEngine/migital-logo 240x30.png"); 

				imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 240x30.png"); 

				imgVisa = imgNUVisa;

			}

		

		   // The lock image is the same for every width.
		   imgLock = Image.createImage("/newMigitalEngine/lock.png"); 

		   // narrow screens: stretch the banners to the form width

		   if(this.getWidth()<150)

		   {

			   // Keeps the 30-pixel height and fits the width to the form; at width 140 the 176x30
			   // banners become 140x30.
			   imgBango = scaleImageFast(imgBango, this.getWidth(), imgBango.getHeight());

			   imgVisa = scaleImageFast(imgVisa, this.getWidth(), imgVisa.getHeight());

		   }

		   key_generator = new KeyGenerator();

		} catch(IOException e) { e.printStackTrace(); }

		

		

	}

	/**
	 * Back and the confirmation OK both return to the engine's previous display; alert dismissal
	 * goes to the confirmation form after registration, otherwise back here so the user can
	 * correct the fields.
	 */
	public void commandAction(Command c, Displayable d) 

	{

		if(c == cmdBack)

		{

			 engineAds_Migital.setPrevDisplay();			

		}

	    if(c == Alert.DISMISS_COMMAND)

	    {

	    	System.out.println("Alert.DISMISS_COMMAND");

	    	if(isRagister)

			{				 

					showConformationNote();

			}

	    	else

	    		engineAds_Migital.setCurrent(this);

	    }

	    if(c == cmdpayOk)

	    {

	    	engineAds_Migital.setPrevDisplay();		

	    }

	}

	

	/**
	 * Reached when a button item is selected, because designBillingForm sets this as their item
	 * command listener.
	 */
	public void commandAction(Command cmd, Item item) 

	{

		System.out.println("commandAction = " +cmd.getLabel());

		if (cmd == billSubmit) 

		{

			System.out.println("Press bill Submit" );

			submitPaymentToServer();		

		} 

		else if (cmd == billCancel) 

		{

			engineAds_Migital.setPrevDisplay();			

		}		

	}			

	/**
	 * checkParam returns either "ValidParameter" or an error message, which becomes the alert
	 * body.
	 */
	private void submitPaymentToServer()

	{				

		String responce = checkParam();

		if(responce.equals("ValidParameter"))

		{

		    ThandleBilling();

		}		

		else	

		{	

			showAlert("",responce);

		}

	}

    /**
     * The flag is checked and set on the UI thread before the thread starts, so a second Submit
     * pressed before the worker ends is ignored; the blocking HTTP work stays off the UI thread.
     */
    private void ThandleBilling()

    {

		  if(isSubmitCreditCard)

			  return;

		  isSubmitCreditCard = true;

		  new Thread(new Runnable()

		  {  

            public void run() 

            {

            	handleBilling();

            }

          }).start(); 

     }

     

	 private void handleBilling()

	 {

		isSubmitCreditCard = true;

	    // Copies the first three billing links, so bangoBillingLinks must hold at least three
	    // entries.
	    String[] link = new String[3];

	    for(int i=0; i<3; i++)

	    	link[i] = engineAds_Migital.bangoBillingLinks[i];

	    

	    int LinkCounter = 0; 

	    String duc   = EngineAds_Migital.DUC;

	    String pid   = EngineAds_Migital.Offset; 

	    String version   = EngineAds_Migital.version; 

	    String build  = EngineAds_Migital.buildNo;

	    String imei   = LoadAds.IMEI; 

	    // IMSI and model are always sent as "0".
	    String imsi   = "0"; 

	    String ftype  = engineAds_Migital.FILETYPE; 

	    String model  = "0";

	    String name  = iCardHolderName; 

	    String ccno   = iCardNumber; 

	    String edate  = iExpiryDate; 

	    String cvv    = iCvvNumber; 

	    String emailid = iUserEmail; 

	    String phone  = iPhoneNumber; 

	    System.out.println(" ***** Bango billing details ********");

	    System.out.println("duc="+duc);	    

	    System.out.println("pid="+pid);

	    System.out.println("version="+version);

	    System.out.println("build="+build);

	    System.out.println("imei="+imei);

	    System.out.println("imsi="+imsi);

	    System.out.println("ftype="+ftype);

	    System.out.println("model="+model);

	    System.out.println("name="+name);

	    System.out.println("ccno=****");

	    System.out.println("edate="+edate);

	    System.out.println("cvv=***");

	    System.out.println("emailid="+emailid);

	    System.out.println("phone="+phone);

	    System.out.println(" ***** END Bango billing details ********");

	    String 	data;	   

		// Builds the form-encoded body from the values in the order shown, joined as typed.
		data=   "DUC="+duc+"&Pid="+pid+"&Version="+version+"&Build="+

		        build+"&IMEI="+imei+"&IMSI="+imsi+"&Ftype="+ftype +"&Model="+

		        model+"&Name="+name+"&CCNO="+ccno+"&EDate="+edate +"&CVV="+cvv+

		        "&EmailId="+emailid+"&PhNo="+phone;

		

		// fall back to the next billing link when a server can't be reached or answers without a key

		String response = postDataToServer(link[LinkCounter], data);

		// Any reply without the "Key:" prefix, including "Error:" replies and "Nodata", moves to
		// the next link; with three failures only the third reply is handled. Each failed
		// connection also shows its own alert.
		if(LinkCounter==0 && (response.equals("Nodata") || !response.startsWith("Key:")))		

			response = postDataToServer(link[++LinkCounter], data);

		
		if(LinkCounter==1 && (response.equals("Nodata") || !response.startsWith("Key:")))		

			response = postDataToServer(link[++LinkCounter], data);

		

		handleBillingResponce(response);

		

		// Cleared only after the reply is handled, allowing a new submission.
		isSubmitCreditCard = false;

		link = null;

	 }

	 

	 /**
	  * Swaps each occurrence of a character for a string; replace("a b", ' ', "%20") gives
	  * "a%20b".
	  */
	 public static String replace( String str, char oldStr, String newStr )

		{

			  String r = "";

			  for (int i=0;i<str.length();i++) {

				    if (str.charAt(i) != oldStr) r+=str.charAt(i);

				    else r += newStr;

				  }

			  

			  return r;

		}  

	 

	 

	 /**
	  * Set to true only after a reply has been read without an exception.
	  */
	 private boolean successTemp = false;

	 /**
	  * Returns the reply text, or "Nodata" when any exception occurs while connecting, writing or
	  * reading.
	  */
	 public String postDataToServer(String uploadURL, String data) 

     { 

		 System.out.println("Post bangobiling DataToServer Feedback URL::" + uploadURL);

         HttpConnection 	hc = null; 

         OutputStream 		dout = null; 

         ByteArrayOutputStream bos = null; 

         InputStream 		is = null;     

         long len; 

         int ch;

         successTemp = false;

         

         StringBuffer stb = new StringBuffer();      

	

         String 	 msg = data; 

       try 

       {      

    	     bos = new ByteArrayOutputStream();

    	     hc = (HttpConnection) Connector.open(uploadURL); 

             hc.setRequestMethod(HttpConnection.POST);

             hc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

             hc.setRequestProperty("Content-Language", "en-US");

             // The length is the byte count of the default-encoding bytes, the same bytes written
             // below.
             hc.setRequestProperty("Content-Length", ""+msg.getBytes().length);

             dout = hc.openOutputStream();               

             dout.write(msg.getBytes()); 

             // Closing the output side ends the request body before the reply is read.
             dout.close(); 

             

             is = hc.openInputStream(); 

                       

	         // read the response, by its length when the server sends one

	      	len = hc.getLength();   

	     	// With a known length, up to len bytes are read and bytes past the end of the stream
	     	// are skipped; otherwise reading runs until -1. Each byte becomes one char.
	     	if(len != -1)

	     	{

	     		for(int i=0;i<len;i++)

	     		{

	     			if( (ch = is.read())!=-1)

	     				stb.append( (char) ch );  

	     				  				

	     		} 

	     	}         	

	    	else 

	    	{  	   

		    	while ((ch = is.read()) != -1)

		    	{ 	    		

		    		len = is.available();

		    		stb.append( (char) ch ); 

		    	}            		             	

	        }  



	    	

	    	System.out.println("Response from bangobiling submit Link= "+stb.toString() );

	   		

	   		successTemp = true;

	        return stb.toString();

       }	

       catch(Exception e)

       {

    	   // Runs on the worker thread and is shown once for every link that fails.
    	   showAlert("Please check your GPRS or permission settings", "Bango billing submission failed");

    	   e.printStackTrace(); 

    	   return "Nodata";

       }

       finally

       {	       	

		    	    try

		    	    {   

		    	    	if(bos !=null)

		    	    		bos.close();	            

		    	        if(dout != null)

		    	        	dout.close();

		    	        if(is != null)

		    	        	is.close();

		    	        if(hc != null)

		    	        	hc.close();

		    	                  	

		    	    }

		    	    catch(Exception e) { e.printStackTrace(); } 

       }

  } 

	 

	/**
	 * "-1" and "Error:" replies show a message, the latter without its six-character prefix; a
	 * "Key:" reply is checked against the generated key; anything else is shown as unknown.
	 */
	private void handleBillingResponce(String billingResponce) 

	{

		if(billingResponce.equals("-1")) 			

			showAlert("", "Server error ! Please try again");

		else if(billingResponce.startsWith("Error:")) 

			showAlert("", billingResponce.substring(6));

		else if(billingResponce.startsWith("Key:"))

		{						

			String offset  = EngineAds_Migital.Offset;  

			String TempIMEI = LoadAds.IMEI;

			int offsetValue=0;

			try	{

				// A non-numeric offset leaves offsetValue at 0.
				offsetValue   = Integer.parseInt(offset);

			}catch(NumberFormatException nf){}

			

		    // Everything after "Key:" is compared exactly, so any trailing whitespace makes the
		    // key differ.
		    String validKey = billingResponce.substring(4);

		    

		    if(validKey.equals(key_generator.genereateKeyL(TempIMEI, offsetValue)))

		    {

		    	// Persists registration, turns off the buy option, grants authorization and clears
		    	// the cracked flag, then reads the registration and buy-option records back.
		    	isRagister = true;

		    	engineAds_Migital.rms.writeInResisteredDB(isRagister);

		    	engineAds_Migital.rms.writeInBuyAppOptionDB(false, "null");

		    	engineAds_Migital.rms.writeInAuthorizedDB(true, RMS.authDay);

	   			engineAds_Migital.rms.writeInFileCrackedDB(false);

	   						   			

		   		engineAds_Migital.rms.readRegisterDB();

		   		engineAds_Migital.rms.readBuyAppOptionDB();						

		   		

	   			engineAds_Migital.rms.writeInForceUpdateDB(false, "null",15,0, RMS.popuUpday);

	   							   						

				engineAds_Migital.rms.writeInUpgradeAppDB(false, "null",5,0, RMS.dayUpgrade);						

				

				// Turns off ads and the buy option in memory for the running session.
				EngineAds_Migital.isAdsEnable = false;					

				engineAds_Migital.isBuyAppEnable = false;					

				// With isRagister now true, dismissing this alert opens the confirmation form.
				showAlert("Payment Accepted", "You are Registered Successfully. Thanks for buying Northwind Application.");						

		    }

		    else

				showAlert("", "InValid Key:: "+billingResponce);

					

			

		}

		else

			showAlert("", "UnKnown Responce:: "+billingResponce);

	}		

	 

	 

	 /**
	  * The alert stays until dismissed, and its dismissal comes back to commandAction(Command,
	  * Displayable).
	  */
	 public void showAlert(String title,String msg)

	 {

		 try

		 {

			 Alert shwNote = new Alert(title,msg,null,AlertType.INFO);

			 shwNote.setTimeout(Alert.FOREVER);

			 shwNote.addCommand(Alert.DISMISS_COMMAND);

			 shwNote.setCommandListener(this);

			 engineAds_Migital.setCurrent(shwNote);	

		 }

		 catch(Exception e)

		 { 

			 e.printStackTrace(); 

		 }

	 }

	 

	/**
	 * Checks run in order and the first failure's message is returned; the fields are copied as
	 * typed, so the card number is stored untrimmed even though its length is checked trimmed.
	 */
	private String checkParam()

	{	

		iCardHolderName = cardHolderName.getString();

		iCardNumber 	= cardNumber.getString();

		iExpiryDate 	= expiryDate.getString();

		iCvvNumber 		= cvvNumber.getString();

		iUserEmail 		= userEmail.getString();

		iPhoneNumber 	= phoneNumber.getString();

		

		if(iCardHolderName.length()<1)

			return "Card Holder name must contain at least 1 characters";

		if(iCardNumber.trim().length()<13 || iCardNumber.trim().length() >20 )

			return "Please enter atleast 13 digits Card Number";

		// Needs exactly five characters containing '/' somewhere; "07/12" becomes "0712", while
		// "1/234" gives month "1/", which fails to parse and is rejected as month 0.
		if(iExpiryDate.length()!=5 || iExpiryDate.indexOf("/")==-1) 

			return "Invalid Expiry date entered.";

		if(iExpiryDate.length()==5)

		{

			// MM/YY -> MMYY

			String ss 		= iExpiryDate.substring(0, 2);			

			String ss1 		= iExpiryDate.substring(3, 5);

			iExpiryDate = ss + ss1;

			System.out.println("Expiry date: "+iExpiryDate);

			if(!checkExipiry(iExpiryDate).equals("pass"))

				return "Invalid Credit Card Expiry Date.";

		}

		// The CVV must be exactly three characters.
		if(iCvvNumber.length()!=3) 

			return "CVV Code must contain at least 3 characters";

		// An address of exactly three characters passes both tests without the format check; "a@b"
		// is accepted.
		if(iUserEmail.length() <3 )

			return "Invalid Email Address.";						 

		if(iUserEmail.length()>3)

		{			

			if(!(isValidEmail(userEmail.getString())) )

				return "Invalid Email Address.";						 

		}	

		// At least 12 characters are required; the example "441234567890" has exactly 12.
		if(iPhoneNumber.length()<12)

			return "Please enter Valid Phone Number.";

			

		return "ValidParameter";		

	}

	

	/**
	 * Takes MMYY and returns "pass" or a message; non-numeric parts parse as 0 and fail the month
	 * test. "0610" is rejected, while "0710" and "0199" pass, because no current date is
	 * consulted.
	 */
	private String checkExipiry(String expd)

	{

		try

		{

			String month = expd.substring(0,2);

			String year  = expd.substring(2,4);

			System.out.println("---------------Month="+month+"  year="+year);

			int iMonth=0, iYear=0;

			try 

			{				

				iMonth = Integer.parseInt(month);

				iYear = Integer.parseInt(year);

			}catch(NumberFormatException nfe){}

			if(iMonth<1 || iMonth>12)

				return "Invalid Credit Card Expiry Date.";

			if(iYear<10)

				return "Invalid Credit Card Expiry Date.";

			// two-digit year; dates before 07/10 are rejected

			if( (iYear==10 && iMonth<7))

				return "Invalid Credit Card Expiry Date.";				

			else

				return "pass";

				

		}catch(Exception e)

		{

			e.printStackTrace();

			// An exception here, such as input shorter than four characters, returns "pass";
			// checkParam only passes four-character strings.
			return "pass";

		}		

	}

	

	

	 /**
	  * Builds a new form on each call, and cmdpayOk is replaced so commandAction compares against
	  * the command on the form now shown.
	  */
	 private void showConformationNote()

	 {

		 Form form 		= new Form("Payment Confirmation");

		 cmdpayOk 		= new Command("Ok", 			Command.OK,   5);

		 form.append("Payment Accepted, your card has been billed as Bango Mobile. Payment details are mailed to your e-mail id . Please select OK to continue. ");

		 form.addCommand(cmdpayOk);

		 form.setCommandListener(this);

		 engineAds_Migital.setCurrent(form);

		 

	 }

	/**
	 * Can be called repeatedly: it removes the old commands and items, then rebuilds everything
	 * and shows the form.
	 */
	public void designBillingForm() 

	{   

		

		// On the first call submit and cancle are still null, so the resulting exception is
		// swallowed and deleteAll is skipped on a form that is still empty.
		try

		{

			this.removeCommand(cmdBack);

			this.removeCommand(billSubmit);

			this.removeCommand(billCancel);		

			submit.removeCommand(billSubmit);

			cancle.removeCommand(billCancel);

			

			this.deleteAll();

		}catch(Exception e){}

		try

		{

			billSubmit    = null; 

			billCancel    = null; 

			cmdBack		  = null;

			submit        = null;  

			cancle        = null;  

			cardHolderName= null;

			cardNumber 	  = null;

			expiryDate    = null;

			cvvNumber     = null;

			userEmail     = null;

			phoneNumber   = null;

			System.gc();

		}catch(Exception e){}

		

		billSubmit     = new Command("Submit", 			Command.OK,   5);

		billCancel     = new Command("Cancel", 			Command.CANCEL,   1);

		cmdBack 	   = new Command("Back", Command.EXIT, 2);

		submit         = new StringItem("","Submit",  StringItem.BUTTON);  

		cancle         = new StringItem("","Cancel",  StringItem.BUTTON);  

		cardHolderName = new TextField("* Name on Card: ", "", 		 22, TextField.ANY);

		// ANY: some hosts (MicroEmulator) keep a NUMERIC field within an int, too short for a card number
		cardNumber 	   = new TextField("* Card Number: ", "",  		 20, TextField.ANY);

		expiryDate     = new TextField("* Expiry Date(MM/YY): ", "", 5, TextField.ANY);

		cvvNumber      = new TextField("* CVV Code: ", "", 			 3,  TextField.NUMERIC);

		userEmail      = new TextField("* Email Id: ", "", 		     25, TextField.ANY);

		phoneNumber    = new TextField("* Phone Number:", "", 		 15, TextField.PHONENUMBER);                 

		
		submit.removeCommand(billSubmit);

		cancle.removeCommand(billCancel);

	             

		this.setTitle(EngineAds_Migital.appName+" "+EngineAds_Migital.applicationPrice +" (Inclusive of all taxes)");

		// Outside the USA the unstretched NU images are shown instead of the possibly scaled ones.
		if(EngineAds_Migital.isUSA)

			this.append(imgBango);

		else

			this.append(imgNUBango);

		this.append("\n");

		this.append(imgLock);

		this.append("Secure page");

		this.append("\n");

		this.append("Thanks for choosing to buy "+EngineAds_Migital.appName+" with credit card");

		this.append("\n");

		if(EngineAds_Migital.isUSA)

			this.append(imgVisa);

		else

			this.append(imgNUVisa);

				

		this.append("\n");

		this.append("Your card will be billed as 'BANGO MOBILE'");

		this.append("\n");

	       

		
		// A default command makes the item act as a button, so selecting it calls
		// commandAction(Command, Item).
		submit.setDefaultCommand(billSubmit);

		submit.setLayout(Item.LAYOUT_LEFT); 

		submit.setItemCommandListener(this);

		cancle.setDefaultCommand(billCancel);

		cancle.setItemCommandListener(this);

		cancle.setLayout(Item.LAYOUT_NEWLINE_AFTER);

		

		this.append(cardHolderName);                                                                                               

		this.append(cardNumber);                

		this.append(expiryDate);     						

		this.append(cvvNumber);

		this.append(cvvNote);	                                                         

		this.append(userEmail); 

		this.append(phoneNumber);                                          

	                

		this.append("Ex. 44 1234567890");

		this.append("\n");

		
		this.removeCommand(cmdBack);

		this.addCommand(cmdBack);

		this.append(submit);

		this.append(cancle);

		   

		this.setCommandListener(this);     

		engineAds_Migital.setCurrent(this);		

		   

	}	

	

	

	private boolean isValidEmail(String email)

	{

		try

		{

			System.out.println("isValidEmail = "  +email);

			if(email.charAt(0)=='.')  

			{

				 System.out.println("invalid 1");

				 return false;			

			}

			if(email.charAt(email.length()-1)=='.')  

			{

				System.out.println("invalid 2");

				 return false;

			}

			if(email.indexOf('@')== -1 )

			{

				System.out.println("invalid 3");

				 return false;

			}

			else

			{

				if(email.indexOf('.')== -1)

				{

					System.out.println("invalid 4");

					 return false;

				}

				else

					if( (email.substring( email.indexOf('.'), email.length()) ).length()<3 )

					{

						System.out.println("invalid 5");

						return false;

					}

			}

			if(!isMutipleValue(email, '.', 3))

			{

				System.out.println("invalid 6");

				return false;

			}

			

			if(!isMutipleValue(email, '@', 2)) 

			{

				System.out.println("invalid 7");

				return false;

			}

			

		}catch(Exception e)

		{ 

			System.out.println("Exception = " +e);

			e.toString(); 

			return false;

		}

		return true;		

	}

	

	// false once ch has occurred numberOfRepaeatTime times

	private boolean isMutipleValue(String email, char ch, int numberOfRepaeatTime)

	{

		// isMutipleValue("a.b.c.d", '.', 3) stops at the third dot and returns false.
		int counter = 0;

		for(int i=0;i<email.length();i++)

		{

			if( email.charAt(i)==ch)

			{

				counter++;

				if(counter==numberOfRepaeatTime)

					return false;

			}

		}

		return true;

	}

	/**
	 * Drops each occurrence of c; removeChar("12-34", '-') gives "1234".
	 */
	public static String removeChar(String s, char c) {

		   String r = "";

		   for (int i = 0; i < s.length(); i ++) {

		      if (s.charAt(i) != c) r += s.charAt(i);

		   }   

		   return r;

	}	

	

	

	/**
	 * Returns the same instance when the size already matches, and null for a null image.
	 */
	static Image scaleImageFast(Image originalImage,int widthh,int heightt)

	{

		if(originalImage == null )	return null;

		int orig_h = originalImage.getHeight();

		int orig_w = originalImage.getWidth();

		if( orig_h == heightt && orig_w == widthh )	return originalImage;

		return scale(originalImage,widthh,heightt);

	}

	

	// nearest-neighbour resize

	private static Image scale(Image src,int widthh, int heightt) 

	{		

		int[] buf2;

		Image img;

		

		int scanline = src.getWidth();

		int srcw = src.getWidth();

		int srch = src.getHeight();

		int x, y;

		int[] buf = new int[srcw * srch];

		src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);		

		buf2 = new int[widthh * heightt];

		for (y = 0; y < heightt; y++) 

		{

			int c1 = y * widthh;

			// Source row start: the row index is scaled first and then multiplied by the scanline,
			// so whole rows are picked. With a 30-pixel height unchanged, row y maps to row y.
			int c2 = y * srch / heightt * scanline;

			for (x = 0; x < widthh; x++) 

			{

				// Integer division picks the nearest lower source column; shrinking from 176 to
				// 140, x = 139 reads column 139*176/140 = 174.
				buf2[c1 + x] = buf[c2 + x * srcw / widthh];

			}

		}

		

		// The last argument keeps the alpha channel from the source pixels.
		img = Image.createRGBImage(buf2, widthh, heightt, true);

		buf = null;

		buf2 = null;

		System.gc();

		return img;

	}

	

}
