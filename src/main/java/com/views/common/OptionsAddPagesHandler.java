package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the add pages button.
 */
class OptionsAddPagesHandler implements ActionListener {
  /**
   * A reference to the export controller.
   */
  final ExportController exportController;

  /**
   * Constructs a handler for the action event from the add pages button.
   */
  OptionsAddPagesHandler(ExportController exportController) {
    // Kept so every press reaches the same controller.
    this.exportController = exportController;
  }

  /**
   * All state lives in the controller; this handler only forwards each press to the static
   * handleAddPagesAction.
   */
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    ExportController.handleAddPagesAction(exportController);
  }
}
