/*
 * Presents a credit-card payment form, checks what the user typed, and posts it on a background
 * thread to the engine's billing URLs, trying up to three in turn. A reply starting with "Key:" is
 * compared with a key computed from the IMEI and the numeric app offset. A match records
 * registration in the record store and turns off ads. designBillingForm must build the items
 * before any submission; user actions come back through the two commandAction methods. Validated
 * input sits in static fields that the billing thread reads, and a static flag blocks a second
 * submission while one is running.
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
 * Listens to its own form commands, to alert dismissals and to the item commands of its two button
 * items. Every screen change goes through the engine's setCurrent or setPrevDisplay.
 */
final class PointsBillingForm extends Form implements CommandListener, ItemCommandListener {

    /**
     * Computes the key that a "Key:" reply must match. It is created at the end of the
     * constructor's try block, so if an image fails to load it stays null.
     */
    KeyGenerator key_generator;

    private StringItem submit;
    private StringItem cancle;
    Image imgBango;
    Image imgVisa;
    Image imgLock;
    Image imgNUBango;
    Image imgNUVisa;
    private Command billSubmit;
    private Command billCancel;
    private Command cmdBack;
    private Command cmdpayOk;
    private TextField cardHolderName;
    private TextField cardNumber;
    private TextField expiryDate;
    private TextField cvvNumber;
    private TextField userEmail;
    private TextField phoneNumber;
    /**
     * Filled by checkParam from the text fields and read later by handleBilling on the billing
     * thread. Being static, they hold the last submitted values across instances.
     */
    public static String iCardHolderName = "";
    public static String iCardNumber = "";
    public static String iExpiryDate = "";
    public static String iCvvNumber = "";
    public static String iUserEmail = "";
    public static String iPhoneNumber = "";
    /**
     * Set only after a server key matches. While it is true, dismissing any alert opens the
     * payment confirmation screen instead of returning to this form.
     */
    private boolean isRagister = false;
    /**
     * Static guard that lets one billing thread run at a time. ThandleBilling sets it on the
     * calling thread before the thread starts, so a second quick press returns at once.
     */
    public static boolean isSubmitCreditCard = false;
    private String cvvNote = "Note: The CVV code is a group of three digits on the back of your card\n";
    protected EngineAds_Migital engineAds_Migital = null;

    /**
     * Loads the header images matching the screen width.
     *
     */
    public PointsBillingForm(EngineAds_Migital engineAds_Migital_) {
        super("Bango Billing");
        engineAds_Migital = engineAds_Migital_;
        cvvNote = "Note: The CVV code is a group of three digits on the back of your card\n";
        try {

            // Picks an image set from the screen width: up to 130, 131 to 180, 181 to 260, or
            // above 260. The final else is reached only when the width is zero or less.
            if (getWidth() > 0 && getWidth() <= 130) {
                imgBango = Image.createImage("/newMigitalEngine/bango 128x30.png");
                imgNUBango = Image.createImage("/newMigitalEngine/migital-logo 128x30.png");
                imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 128x30.png");
                imgVisa = imgNUVisa;

            } else if (getWidth() > 130 && getWidth() <= 180) {
                imgBango = Image.createImage("/newMigitalEngine/bango 176x30.png");
                imgNUBango = Image.createImage("/newMigitalEngine/migita-logo 176x30.png");
                imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 176x30.png");
                imgVisa = imgNUVisa;
            } else if (getWidth() > 180 && getWidth() <= 260) {
                imgBango = Image.createImage("/newMigitalEngine/bango 240x30.png");
                imgNUBango = Image.createImage("/newMigitalEngine/migital-logo 240x30.png");
                imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 240x30.png");
                imgVisa = imgNUVisa;
            } else if (getWidth() > 260 && getWidth() > 260) {
                imgBango = Image.createImage("/newMigitalEngine/bango 320x30.png");
                imgNUBango = Image.createImage("/newMigitalEngine/migital-logo 320x30.png");
                imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 320x30.png");
                imgVisa = imgNUVisa;
            } else {
                // Any width of zero or less falls here and uses the same image set as the 181 to
                // 260 range.
                imgBango = Image.createImage("/newMigitalEngine/bango 240x30.png");
                imgNUBango = Image.createImage("/newMigitalEngine/migital-logo 240x30.png");
                imgNUVisa = Image.createImage("/newMigitalEngine/NU visa 240x30.png");
                imgVisa = imgNUVisa;

            }
            imgLock = Image.createImage("/newMigitalEngine/lock.png");

            // On screens narrower than 150, the images used in the isUSA branch are stretched to
            // the exact screen width at their own height. For example, a width of 128 makes them
            // 128 pixels wide. The other header images are left unscaled.
            if (getWidth() < 150) {

                imgBango = scaleImageFast(imgBango, getWidth(), imgBango.getHeight());
                imgVisa = scaleImageFast(imgVisa, getWidth(), imgVisa.getHeight());
            }
            key_generator = new KeyGenerator();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*Method That Handle Commandaction event for top buttons*/
    public void commandAction(Command command, Displayable disable) {
        // Back and the confirmation's Ok both return to the previous display. cmdpayOk is compared
        // with the command made by the latest showConformationNote call.
        if (command == cmdBack) {
            engineAds_Migital.setPrevDisplay();
        }

        // Each alert from showAlert carries only DISMISS_COMMAND with this form as listener, so
        // every alert closes here. After a successful registration, dismissing it opens the
        // confirmation screen.
        if (command == Alert.DISMISS_COMMAND) {
            System.out.println("Alert.DISMISS_COMMAND");
            if (isRagister) {
                showConformationNote();
            } else {
                engineAds_Migital.setCurrent(this);
            }
        }

        if (command == cmdpayOk) {
            engineAds_Migital.setPrevDisplay();
        }
    }

    /* This method handle all commandAction  according to command Item */
    public void commandAction(Command command, Item item) {
        System.out.println("commandAction = " + command.getLabel());
        // Called through the button items' default commands. Submit validates and then starts
        // billing, and Cancel leaves the form.
        if (command == billSubmit) {
            System.out.println("Press bill Submit");
            submitPaymentToServer();
        } else if (command == billCancel) {
            engineAds_Migital.setPrevDisplay();
        }
    }

    /* This method Check perameter and submit os server after validation */
    private void submitPaymentToServer() {
        // checkParam returns the sentinel "ValidParameter" on success and otherwise a message
        // meant for the user, which is shown as the alert body.
        String responce = checkParam();

        if (responce.equals("ValidParameter")) {
            ThandleBilling();

        } else {
            showAlert("", responce);
        }

    }

    /* This method Create thread for handle Billing */
    private void ThandleBilling() {
        // Leaves the billing thread to clear the flag once the server reply has been handled.
        if (isSubmitCreditCard) {
            return;
        }
        isSubmitCreditCard = true;
        new Thread(new Runnable() {
            public void run() {
                handleBilling();

            }
        }).start();
    }

    /* This method collect all parameter and submit them to server through Thred */
    private void handleBilling() {
        isSubmitCreditCard = true;
        // Copies the first three billing URLs, so the engine's array must hold at least three
        // entries.
        String link[] = new String[3];
        for (int i = 0; i < 3; i++) {
            link[i] = engineAds_Migital.bangoBillingLinks[i];
        }
        int LinkCounter = 0;

        String duc = EngineAds_Migital.DUC;
        String pid = EngineAds_Migital.Offset;
        String version = EngineAds_Migital.version;
        String build = EngineAds_Migital.buildNo;
        String imei = LoadAds.IMEI;
        String imsi = "0";
        String ftype = engineAds_Migital.FILETYPE;
        String model = "0";

        // Paymant details
        String name = iCardHolderName;
        String ccno = iCardNumber;
        String edate = iExpiryDate;
        String cvv = iCvvNumber;
        String emailid = iUserEmail;
        String phone = iPhoneNumber;

        System.out.println(" ***** Bango billing details ********");
        System.out.println("duc=" + duc);
        System.out.println("pid=" + pid);
        System.out.println("version=" + version);
        
        
        System.out.println("build=" + build);
        System.out.println("imei=" + imei);
        System.out.println("imsi=" + imsi);
        System.out.println("ftype=" + ftype);
        System.out.println("model=" + model);
        System.out.println("name=" + name);
        System.out.println("ccno=****");
        System.out.println("edate=" + edate);
        System.out.println("cvv=***");
        System.out.println("emailid=" + emailid);
        System.out.println("phone=" + phone);
        System.out.println(" ***** END Bango billing details ********");

        // Parameters are joined as key=value pairs separated by '&' in a fixed order. The expiry
        // date is the four-digit form that checkParam produced, for example "1225".
        String data = "DUC=" + duc + "&Pid=" + pid + "&Version=" + version
                + "&Build=" + build + "&IMEI=" + imei + "&IMSI=" + imsi + "&Ftype="
                + ftype + "&Model=" + model + "&Name=" + name + "&CCNO=" + ccno + "&EDate=" + edate + "&CVV=" + cvv + "&EmailId=" + emailid + "&PhNo=" + phone;

        // Tries the first URL and moves on only when the reply does not start with "Key:".
        // "Nodata" from a failed request moves on too. Each failing request shows its own alert,
        // and only the last reply is handled.
        String response = postDataToServer(link[LinkCounter], data);

        if ((LinkCounter == 0) && (response.equals("Nodata") || !response.startsWith("Key:"))) {
            LinkCounter = LinkCounter + 1;
            response = postDataToServer(link[LinkCounter], data);
        }
        if ((LinkCounter == 1) && (response.equals("Nodata") || !response.startsWith("Key:"))) {
            LinkCounter = LinkCounter + 1;
            response = postDataToServer(link[LinkCounter], data);
        }
        handleBillingResponce(response);
        // Cleared only after the response has been handled, so no new submission can start while
        // an alert from this attempt is on its way.
        isSubmitCreditCard = false;
        link = null;


    }

    /* This method replace String along with character */
    public static String replace(String str, char oldStr, String newStr) {
        // Builds the result one character at a time, putting newStr wherever oldStr occurs. For
        // example, replace("a b", ' ', "%20") gives "a%20b", and an empty input gives "".
        String r = "";
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) != oldStr) {
                r = r + str.charAt(i);
            } else {
                r = r + newStr;
            }
        }
        return r;
    }
    private boolean successTemp = false;

    /* This method is post data to server through url and parameter and return
    response if get success, if any error occure it shows an alert and returns Nodata */
    public String postDataToServer(String uploadURL, String data) {

        System.out.println("Post bangobiling DataToServer Feedback URL::" + uploadURL);
        HttpConnection hc = null;
        InputStream is = null;
        OutputStream dout = null;
        // On success the method returns the body text; on any exception it returns "Nodata" after
        // showing an alert.
        successTemp = false;
        StringBuffer stb = new StringBuffer();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        String msg = data;
        long len = -1;
        try {
            hc = (HttpConnection) Connector.open(uploadURL);//opening HTTP connection

            hc.setRequestMethod(HttpConnection.POST);
            //Setting different types of request headers
            hc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            hc.setRequestProperty("Content-Language", "en-US");
            // The length is taken from the same getBytes() result that is written, so header and
            // body agree in the platform's default encoding.
            hc.setRequestProperty("Content-Length", "" + msg.getBytes().length);
            dout = hc.openOutputStream();

            dout.write(msg.getBytes());
            dout.close();//closing the stream
            is = hc.openInputStream();//opening Input stream
            len = hc.getLength();

            // With a known length, reads at most that many bytes, and a byte read as -1 is
            // skipped. Otherwise it reads until end of stream. Each byte becomes one char, so
            // multi-byte characters are not combined.
            if (len != -1) {
                for (int i = 0; i < len; i++) {
                    int ch;
                    if ((ch = is.read()) != -1) {
                        stb.append((char) ch);
                    }
                }
            } else {
                int ch;

                while ((ch = is.read()) != -1) {
                    len = is.available();
                    stb.append((char) ch);
                }
            }

            System.out.println("Response from bangobiling submit Link= " + stb.toString());
            successTemp = true;
            return stb.toString();

        } catch (Exception e) {
            // "Nodata" is the sentinel that handleBilling checks before trying the next URL.
            showAlert("Please check your GPRS or permission settings", "Bango billing submission failed");
            e.printStackTrace();
            return "Nodata";
        } finally {
            // Closes the streams and the connection on both paths. Any exception here is only
            // printed, so it cannot replace the value already returned.
            try {
                if (bos != null) {
                    bos.close();
                }
                if (dout != null) {
                    dout.close();
                }
                if (is != null) {
                    is.close();
                }
                if (hc != null) {
                    hc.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /* This method check response caome from server and decide what action sound be perform */
    private void handleBillingResponce(String billingResponce) {

        // The reply is matched by exact value or prefix, checking "-1" first, then "Error:", then
        // "Key:". Anything else is reported as unknown.
        if (billingResponce.equals("-1")) {
            showAlert("", "Server error ! Please try again");

        } else if (billingResponce.startsWith("Error:")) {
            // Drops the six-character "Error:" prefix, so "Error:Card declined" shows "Card
            // declined".
            showAlert("", billingResponce.substring(6));

        } else if (billingResponce.startsWith("Key:")) {

            String offset = EngineAds_Migital.Offset;
            String TempIMEI = LoadAds.IMEI;

            int offsetValue = 0;
            try {

                // A non-numeric offset leaves the value at 0, and the key is then computed with 0.
                offsetValue = Integer.parseInt(offset);
            } catch (NumberFormatException ne) {
            }
            // Drops the four-character "Key:" prefix; "Key:AB12" leaves "AB12" to compare.
            String validKey = billingResponce.substring(4);

            if (validKey.equals(key_generator.genereateKeyL(TempIMEI, offsetValue))) {

                //show payment accept
                isRagister = true;
                // Stores the registered state, clears the buy-app option, records authorization
                // and resets the cracked flag. It then reads the registration data back into the
                // engine.
                engineAds_Migital.rms.writeInResisteredDB(isRagister);
                engineAds_Migital.rms.writeInBuyAppOptionDB(false, "null");
                engineAds_Migital.rms.writeInAuthorizedDB(true, RMS.authDay);
                engineAds_Migital.rms.writeInFileCrackedDB(false);

                engineAds_Migital.rms.readRegisterDB();
                engineAds_Migital.rms.readBuyAppOptionDB();

                // Resets the force-update and upgrade prompts with fixed counters, using the day
                // values held in RMS.
                engineAds_Migital.rms.writeInForceUpdateDB(false, "null", 15, 0, RMS.popuUpday);
                engineAds_Migital.rms.writeInUpgradeAppDB(false, "null", 5, 0, RMS.dayUpgrade);

                // Turns off ads for all instances through the static flag and turns off this
                // engine's buy-app offer.
                EngineAds_Migital.isAdsEnable = false;
                engineAds_Migital.isBuyAppEnable = false;

                showAlert("Payment Accepted", "You are Registered Successfully. Thanks for buying Sampleco Application.");
            } else {
                showAlert("", "InValid Key:: " + billingResponce);
            }
        } else {
            showAlert("", "UnKnown Responce:: " + billingResponce);
        }
    }

    /** ******************	Alert METHOD	******************* */
    public void showAlert(String title, String msg) {
        try {
            // A modal info alert with no timeout, so it stays until the user dismisses it through
            // commandAction.
            Alert shwNote = new Alert(title, msg, null, AlertType.INFO);
            shwNote.setTimeout(Alert.FOREVER);
            shwNote.addCommand(Alert.DISMISS_COMMAND);
            shwNote.setCommandListener(this);
            engineAds_Migital.setCurrent(shwNote);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** ******************	Check perameter METHOD	******************* */
    private String checkParam() {
        // Copies every field into the static values before checking anything, so even a rejected
        // entry replaces the earlier values.
        iCardHolderName = cardHolderName.getString();
        iCardNumber = cardNumber.getString();
        iExpiryDate = expiryDate.getString();
        iCvvNumber = cvvNumber.getString();
        iUserEmail = userEmail.getString();
        iPhoneNumber = phoneNumber.getString();


        if (iCardHolderName.length() < 1) {
            return "Card Holder name must contain at least 1 characters";
        }
        // Checks the trimmed card number for 13 to 20 characters. The field itself accepts at most
        // 20 numeric characters.
        if (iCardNumber.trim().length() < 13 || iCardNumber.trim().length() > 20) {
            return "Please enter atleast 13 digits Card Number";
        }
        // Needs exactly five characters with a '/' somewhere. The two-digit month and year are
        // then taken from positions 0-1 and 3-4.
        if (iExpiryDate.length() != 5 || iExpiryDate.indexOf("/") == -1) {
            return "Invalid Expiry date entered.";
        }
        if (iExpiryDate.length() == 5) {
            // Replaces the stored expiry with the four digits, so "12/25" becomes "1225", which is
            // what gets sent.
            String ss = iExpiryDate.substring(0, 2);
            String ss1 = iExpiryDate.substring(3, 5);
            iExpiryDate = "" + ss + "" + ss1;
            System.out.println("Expiry date: " + iExpiryDate);
            if (!checkExipiry(iExpiryDate).equals("pass")) {

                return "Invalid Credit Card Expiry Date.";
            }
        }

        // The CVV must be exactly three characters long.
        if (iCvvNumber.length() != 3) {
            return "CVV Code must contain at least 3 characters";
        }
        if (iUserEmail.length() < 3) {
            return "Invalid Email Address.";
        }
        // Only addresses longer than three characters go through the format check in isValidEmail.
        if (iUserEmail.length() > 3 && !isValidEmail(userEmail.getString())) {
            return "Invalid Email Address.";
        }
        // Needs at least 12 characters, and the field holds at most 15, so "44 1234567890" (13
        // characters) passes.
        if (iPhoneNumber.length() < 12) {
            return "Please enter Valid Phone Number.";
        }
        return "ValidParameter";
    }

    /** ******************	Check card Expiry Date METHOD	******************* */
    private String checkExipiry(String expd) {
        try {


            // Expects four digits, MMYY. A part that fails to parse stays 0, so a bad month fails
            // the range check.
            String month = expd.substring(0, 2);
            String year = expd.substring(2, 4);
            System.out.println("---------------Month=" + month + "  year=" + year);
            int iMonth = 0;
            int iYear = 0;
            try {
                iMonth = Integer.parseInt(month);
                iYear = Integer.parseInt(year);
            } catch (NumberFormatException e) {
            }

            // "1225" gives month 12 and year 25 and passes. "0610" gives year 10 and month 6 and
            // is rejected, as is any year below 10.
            if (iMonth < 1 || iMonth > 12) {
                return "Invalid Credit Card Expiry Date.";
            } else if (iYear < 10) {
                return "Invalid Credit Card Expiry Date.";
            } else if (iYear == 10 && iMonth < 7) {
                return "Invalid Credit Card Expiry Date.";
            } else {
                return "pass";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception outside the parsing step is treated as "pass". From checkParam the
            // input is always four characters.
            return "pass";
        }
    }

    /** ******************	show_Conformation Note METHOD	******************* */
    private void showConformationNote() {
        Form form = new Form("Payment Confirmation");
        // A new Ok command is made on each call, so commandAction compares against the latest one.
        cmdpayOk = new Command("Ok", Command.OK, 5);
        form.append("Payment Accepted, your card has been billed as Bango Mobile. Payment details are mailed to your e-mail id . Please select OK to continue. ");
        form.addCommand(cmdpayOk);
        form.setCommandListener(this);
        engineAds_Migital.setCurrent(form);

    }

    /** ******************	show_Billing METHOD	******************* */
    public void designBillingForm() {

        // Removes the old commands and items before rebuilding. On the first call the button items
        // are still null, so this block stops with an ignored exception while the form is still
        // empty.
        try {
            this.removeCommand(cmdBack);
            this.removeCommand(billSubmit);
            this.removeCommand(billCancel);
            submit.removeCommand(billSubmit);
            cancle.removeCommand(billCancel);

            this.deleteAll();
        } catch (Exception e) {
        }
        try {
            billSubmit = null;
            billCancel = null;
            cmdBack = null;
            submit = null;
            cancle = null;

            cardHolderName = null;
            cardNumber = null;
            expiryDate = null;
            cvvNumber = null;
            userEmail = null;
            phoneNumber = null;

            System.gc();

        } catch (Exception e) {
        }

        // Recreates every command, button and text field, so nothing typed earlier carries over.
        billSubmit = new Command("Submit", Command.OK, 5);
        billCancel = new Command("Cancel", Command.CANCEL, 1);
        cmdBack = new Command("Back", Command.EXIT, 2);
        // String items with BUTTON appearance; their default commands route presses to
        // commandAction(Command, Item).
        submit = new StringItem("", "Submit", Item.BUTTON);
        cancle = new StringItem("", "Cancel", Item.BUTTON);

        // Each field's maximum size caps the input: 22 for the name, 20 for the card number, 5 for
        // the expiry, 3 for the CVV, 25 for the email and 15 for the phone.
        cardHolderName = new TextField("* Name on Card: ", "", 22, TextField.ANY);
        cardNumber = new TextField("* Card Number: ", "", 20, TextField.NUMERIC);
        expiryDate = new TextField("* Expiry Date(MM/YY): ", "", 5, TextField.ANY);
        cvvNumber = new TextField("* CVV Code: ", "", 3, TextField.NUMERIC);
        userEmail = new TextField("* Email Id: ", "", 25, TextField.ANY);
        phoneNumber = new TextField("* Phone Number:", "", 15, TextField.PHONENUMBER);

        submit.removeCommand(billSubmit);
        cancle.removeCommand(billCancel);

        // The title combines the engine's application name and price.
        this.setTitle(EngineAds_Migital.appName + " " + EngineAds_Migital.applicationPrice + " (Inclusive of all taxes)");

        // isUSA picks which header image pair is shown. The images from the narrow-screen scaling
        // appear only in this branch.
        if (EngineAds_Migital.isUSA) {
            this.append(imgBango);
        } else {
            this.append(imgNUBango);
        }
        this.append("\n");
        this.append(imgLock);
        this.append("Secure page");
        this.append("\n");
        this.append("Thanks for choosing to buy " + EngineAds_Migital.appName + " with credit card");
        this.append("\n");
        if (EngineAds_Migital.isUSA) {
            this.append(imgVisa);
        } else {
            this.append(imgNUVisa);
        }
        this.append("\n");
        this.append("Your card will be billed as 'BANGO MOBILE'");
        this.append("\n");
        // Sets each button's default command and item listener before they are appended.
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

        // Removing first keeps a single Back command even when the form is rebuilt.
        this.removeCommand(cmdBack);
        this.addCommand(cmdBack);

        this.append(submit);
        this.append(cancle);
        this.setCommandListener(this);
        // Shows the rebuilt form through the engine.
        engineAds_Migital.setCurrent(this);
    }
    /**
     * ********************************* isEmailIdValid ****************
     * Checks the basic format of an e-mail address.
     */

    private boolean isValidEmail(String email) {
        // An empty string throws at charAt(0), which the catch turns into false.
        try {
            System.out.println("isValidEmail = " + email);
            // Email Validation check 1:
            if (email.charAt(0) == '.') {
                System.out.println("invalid 1");
                return false;
            }
            //Email Validation check 2:
            if (email.charAt(email.length() - 1) == '.') {
                System.out.println("invalid 2");
                return false;
            }
            //Email Validation check 3:
            if (email.indexOf('@') == -1) {
                System.out.println("invalid 3");
                return false;
            }
            //Email Validation check 4:
            if (email.indexOf('.') == -1) {
                System.out.println("invalid 4");
                return false;
            }
            //Email Validation check 5:
            String str2 = email.substring(email.indexOf('.'), email.length());
            if (str2.length() < 3) {
                System.out.println("invalid 5");
                return false;
            }
            // Email Validation check 6:
            if (isMutipleValue(email, '.', 3) == false) {
                System.out.println("invalid 6");
                return false;
            }
            // Email Validation check 7:
            if (isMutipleValue(email, '@', 2) == false) {
                System.out.println("invalid 7");
                return false;
            }

        } catch (Exception e) {
            System.out.println("Exception = " + e);
            e.toString();
            return false;
        }
        return true;
    }

    /** ******************	IS MULTIPULA VALUE METHOD	******************* */
    private boolean isMutipleValue(String email, char ch, int numberOfRepaeatTime) {
        // Returns false as soon as the count reaches the limit, so true means fewer occurrences
        // than numberOfRepaeatTime. With '@' and 2, "a@b@c" returns false.
        int counter = 0;
        for (int i = 0; i < email.length(); i++) {
            if (email.charAt(i) == ch) {
                counter++;
                if (counter == numberOfRepaeatTime) {
                    return false;
                }
            }
        }
        return true;
    }

    /** ******************	Remove Char METHOD	******************* */
    public static String removeChar(String s, char c) {

        // Keeps every character except c; removeChar("12/25", '/') gives "1225".
        String r = "";

        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != c) {
                r = r + s.charAt(i);
            }
        }

        return r;
    }

    /** *****Scale Image Fast*****  */
    private static Image scaleImageFast(Image originalImage, int widthh, int heightt) {
        // A null input gives null, and an image already at the requested size is returned
        // unchanged without copying pixels.
        if (originalImage == null) {
            return null;
        }
        int orig_h = originalImage.getHeight();
        int orig_w = originalImage.getWidth();
        if (orig_h == heightt && orig_w == widthh) {
            return originalImage;
        }

        return scale(originalImage, widthh, heightt);
    }

    /** Nearest-neighbour resize of an image */
    private static Image scale(Image src, int width, int height) {
        int scanline = src.getWidth();

        int srcw = src.getWidth();
        int srch = src.getHeight();

        // Copies all source pixels as ARGB ints, so memory use is width times height for both
        // source and target.
        int[] buf = new int[srcw * srch];

        src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);

        int[] buf2 = new int[width * height];

        for (int y = 0; y < height; y++) {
            int c1 = y * width;
            // Each target row takes source row y*srch/height by integer division, so rows are
            // repeated or skipped and never blended.
            int c2 = (y * srch / height) * scanline;
            for (int x = 0; x < width; x++) {
                // Column x*srcw/width stays below srcw because x is less than width. Scaling 176
                // to 128 maps x=127 to 174.
                buf2[c1 + x] = buf[c2 + (x * srcw / width)];
            }
        }

        // Passing true keeps the alpha channel, so transparent pixels stay transparent.
        Image img = Image.createRGBImage(buf2, width, height, true);
        buf = null;
        buf2 = null;
        System.gc();

        return img;
    }
}
