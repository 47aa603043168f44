package app.core;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 *<b>Description:</b> runs a function to be performed by the 
 *UpdateCheckWorker object when there was not found the updates file
 */
class FileNotFoundTask implements Runnable
{
	final UpdateCheckWorker worker;
	private final boolean silent;

	FileNotFoundTask(UpdateCheckWorker worker , boolean silent) 
	{
		this.worker = worker;
		this.silent = silent;
	}

	public final void run()
	{
		// Same handling as the other error tasks: hide the progress dialog, then show an error
		// only when not silent.
		if (UpdateManager.getProgressDialog( UpdateCheckWorker.getManager(worker)  ) != null)
		{
			UpdateManager.getProgressDialog(  UpdateCheckWorker.getManager(worker)  ).setVisible(false);
		}
		
		if (silent == false)
		{
			JOptionPane.showMessageDialog(null,
					UpdateManager.messages.getString(StringDecoder.decode(2589)),
					UpdateManager.messages.getString(StringDecoder.decode(2612)),
					JOptionPane.ERROR_MESSAGE);
		}
	}
} //end of FileNotFoundTask class
