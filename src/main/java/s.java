import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

// The game's screen. Its drawing is not in the first commit: it paints a blank placeholder.
public class s extends Canvas implements Runnable
{
	static s a_2;

	static s a()
	{
		a_2 = new s();
		return a_2;
	}

	static void a_2()
	{
		Display.getDisplay(GameMIDlet.getInstance()).setCurrent(a_2);
	}

	public void run()
	{
		while (GameMIDlet.screen == this)
		{
			repaint();
			GameMIDlet.sleepMillis(50);
		}
	}

	protected void paint(Graphics g)
	{
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
