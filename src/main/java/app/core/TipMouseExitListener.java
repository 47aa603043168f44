package app.core;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import net.java.balloontip.BalloonTip;

/**
 * <b>Description:</b> hides a BalloonTip when the mouse exits the component
 */
class TipMouseExitListener extends MouseAdapter 
{
	final AppUtils owner;
	private final BalloonTip tip;

	//constructor
	TipMouseExitListener(AppUtils owner, BalloonTip tip) 
	{
		this.owner = owner;
		this.tip = tip;
	}

	//method
	public final void mouseExited(MouseEvent ev) 
	{
		//hide the balloon tip after exiting the component
		tip.setVisible(false);

		// Calls the base handler so it behaves the same as without this override.
		super.mouseExited(ev);
	}
}
