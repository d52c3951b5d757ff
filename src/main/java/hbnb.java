/**
 * Runnable that calls the MIDlet's startApp0123456789 on whichever thread runs it.
 */
public class hbnb implements Runnable
{
	private GameMIDlet midlet;

	public hbnb(GameMIDlet midlet)
	{
		this.midlet = midlet;
	}

	public void run()
	{
		midlet.startApp0123456789();
	}
}
