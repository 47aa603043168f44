package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the file (un)folding check box.
 */
class OptionsReorderHandler implements ActionListener {
  /**
   * A reference to the export controller.
   */
  final ExportController exportController;

  /**
   * Constructs handler for the file (un)folding check box.
   */
  OptionsReorderHandler(ExportController exportController) {
    // Kept so every toggle reaches the same controller.
    this.exportController = exportController;
  }

  public final void actionPerformed(ActionEvent e) {
    // The check box state is read by the controller, not from the event.
    ExportController.handleReorderAction(exportController);
  }
}
