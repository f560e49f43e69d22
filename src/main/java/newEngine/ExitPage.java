package newEngine;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Shows a fixed note saying the app needs connectivity. Creating it puts it on screen at once, and
 * its Ok command ends the app.
 */
final class ExitPage extends Form implements CommandListener {
	private Command cmdOk;

	private String note = "This is a free application, it can run only when a proper connectivity is found.";

	public ExitPage() {
		super("Note");

		cmdOk = new Command("Ok", Command.OK, 5);
		note = "This is a free application, it can run only when a proper connectivity is found.";
		this.append(note);

		showExitPageNote();

	}

	protected void showExitPageNote() {
		try {
			// The constructor has already appended the note, so clearing the form here keeps the
			// note from appearing twice.
			this.removeCommand(cmdOk);
			this.deleteAll();
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.append(note);
		this.addCommand(cmdOk);
		this.setCommandListener(this);
		UserInterface.midlet.display.setCurrent(this);
	}

	public void commandAction(Command cmd, Displayable disp) {
		if (cmd == cmdOk) {
			try {
				// Any exception from destroyApp is swallowed, leaving the form on screen.
				UserInterface.midlet.destroyApp(true);

			} catch (Exception e) {

			}

		}
	}

}
