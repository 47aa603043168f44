/*
 * Runnable that ends an update check: it hides the update manager's progress dialog, if there is
 * one, and then shows a modal information message over the given frame, with texts from
 * UpdateManager.messages.
 */
package app.core;

import strings.StringDecoder;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

class MessageDialogTask implements Runnable {
	final UpdateCheckWorker updateCheckWorker;
	private final JFrame frame;
	

	MessageDialogTask(final UpdateCheckWorker updateCheckWorker, final JFrame view) {
		this.updateCheckWorker = updateCheckWorker;
		this.frame = view;
	}

	@Override
	public final void run() {
		// The progress dialog is looked up through the worker's manager; the null check keeps a
		// run that has no progress dialog from failing.
		if(UpdateManager.getProgressDialog(UpdateCheckWorker.getManager(updateCheckWorker)) != null) {
			UpdateManager.getProgressDialog(UpdateCheckWorker.getManager(updateCheckWorker)).setVisible(false);
		}
		//set the look and feel
		JDialog.setDefaultLookAndFeelDecorated(true);
		//show the information message
		JOptionPane.showMessageDialog(frame, UpdateManager.messages.getString(StringDecoder.decode(2624)), UpdateManager.messages.getString(StringDecoder.decode(2612)), JOptionPane.INFORMATION_MESSAGE);
	}
}
