package app.core;

import java.util.TimerTask;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * <b>Description:</b> timer task for showing a component
 */
class ComponentShowTask extends TimerTask
{
	final AppUtils owner;
	private final JComponent component;

	//constructor
	ComponentShowTask(AppUtils owner, JComponent componentToShow)
	{
		super();
		this.owner = owner;
		component = componentToShow;
	}

	//run method
	public final void run()
	{
		// Swing is changed on the event thread only: from the timer thread the task is run there.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(this);
			return;
		}
		//show the component (e.g. balloon tip)
		component.setVisible(true);
	}
}
