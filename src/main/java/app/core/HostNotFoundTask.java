package app.core;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 *<b>Description:</b> runs a function to be performed by the 
 * UpdateCheckWorker object when the host to the updates file was not found
 */
class HostNotFoundTask implements Runnable
{
	final UpdateCheckWorker worker;
	private final boolean silent;

	HostNotFoundTask(UpdateCheckWorker worker ,boolean silent ) 
	{
		this.worker = worker;
		this.silent = silent;
	}

	public final  void run()
	{
		// Only hides the progress dialog and, when not silent, shows an error; the worker has
		// already stopped.
		if (UpdateManager.getProgressDialog( UpdateCheckWorker.getManager(worker) ) != null)
		{
			UpdateManager.getProgressDialog( UpdateCheckWorker.getManager(worker)  ).setVisible(false);
		}
		
		if (silent == false)
		{
			JOptionPane.showMessageDialog(null,
					UpdateManager.messages.getString(StringDecoder.decode(2589)),
					UpdateManager.messages.getString(StringDecoder.decode(2612)),
					JOptionPane.ERROR_MESSAGE);
		}
	}
} //end of HostNotFoundTask class
