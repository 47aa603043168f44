package com.views.reorderPages;

import com.views.common.ConfigWindow;

import java.util.Vector;

import javax.swing.JDialog;

/**
 * Runs on the event thread after startTask. It hides and clears the busy dialog, then opens a
 * ConfigWindow with the output files, the output folder and the task result.
 */
class ShowDialogTask implements Runnable {

	final StartTaskWorker worker;
	private final ControlPanel controller;

	ShowDialogTask(StartTaskWorker worker, ControlPanel controller) {
		this.worker = worker;
		this.controller = controller;
	}

	@Override
	public final void run() {
		if (ControlPanel.getDialog(StartTaskWorker.getController(worker)) != null) {
			ControlPanel.getDialog(StartTaskWorker.getController(worker)).setVisible(false);
			ControlPanel.setBusyDialog(StartTaskWorker.getController(worker), null);
		}

		// Applies only to JDialogs created after this call.
		JDialog.setDefaultLookAndFeelDecorated(true);
		Vector outputFiles = ControlPanel.getOutputFiles(StartTaskWorker.getController(worker));
		ConfigWindow frame = new ConfigWindow(controller, outputFiles,
		    ControlPanel.getOutputFolder(StartTaskWorker.getController(worker)),
		    ControlPanel.getTaskResult(StartTaskWorker.getController(worker)));
		frame.setVisible(true);
	}
}
