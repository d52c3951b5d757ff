/*
 * Runs the MIDlet lifecycle and launches platform URLs. startApp hands start-up to a new thread,
 * and startApp0123456789 builds the screen once and starts its thread. openUrl hands the URL to a
 * worker thread that calls platformRequest, then waits for the shared platformResult flag: -1
 * pending, 1 success, 0 failure.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet implements Runnable
{
	static GameMIDlet instance;
	/**
	 * Shared across threads; null until startApp0123456789 creates it, cleared again by
	 * destroyApp.
	 */
	static volatile s screen;

	private volatile int platformResult;
	private String url;

	public GameMIDlet()
	{
		instance = this;
	}

	public void startApp()
	{
		new Thread(new hbnb(this)).start();
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		Display.getDisplay(this).setCurrent(null);
		notifyDestroyed();
		screen = null;
	}

	public static GameMIDlet getInstance()
	{
		return instance;
	}

	public static boolean openUrl(String url, boolean reopenCanvas)
	{
		if (reopenCanvas)
			s.a_2();

		boolean result = getInstance().platformLaunch(url, reopenCanvas);

		if (result)
			s.a_2();

		return result;
	}

	private boolean platformLaunch(String url, boolean returnResult)
	{
		this.url = url;

		// Must be reset before the worker starts, or the wait loop could read the previous call's
		// result.
		platformResult = -1;
		new Thread(this).start();

		// ждём, пока нить не выполнит platformRequest
		while (platformResult == -1)
		{
			// Blocks the caller, checking every 500 ms, until run stores 0 or 1.
			sleepMillis(500);
		}

		return platformResult == 1;
	}

	public static void sleepMillis(int millis)
	{
		try { Thread.sleep(millis); } catch (InterruptedException e) {}
	}

	public void run()
	{
		platformResult = -1;

		boolean status = false;

		try
		{
			// Every Throwable is caught, so platformResult always leaves -1 and the wait loop
			// ends.
			status = getInstance().platformRequest(url);
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}

		if (status)
			platformResult = 1;
		else
			platformResult = 0;
	}

	public void startApp0123456789()
	{
		// Guard so repeated calls don't create a second screen or thread.
		if (screen == null)
		{
			screen = s.a();

			// установка экрана
			Display.getDisplay(this).setCurrent(s.a_2);

			new Thread(screen).start();
		}
	}

	public void pauseApp0123456789()
	{
		pauseApp();
	}

	public void destroyApp0123456789(boolean f)
	{
		destroyApp(f);
	}
}
