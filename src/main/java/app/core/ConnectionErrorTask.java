package app.core;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 *<b>Description:</b> runs a function to be performed by the 
 * UpdateCheckWorker object when a connection error has occured
 */
class ConnectionErrorTask implements Runnable
{
	final UpdateCheckWorker worker;
	private final boolean silent;

	ConnectionErrorTask(UpdateCheckWorker worker , boolean silent) 
	{
		this.worker = worker;
		this.silent = silent;
	}

	public final  void run()
	{
		// The dialog is looked up again rather than cached, so a dialog created after this task
		// was queued is still hidden.
		if (UpdateManager.getProgressDialog( UpdateCheckWorker.getManager(worker) ) != null)
		{
			UpdateManager.getProgressDialog( UpdateCheckWorker.getManager(worker) ).setVisible(false);
		}
		
		// Silent checks only dismiss the progress dialog; the error box is shown only when the
		// check was started by the user.
		if (silent == false)
		{
			JOptionPane.showMessageDialog(null,
					UpdateManager.messages.getString(StringDecoder.decode(2589)),
					UpdateManager.messages.getString(StringDecoder.decode(2612)),
					JOptionPane.ERROR_MESSAGE);
		}
	}
} //end of ConnectionErrorTask class
