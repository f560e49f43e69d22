package newEngine;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

import app.StartMidlet;
import stubs.ServersStandIn;

/**
 * Starts Flower Pair as a user would, under MicroEmulator's Headless runner (a 240x400 phone),
 * its HTTP sent to the servers' stand-in, and reaches what the screens show. Each test class
 * runs in a JVM of its own (surefire), so each starts the app once, with a new record store.
 */
public class Phone {

	/**
	 * Set by start; every helper reads the display through it.
	 */
	public static StartMidlet midlet;

	/** Starts the app; the servers' stand-in, when wanted, makes the given offers (properties). */
	public static StartMidlet start(boolean withServers, String offers) throws Exception {
		java.io.FileWriter w = new java.io.FileWriter("target/test-offers.properties");
		w.write(offers);
		w.close();
		int port;
		if (withServers) {
			// Port 0 lets the system pick any free port.
			port = ServersStandIn.start(0, "target/test-offers.properties").getAddress().getPort();
		} else {
			// A free port that is closed at once, so every connection to it is refused.
			ServerSocket s = new ServerSocket(0);
			port = s.getLocalPort();
			s.close();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
		Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "240", "400", "app.StartMidlet" });
		midlet = (StartMidlet) UserInterface.midlet;
		return midlet;
	}

	public static StartMidlet start(boolean withServers) throws Exception {
		return start(withServers, "");
	}

	/** Starts the app and goes on from the registration page, unregistered, to the main menu. */
	public static StartMidlet toMenu() throws Exception {
		start(true);
		command("Skip");
		waitForScreen(RegistrationPage.class);
		tap(current(), 120, 220); // Remind later
		waitForScreen(midlet.playCanvas);
		return midlet;
	}

	/** Back to the main menu, as its Main Menu buttons do. */
	public static void menu() throws Exception {
		midlet.welcomeCanvas.mainMenu.clear();
		midlet.playCanvas.init(0);
		midlet.setDisplayCurrent(midlet.playCanvas);
		waitForScreen(midlet.playCanvas);
	}

	/** The Options screen, from the main menu. */
	public static void options() throws Exception {
		menu();
		tapHeld(midlet.playCanvas, 50, 220);
	}

	/** The text of the alert shown, once one is. */
	public static String alert() throws Exception {
		waitForScreen(javax.microedition.lcdui.Alert.class);
		return ((javax.microedition.lcdui.Alert) current()).getString();
	}

	/** Chooses an entry of the list shown. */
	public static void select(String entry) throws Exception {
		waitForScreen(javax.microedition.lcdui.List.class);
		javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) current();
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).equals(entry)) {
				list.setSelectedIndex(i, true);
				// Displayable has no public getter for its listener, so it is reached by
				// reflection.
				Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
				listener.setAccessible(true);
				((CommandListener) listener.invoke(list)).commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, list);
				return;
			}
		}
		// An entry not in the list fails the test with its name.
		throw new AssertionError("No entry " + entry);
	}

	/** A field of a screen, as the user sees it filled. */
	public static Object field(Object o, String name) throws Exception {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	public static Displayable current() {
		return midlet.display.getCurrent();
	}

	public interface Condition {
		boolean holds() throws Exception;
	}

	public static void waitFor(String what, Condition c) throws Exception {
		// Gives up after 10 s, polling every 50 ms; a condition that already holds returns at
		// once.
		for (long end = System.currentTimeMillis() + 10000; !c.holds(); Thread.sleep(50)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("Timed out waiting for " + what + "; showing " + current());
			}
		}
	}

	/** Waits for a screen of this type, and for it to be shown and painted (some paints set where taps land). */
	public static void waitForScreen(final Class type) throws Exception {
		waitFor(type.getName(), new Condition() {
			public boolean holds() {
				return type.isInstance(current());
			}
		});
		// Then waits on the instance found, for it to be shown and painted.
		waitForScreen(current());
	}

	/** Waits for the screen, and for it to be shown (its showNotify resets taps). */
	public static void waitForScreen(final Displayable d) throws Exception {
		waitFor(d.toString(), new Condition() {
			public boolean holds() {
				return current() == d && d.isShown();
			}
		});
		// Time for the first paint, which sets where taps land.
		Thread.sleep(200);
	}

	/** A tap: pointer pressed and released at once. */
	public static void tap(Displayable d, int x, int y) throws Exception {
		call(d, "pointerPressed", x, y);
		call(d, "pointerReleased", x, y);
	}

	/** A tap held while the screen repaints, for screens that read it in their paint. */
	public static void tapHeld(Displayable d, int x, int y) throws Exception {
		call(d, "pointerPressed", x, y);
		Thread.sleep(300);
		call(d, "pointerReleased", x, y);
	}

	private static void call(Displayable d, String name, int x, int y) throws Exception {
		// getDeclaredMethod sees only a class's own methods, so the superclasses are searched too.
		// If none declares it, nothing is called.
		for (Class c = d.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, new Class[] { int.class, int.class });
				m.setAccessible(true);
				m.invoke(d, new Object[] { new Integer(x), new Integer(y) });
				return;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
	}

	/** Fires the command with this label on the screen shown, as its soft key would. */
	public static void command(final String label) throws Exception {
		final Method commands = Displayable.class.getDeclaredMethod("getCommands");
		final Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
		commands.setAccessible(true);
		listener.setAccessible(true);
		// An array, so the anonymous class can store the command it finds.
		final Command[] found = new Command[1];
		waitFor("a command " + label, new Condition() {
			public boolean holds() throws Exception {
				if (current() == null) {
					return false;
				}
				Vector v = (Vector) commands.invoke(current());
				for (int i = 0; i < v.size(); i++) {
					// Should two commands share the label, the last one wins.
					if (((Command) v.elementAt(i)).getLabel().equals(label)) {
						found[0] = (Command) v.elementAt(i);
					}
				}
				// the screen sets its listener after adding its commands
				return found[0] != null && listener.invoke(current()) != null;
			}
		});
		Displayable d = current();
		((CommandListener) listener.invoke(d)).commandAction(found[0], d);
	}

	public static boolean requested(String part) {
		return requests(part) > 0;
	}

	/** How many requests the servers' stand-in has had whose line holds this part. */
	public static int requests(String part) {
		int n = 0;
		// The log is locked while it is counted.
		synchronized (ServersStandIn.log) {
			for (int i = 0; i < ServersStandIn.log.size(); i++) {
				// A substring match: the part may sit anywhere in the request line.
				if (((String) ServersStandIn.log.get(i)).indexOf(part) != -1) {
					n++;
				}
			}
		}
		return n;
	}
}
