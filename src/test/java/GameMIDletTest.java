/*
 * Boots the MIDlet once in a headless emulator, then checks in order that starting shows the
 * screen and a repeated start keeps it, that a refused URL leaves the screen current, and that
 * destroying the app clears the screen and ends its loop thread.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import org.junit.*;
import org.junit.rules.Timeout;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

/**
 * Names fix the run order; test3 destroys the app, so it must run last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameMIDletTest
{
	@ClassRule
	public static Timeout timeout = Timeout.seconds(60);

	@BeforeClass
	public static void start()
	{
		Headless.main(new String[] { "--appclassloader", "system", "GameMIDlet" });
		while (GameMIDlet.screen == null)
			GameMIDlet.sleepMillis(50);
	}

	static Object current()
	{
		return Display.getDisplay(GameMIDlet.getInstance()).getCurrent();
	}

	static boolean screenRunning()
	{
		// Finds the screen loop by scanning every thread's stack for a frame of s.run.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement e : stack)
				if (e.getClassName().equals("s") && e.getMethodName().equals("run"))
					return true;
		return false;
	}

	@Test
	public void test1StartShowsScreen()
	{
		s screen = GameMIDlet.screen;
		assertSame(s.a_2, screen);
		assertSame(screen, current());
		GameMIDlet.getInstance().startApp();
		GameMIDlet.sleepMillis(1000);
		assertSame(screen, GameMIDlet.screen);
		assertSame(screen, current());
	}

	@Test
	public void test2OpenUrlRefusedKeepsScreen()
	{
		assertFalse(GameMIDlet.openUrl("http://localhost/", true));
		assertSame(s.a_2, current());
	}

	@Test
	public void test3ExitEndsScreenThread()
	{
		assertTrue(screenRunning());
		GameMIDlet.getInstance().destroyApp(true);
		assertNull(GameMIDlet.screen);
		// s.run notices the cleared screen only after its current sleep, so poll; the class
		// timeout bounds the wait.
		while (screenRunning())
			GameMIDlet.sleepMillis(50);
	}
}
