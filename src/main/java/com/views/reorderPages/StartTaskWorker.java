package com.views.reorderPages;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import strings.StringDecoder;

/**
 * Runs startTask off the event thread, with dialog creation before it and the config window after
 * it both queued on the event thread.
 */
class StartTaskWorker extends SwingWorker<Void, Void> {
	
	final ControlPanel controller;
	private final ControlPanel parent;

	StartTaskWorker(ControlPanel controller, ControlPanel parent) {
		this.controller = controller;
		this.parent = parent;
	}

	@Override
	public final Void doInBackground() {
		
		SwingUtilities.invokeLater(new ShowDialogRunnable(this, parent));

		// wait until the dialog is available
		while (ControlPanel.getDialog(controller) == null) {
			ControlPanel.logger.debug(StringDecoder.decode(3485));
		}
		
		// startTask receives the dialog, so it runs only after getDialog returns non-null; the
		// output field text is trimmed first.
		ControlPanel.setTaskResult(controller, ControlPanel.getTaskController(controller).startTask(ControlPanel.getOutputField(controller).getText().
		    trim(), ControlPanel.getNamingPolicy(controller), ControlPanel.getDialog(controller)));
		// Queued after setTaskResult, so ShowDialogTask runs with the result already stored.
		SwingUtilities.invokeLater(new ShowDialogTask(this, parent));
		return null;
	}

	static final ControlPanel getController(StartTaskWorker worker) {
		return worker.controller;
	}
}
