package app.core;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import net.java.balloontip.BalloonTip;

/**
 * <b>Description:</b> similar class to {@link TipMouseExitListener} but intended
 * for mouse pressed and again for BalloonTip objects
 */
class TipMousePressListener extends MouseAdapter 
{
	final AppUtils owner;
	private final BalloonTip tip;

	//constructor
	TipMousePressListener(AppUtils owner, BalloonTip tip) 
	{
		this.owner = owner;
		this.tip = tip;
	}

	//methods
	public final void mousePressed(MouseEvent ev) 
	{
		//hide the balloon tip after pressing on the component
		tip.setVisible(false);

		super.mousePressed(ev);
	}
}
