package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the reorder pages button.
 */
class OptionsReorderHandler implements ActionListener {
  /**
   * A reference to the export controller.
   */
  final ExportController exportController;

  /**
   * Constructs handler for the reorder pages button.
   */
  OptionsReorderHandler(ExportController exportController) {
    // Kept so every press reaches the same controller.
    this.exportController = exportController;
  }

  /**
   * All reorder logic lives in the controller; this listener only forwards each press to
   * handleReorderAction.
   */
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    ExportController.handleReorderAction(exportController);
  }
}
