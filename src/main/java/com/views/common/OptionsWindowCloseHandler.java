package com.views.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the window closing event.
 */
class OptionsWindowCloseHandler extends WindowAdapter {
  /**
   * A reference to the export controller.
   */
  final ExportController optionsWindow;

  /**
   * Constructs handler for the window closing event.
   */
  OptionsWindowCloseHandler(ExportController optionsWindow) {
    // Kept for the lifetime of the listener.
    this.optionsWindow = optionsWindow;
  }
  public final void windowClosing(WindowEvent we) {
    // Runs before the window closes.
    ExportController.handleWindowClosing(optionsWindow);
  }
}
