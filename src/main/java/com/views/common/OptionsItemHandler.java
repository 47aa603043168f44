package com.views.common;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Handles an item state change event for the export controller.
 */
class OptionsItemHandler implements ItemListener {
  /**
   * A reference to the export controller.
   */
  final ExportController exportController;

  /**
   * Constructs handler for item state change events.
   */
  OptionsItemHandler(ExportController exportController) {
    // Kept so every item change reaches this controller.
    this.exportController = exportController;
  }

  // Handler method.
  public final void itemStateChanged(ItemEvent e) {
    // The event is dropped; the handler reads state from the controller, not the event.
    ExportController.handleItemStateChange(exportController);
  }
}
