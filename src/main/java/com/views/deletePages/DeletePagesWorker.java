package com.views.deletePages;

import strings.StringDecoder;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

class DeletePagesWorker extends SwingWorker<Void, Void> {
	final DeletePagesController owner;

	private final DeletePagesController controller;

	DeletePagesWorker(DeletePagesController owner, DeletePagesController controller) {
		this.owner = owner;
		this.controller = controller;
	}

	@Override
	public final Void doInBackground() {

		// The busy dialog is created on the event thread; the loop waits until it exists, because
		// startTask is handed that dialog.
		SwingUtilities.invokeLater(new ShowDialogTask(this, controller));

		// wartet, bis der Fortschrittsdialog angelegt ist
		while (this.owner.busyDialog == null) {
			DeletePagesController.logger.debug(StringDecoder.decode(3485));
		}

		// The folder text is trimmed. The returned result is kept on the controller.
		this.owner.taskResult = this.owner.taskManager.startTask(this.owner.outputFolderField.getText().trim(),
				this.owner.namingStyle, this.owner.busyDialog);
		// Queued on the event thread only after startTask has returned.
		SwingUtilities.invokeLater(new DeletePagesShowResultTask(this, controller));
		return null;
	}
}
