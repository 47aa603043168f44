package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles a click on the 'Cancel' button.
 */
class UpdateDialogCancelHandler implements ActionListener {
  /**
   * References the update dialog.
   */
  final UpdateDialog taskPanel;

  /**
   * Constructs a handler for the 'Cancel' button.
   */
  UpdateDialogCancelHandler(UpdateDialog taskPanel) {
    // Kept for the lifetime of the listener.
    this.taskPanel = taskPanel;
  }

  // Handler method.
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    UpdateDialog.handleCancelAction(taskPanel);
  }
}
