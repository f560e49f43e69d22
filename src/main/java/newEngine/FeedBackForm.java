/*
 * Drives a two-screen feedback dialog that reuses a single Form field. Screen 0 takes an email
 * address and a message, and screen 1 takes a password. commandAction uses the screen value to
 * decide what Submit and Back do. A valid feedback submit starts a thread that POSTs the message
 * to up to three URLs in turn, while a fixed code typed into either field opens the password
 * screen instead. Submitting the password checks it by GET against up to three URLs and, on
 * success, opens a testing link. The engine object supplies the URLs, the display and navigation,
 * and outcomes appear as Alerts.
 */
package newEngine;

import java.io.ByteArrayOutputStream;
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
import javax.microedition.lcdui.TextField;

/*********************************************************************************************
 *  FILE DESCRIPTION
 *
 *	This form to get the user feedback
 *********************************************************************************************/

final	class FeedBackForm implements CommandListener
{
  private Form form;
  private TextField textBox;
  private TextField email;
  private Command submit;
  private Command cancel;
    protected EngineAds_Migital engineAds_Migital;
  protected static String password = "";
  /**
   * Holds the address that passed the check in commandAction and is cleared at every submit.
   */
  protected static String emailID = "";
  /**
   * Set in commandAction before the worker thread starts, and read by submitFeedback as the text
   * to post.
   */
  private String message ="";
    private GetDataFromURL getDataFromURL;

    protected FeedBackForm(EngineAds_Migital engineAds_Migital){
    this.engineAds_Migital = engineAds_Migital;
    getDataFromURL = new GetDataFromURL();
    }

  /**
   * Removes the commands and items from whatever form was showing, then builds a fresh feedback
   * form. Setting screen to 0 makes commandAction treat Submit as a feedback submit.
   */
  protected  void displayFeedBackFrom()
  {
    try
    {
      if(form!=null)
      {
        form.removeCommand(submit);
        form.removeCommand(cancel);
        form.deleteAll();
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      form = null;
      textBox = null;
      cancel=null;
      submit=null;
      textBox = null;
      screen = 0;
      form = new Form("Please submit your Feedback");
      email  = new TextField("Email ID:","", 30, TextField.EMAILADDR);
      textBox = new TextField("Message:","", 250, TextField.ANY);
      submit = new Command("Submit",Command.OK,5);
      cancel = new Command("Back",Command.EXIT,2);
      form.append(email);
      form.append(textBox);
      form.addCommand(submit);
      form.addCommand(cancel);
      form.setCommandListener(this);
      engineAds_Migital.setCurrent(form);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * Builds the password screen in the same way and sets screen to 1. The PASSWORD constraint masks
   * what the user types.
   */
  private void displayPasswordFrom()
  {
    try
    {
      if(form!=null)
      {
        form.removeCommand(submit);
        form.removeCommand(cancel);
        form.deleteAll();
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      form = null;
      textBox = null;
      cancel=null;
      submit=null;
      textBox = null;
      screen = 1;
      form = new Form("Please enter password");
      textBox = new TextField("Password","", 20, TextField.ANY | TextField.PASSWORD );
      submit = new Command("Submit",Command.OK,5);
      cancel = new Command("Back",Command.EXIT,2);
      form.append(textBox);
      form.addCommand(submit);
      form.addCommand(cancel);
      form.setCommandListener(this);
      engineAds_Migital.setCurrent(form);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  /* Submits data to server*/
    private boolean successTemp = false;

  /**
   * Runs on a worker thread. It builds three URLs from feedbackSubmits and tries them in order,
   * and it moves on only while the reply is not exactly "1". For example, if the first reply is
   * "Nodata" and the second is "1", LinkCounter stops at 1, the third URL is never tried, and the
   * thanks alert is shown.
   */
  private void submitFeedback()
  {
      String[] link = new String[3];
      for(int i =0 ;i<3;i++)
      {
        link[i] = engineAds_Migital.createUrlRunTime(engineAds_Migital.feedbackSubmits[i]);
        }
      int LinkCounter = 0 ;
      String response =  postDataToServer(link[LinkCounter],message);
      System.out.println("response in feedbackSubmits LinkCounter="+LinkCounter+" :: "+response);
      if(LinkCounter ==0 && !response.equals("1"))
      {
        LinkCounter++;
        response =  postDataToServer(link[LinkCounter],message);
      }
      System.out.println("response in feedbackSubmits LinkCounter="+LinkCounter+" :: "+response);
      if(LinkCounter ==1 && !response.equals("1"))
      {
        LinkCounter++;
        response =  postDataToServer(link[LinkCounter],message);
      }
      System.out.println("response in feedbackSubmits LinkCounter="+LinkCounter+" :: "+response);
      // Only the exact reply "1" counts as success; "Nodata" and any other text count as failure.
      if(response.equals("1")){
        showAlert("", "Thanks for your Valuable Feedback.");
        try{

          // The fields are cleared only after success, so after a failure the user can submit the
          // same text again.
          email.setString("");
          textBox.setString("");
        }catch(Exception e){
          e.printStackTrace();
        }
      }else{
        showAlert(": : Error : :", "Unable to establish Connection !");
      }
  }

  /**
   * Uses the same three-step fallback over pwdVerifyTestingMods. When the reply is "1" it builds
   * all three testingLinks but opens only the first. The static password is cleared afterwards,
   * whatever the result.
   */
  private void checkPassword()
  {
    String[] link = new String[3];
    for(int i  =0 ;i<3;i++)
    {
      link[i] = engineAds_Migital.createUrlRunTime(engineAds_Migital.pwdVerifyTestingMods[i]);
      System.out.println("pwdVerifyTestingMods::"+ link[i]);
      }
    int LinkCounter = 0 ;
    String response =  getDataFromURL.getDataFromUrl(link[LinkCounter]);
    System.out.println("response in pwdVerifyTestingMods LinkCounter="+LinkCounter+" :: "+response);
    if(LinkCounter ==0 && !response.equals("1"))
    {
      LinkCounter++;
      response =  getDataFromURL.getDataFromUrl(link[LinkCounter]);
    }
    System.out.println("response in pwdVerifyTestingMods LinkCounter="+LinkCounter+" :: "+response);

    if(LinkCounter ==1 && !response.equals("1"))
    {
      LinkCounter++;
      response =  getDataFromURL.getDataFromUrl(link[LinkCounter]);
    }
    System.out.println("response in pwdVerifyTestingMods LinkCounter="+LinkCounter+" :: "+response);

    if(response.equals("1")){
      for(int i  =0 ;i<3;i++)
      {
        link[i] = engineAds_Migital.createUrlRunTime(engineAds_Migital.testingLinks[i]);
        System.out.println("pwdVerifyTestingMods::"+ link[i]);
        }
      /* launch Url */
        engineAds_Migital.openURL(link[0]);
    }else{
      showAlert(": : Error : :", "Unable to establish Connection !");
    }
    password = "";
  }
  private int screen = 0;
  /**
   * Commands are compared by identity with the ones made for the current screen. Each screen build
   * creates new Command objects, so commands left from an earlier form do not match.
   */
  public void commandAction(Command cmd,Displayable disp) {
  if(cmd==submit)
  {
    // These are cleared before validation so that values from an earlier attempt are never sent.
    emailID = "";
    message = "";
    password = "";
    if(screen==0)
    {
      if(textBox.getString().trim().equals("*12345*")|| (email.getString().trim().equals("*12345*")))
      {
        displayPasswordFrom();
      }
      else
      {
        if(!(email.getString().trim().length()<=5)
           && email.getString().indexOf("@")!=-1
            && email.getString().indexOf(".")!=-1)
          emailID = email.getString().trim();
        if(textBox.getString().trim().length()>0)
          message = textBox.getString().trim();
        // The network work runs on a new thread so commandAction returns at once and the UI event
        // thread is not blocked while the request runs.
        if(emailID.length()>0 && message.length()>0)
          new Thread(new Runnable() { public void run() { submitFeedback(); } }).start();
        else
          showAlert(": : Error : :", "Invalid data");
      }
    }
    else if(screen==1)
    {
      password = textBox.getString().trim();
      new Thread(new Runnable() { public void run() { checkPassword(); } }).start();
    }
    }
  else if(cmd==cancel)
  {
    // Back on the feedback screen returns to the engine's about options. On the password screen it
    // rebuilds an empty feedback form.
    if(screen==0)
    {
        engineAds_Migital.showAboutOptions();
    }
    else  if(screen==1)
      displayFeedBackFrom();
  }
  }
  /**
   * The alert stays up until the user dismisses it, and it is shown through the engine's
   * setCurrent.
   */
  private void showAlert(String title,String msg)
  {
    try
    {
      System.out.println("show Alert = " + msg);
      Alert shwNote = new Alert(title,msg,null,AlertType.INFO);
      shwNote.setTimeout(Alert.FOREVER);
      shwNote.addCommand(Alert.DISMISS_COMMAND);
        engineAds_Migital.setCurrent(shwNote);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

    /**
     * POSTs the form body "Desc=" followed by the encoded data, and returns the reply text, or
     * "Nodata" after any exception. encode gives pure ASCII, so the byte count in Content-Length
     * matches the body. For example, "hi there" is sent as "Desc=hi+there" with a length of 13.
     */
    public String postDataToServer(String uploadURL,String data)
    {
    System.out.println("Post Feedback DataToServer Feedback URL::" + uploadURL +" and Message::" + data);
    HttpConnection hc = null;
    InputStream is = null;
    OutputStream dout = null;
      successTemp = false;
    StringBuffer stb = new StringBuffer();
    ByteArrayOutputStream bos=new ByteArrayOutputStream();
    String msg = "Desc="+GetDataFromURL.encode(data);
    try
    {
            hc = (HttpConnection) Connector.open(uploadURL);
            hc.setRequestMethod(HttpConnection.POST);
            hc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            hc.setRequestProperty("User-Agent","Profile/MIDP-2.0 Configuration/CLDC-1.0");
            hc.setRequestProperty("Content-Language", "en-US");
            hc.setRequestProperty("Content-Length", ""+msg.getBytes().length);
            dout=(OutputStream)hc.openOutputStream();
            dout.write(msg.getBytes());
            dout.close();
            is = (InputStream) hc.openInputStream();
      int ch;
      long len = hc.getLength();
      // With a known length, at most len bytes are read; with -1, reading continues to end of
      // stream. Each byte becomes one char.
      if (len != -1)
      {
          for(int i =0 ;i<len;i++)
              if ((ch = is.read()) != -1)
                  stb.append((char) ch);
      }
      else
      {
          while ((ch = is.read()) != -1)
          {
              len = is.available();
              stb.append((char) ch);
          }
      }
      System.out.println("Response from feedback submit Link= "+stb.toString());
      successTemp = true;
      return stb.toString();
    }
    catch (Exception e)
    {
      // This failure alert comes from here, so a caller that then shows its own error alert
      // replaces this one.
      showAlert("Please check your GPRS or permission settings","Feedback submission failed");
      e.printStackTrace();
      return "Nodata";
    }
    finally {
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
      }
      catch (Exception e2) {
        e2.printStackTrace();
      }
    }
  }
}
