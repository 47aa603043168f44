package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles a click on the 'Cancel' button.
 */
class TaskPanelActionHandler implements ActionListener {
  /**
   * References the update dialog.
   */
  final CancelController updateDialog;

  /**
   * Constructs a handler for the 'Cancel' button.
   */
  TaskPanelActionHandler(CancelController updateDialog) {
    // Kept for the lifetime of the listener.
    this.updateDialog = updateDialog;
  }

  // Handler method.
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    CancelController.handleCancelAction(updateDialog);
  }
}
