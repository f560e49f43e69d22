/*
 * Shows either an account sign-up form (email, password, confirmation and a terms box) or a
 * sign-in form (username and password), checks the fields, then posts them on a background thread
 * to the registration link of each server in turn until one answers "1". On that answer the
 * details are stored through the registration page and the entry note is shown; any other answer
 * gives the connection error alert. setRegForm must be called before any command arrives, since it
 * creates the form and its fields.
 */
package newEngine;

import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/*********************************************************************************************
 *  FILE DESCRIPTION
 *
 *	The forms to create an account or to sign in with a Facebook account
 *********************************************************************************************/

final class RegistartionForm implements CommandListener
{
  private Form form;
  private TextField email;
  private TextField password;
  private TextField cpassword;
  private ChoiceGroup terms;
  private Command submit;
  private Command back;
  private boolean isRegForm;
  protected RegistrationPage registrationPage;

  protected RegistartionForm(RegistrationPage registrationPage){
    this.registrationPage = registrationPage;
  }

  /* true: the form for a new account; false: the Facebook sign-in */
  protected void setRegForm(boolean isRegForm)
  {
    this.isRegForm = isRegForm;
    // A new form is built on each call, so the fields start empty and the confirmation fields
    // exist only in sign-up mode.
    form = new Form(isRegForm ? LanguageDB.migitalLogin : LanguageDB.fbLogin);
    email = new TextField(isRegForm ? LanguageDB.email : LanguageDB.username, "", 50, TextField.EMAILADDR);
    password = new TextField(LanguageDB.password, "", 20, TextField.PASSWORD);
    form.append(email);
    form.append(password);
    if(isRegForm)
    {
      cpassword = new TextField(LanguageDB.cpassword, "", 20, TextField.PASSWORD);
      terms = new ChoiceGroup("", Choice.MULTIPLE, new String[]{"I accept the Terms & Conditions"}, null);
      form.append(cpassword);
      form.append(terms);
    }
    submit = new Command(LanguageDB.signin, Command.OK, 5);
    back = new Command(LanguageDB.back, Command.BACK, 2);
    form.addCommand(submit);
    form.addCommand(back);
    form.setCommandListener(this);
    registrationPage.engineAds_Migital.setCurrent(form);
  }

  /* returns the alert for the first wrong field, or null when all are valid */
  private String checkFields()
  {
    // Checks run in order and the first failure wins. Values are trimmed first, so spaces alone
    // count as empty.
    String mail = email.getString().trim();
    String pwd = password.getString().trim();
    if(mail.length()==0 && pwd.length()==0)
      return LanguageDB.iEnterDetailAlert;
    if(mail.length()==0)
      return isRegForm ? LanguageDB.iEmailidAlert : LanguageDB.iUserNameAlert;
    if(mail.length()<=5 || mail.indexOf("@")==-1 || mail.indexOf(".")==-1)
      return isRegForm ? LanguageDB.iEmailidAlert : LanguageDB.ifbDetailAlert;
    if(pwd.length()==0)
      return LanguageDB.iPasswordAlert;
    if(isRegForm)
    {
      if(cpassword.getString().trim().length()==0)
        return LanguageDB.iCPasswordAlert;
      // The confirmation must equal the trimmed password exactly.
      if(!cpassword.getString().trim().equals(pwd))
        return LanguageDB.iPasswordMatchAlert;
      if(!terms.isSelected(0))
        return LanguageDB.iPrivatePocicy;
    }
    return null;
  }

  public void commandAction(Command cmd, Displayable disp)
  {
    if(cmd==back)
    {
      registrationPage.engineAds_Migital.setCurrent(registrationPage);
    }
    else if(cmd==submit)
    {
      String alert = checkFields();
      if(alert!=null)
      {
        showAlert(LanguageDB.iError, alert);
        return;
      }
      // Copied into final locals because the anonymous runnable reads them after this method
      // returns.
      final String mail = email.getString().trim();
      final String pwd = password.getString().trim();
      new Thread(new Runnable(){
        public void run() {
          // Both modes post with status "1"; the network work runs off the event thread, and its
          // alerts are set from that thread.
          String res = postDataToUrl(mail, EngineAds_Migital.DUC, EngineAds_Migital.Offset, LoadAds.IMEI, pwd, "1");
          if(res.equals("1"))
          {
            registrationPage.writeDataInRMS(true, mail, pwd);
            UserInterface.showNoteOnEnter_Reg();
          }
          else
            showAlert(LanguageDB.iError, LanguageDB.iConnectionError);
        }
      }).start();
    }
  }

  private void showAlert(String title, String msg)
  {
    Alert shwNote = new Alert(title, msg, null, AlertType.INFO);
    shwNote.setTimeout(Alert.FOREVER);
    registrationPage.engineAds_Migital.setCurrent(shwNote);
  }

  /* Posts the registration to the registration link of each server in turn; returns the answer */
  protected String postDataToUrl(String email, String duc, String offset, String imei, String pwd, String status)
  {
    // Only the email and password are URL-encoded. The body is sent as form data, while the link
    // itself also carries createUrlRunTime's query.
    String data = "Email="+GetDataFromURL.encode(email)+"&DUC="+duc.trim()+"&PID="+offset.trim()+"&IMEI="+imei+"&Pwd="+GetDataFromURL.encode(pwd)+"&Status="+status;
    String response = "Nodata";
    // Stops at the first server that answers "1". Otherwise the last answer read is returned, or
    // "Nodata" when no server answered.
    for(int i=0; i<3 && !response.equals("1"); i++)
    {
      HttpConnection hc = null;
      OutputStream os = null;
      InputStream is = null;
      try
      {
        hc = (HttpConnection) Connector.open(registrationPage.engineAds_Migital.createUrlRunTime(RMS.urls[i]+"/Apps/Registration.aspx"));
        hc.setRequestMethod(HttpConnection.POST);
        hc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        os = hc.openOutputStream();
        os.write(data.getBytes());
        os.close();
        is = hc.openInputStream();
        StringBuffer stb = new StringBuffer();
        for(int ch; (ch = is.read()) != -1;)
          stb.append((char) ch);
        response = stb.toString().trim();
      }
      catch(Exception e)
      {
        System.out.println("In postDataToUrl: "+e);
      }
      finally
      {
        // The streams and the connection are closed whatever happened; errors from closing are
        // ignored.
        try { if(os!=null) os.close(); if(is!=null) is.close(); if(hc!=null) hc.close(); } catch(Exception e) {}
      }
    }
    return response;
  }
}
