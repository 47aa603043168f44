package app.core;

import com.views.common.CancelController;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 *<b>Description:</b> runs a function to be performed by the 
 * UpdateCheckWorker object when newer version is found
 */
class UpdateDialogTask implements Runnable
{
	final UpdateCheckWorker worker;
	private final JFrame frame;

	UpdateDialogTask(UpdateCheckWorker worker , JFrame frame) 
	{
		this.worker = worker;
		this.frame = frame;
	}

	public final  void run()
	{
		if (UpdateManager.getProgressDialog( UpdateCheckWorker.getManager(worker)  ) != null)
		{
			// The progress dialog is hidden first so it does not sit over the update dialog.
			UpdateManager.getProgressDialog( UpdateCheckWorker.getManager(worker)  ).setVisible(false);
		}
		
		//restore the look and feel scope
		JDialog.setDefaultLookAndFeelDecorated(true);

 		//show dialog telling us that the new update exists 
 		UpdateManager.setUpdateDialog( UpdateCheckWorker.getManager(worker) ,new CancelController(frame, UpdateManager.getLatestVersion( UpdateCheckWorker.getManager(worker)) ) );
 		// A new dialog replaces any earlier one stored on the manager for every newer version
 		// found.
 		UpdateManager.getUpdateDialog( UpdateCheckWorker.getManager(worker) ).setVisible(true);
	}
} //end of UpdateDialogTask class
