package newEngine;

import static org.junit.Assert.*;

import org.junit.Test;

/** The free version stops when the ads service can't be reached. */
public class NoConnectionTest {

	@Test
	public void withoutTheServersTheAppStopsOnTheConnectivityNote() throws Exception {
		Phone.start(false);
		Phone.waitFor("the note", new Phone.Condition() {
			public boolean holds() {
				return Phone.current() != null && ":: Error ::".equals(Phone.current().getTitle());
			}
		});
		// Seven seconds outlasts the splash, so a note replaced by the splash's end fails here.
		Thread.sleep(7000); // past the splash: the note stays
		assertEquals(":: Error ::", Phone.current().getTitle());
	}
}
