package app.core;

import java.util.TimerTask;

import javax.swing.JComponent;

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
		//show the component (e.g. balloon tip)
		component.setVisible(true);
	}
}
