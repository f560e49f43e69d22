/*
 * Shows a blocking error form stating that the application needs connectivity, sets it as the
 * current screen through loadAds.engineMidlet, and shuts the application down when its Exit
 * command fires.
 */
package newEngine;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

	final class ForceExit implements CommandListener
{
	protected LoadAds loadAds;
  private Form form;
  private Command exit;

	ForceExit(LoadAds loadAds)
  {
    this.loadAds = loadAds;
  }
  protected void setForceExitScreen(int value)
  {
    // A repeat call first strips the previous form's command and items, so each call builds one
    // fresh screen.
    if(form!=null)
    {
      form.removeCommand(exit);
      form.deleteAll();
      form    = null;
      exit    = null;
    }
    form = new Form(":: Error ::");
    exit = new Command("Exit",Command.EXIT,5);
    form.append("This is free application. It can run only when a proper connectivity is found. Please check your connection settings.");
    form.addCommand(exit);
    form.setCommandListener(this);
    loadAds.engineMidlet.setCurrent(form);
  }
  public void commandAction(Command cmd,Displayable disp) {
    // Compares by reference, so only the Exit command made by the latest call closes the
    // application.
    if(cmd==exit)
      loadAds.engineMidlet.destroyApp();
  }
}
