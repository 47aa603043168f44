package com.views.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the window closing event.
 */
class InputPanelCloseHandler extends WindowAdapter {
  /**
   * A reference to the parent dialog of the input panel.
   */
  final DecryptProgressDialog inputPanel;

  /**
   * Constructs handler for the window closing event.
   */
  InputPanelCloseHandler(DecryptProgressDialog inputPanel) {
    // Kept for the lifetime of the listener.
    this.inputPanel = inputPanel;
  }

  // Handler method.
  public final void windowClosing(WindowEvent we) {
    // Runs before the window closes.
    DecryptProgressDialog.handleWindowClosing(inputPanel);
  }
}
