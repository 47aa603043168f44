package com.views.common;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Handles key pressed events for the dialog.
 */
class InputPanelKeyHandler extends KeyAdapter {
  /**
   * A reference to the parent dialog of the input panel.
   */
  final DecryptProgressDialog inputPanel;

  /**
   * Creates handler for key pressed events.
   */
  InputPanelKeyHandler(DecryptProgressDialog inputPanel) {
    // Kept for the lifetime of the listener.
    this.inputPanel = inputPanel;
  }

  // Handler method.
  public final void keyPressed(KeyEvent ke) {
    // Unlike most handlers here, the key event itself is passed on.
    DecryptProgressDialog.handleKeyPress(inputPanel, ke);
  }
}
