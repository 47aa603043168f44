package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the delete pages button.
 */
class OptionsDeletePagesHandler implements ActionListener {
  /**
   * A reference to the export controller.
   */
  final ExportController exportController;

  /**
   * Constructs a handler for the action event from the delete pages button.
   */
  OptionsDeletePagesHandler(ExportController exportController) {
    // Kept so every press reaches the same controller.
    this.exportController = exportController;
  }

  /**
   * Forwards to the static handler; the event object is not passed on.
   */
  public final void actionPerformed(ActionEvent e) {
    ExportController.handleDeletePagesAction(exportController);
  }
}
