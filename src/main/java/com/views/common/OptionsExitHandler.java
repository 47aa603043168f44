package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the exit option.
 */
class OptionsExitHandler implements ActionListener {
  /**
   * A reference to the export controller.
   */
  final ExportController exportController;

  /**
   * Constructs a handler for the exit option.
   */
  OptionsExitHandler(ExportController exportController) {
    // Kept for the lifetime of the listener.
    this.exportController = exportController;
  }

  /**
   * All exit logic lives in the controller; this listener only forwards the action to
   * handleExitAction.
   */
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    ExportController.handleExitAction(exportController);
  }
}
