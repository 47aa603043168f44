package app.core;

import com.views.common.BusyLabelDialog;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 *<b>Description:</b> runs a function to be performed by the 
 * UpdateManager object, desplaying a progress busy label dialog while
 * asking the server for new updates
 */
class ActivationDialogTask implements Runnable
{
	final UpdateManager manager;
	private final boolean silent;
	private final JFrame frame;

	ActivationDialogTask(UpdateManager manager ,boolean silent, JFrame frame ) 
	{
		this.manager = manager;
		this.silent = silent;
		this.frame = frame;
	}

	public final  void run()
	{
		//only if silent is false the progress bar to be shown
		if (silent == false)
		{
			//create the progress dialog without look and feel decorations
			JDialog.setDefaultLookAndFeelDecorated(false);

			//initialize the progress bar
			if (UpdateManager.getProgressDialog( manager ) == null)
			{
				// The dialog is created once per manager and reused on later checks.
				UpdateManager.setProgressDialog(manager, new BusyLabelDialog(frame) ); 
			}
			UpdateManager.getProgressDialog( manager ).setVisible(true);

			//restore the look and feel scope
			JDialog.setDefaultLookAndFeelDecorated(true);
		}
	}
} //end of ActivationDialogTask class
