package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event for the dialog.
 */
class InputPanelEscapeHandler implements ActionListener {
  /**
   * A reference to the parent dialog of the input panel.
   */
  final DecryptProgressDialog inputPanel;

  /**
   * Constructs handler for the action event.
   */
  InputPanelEscapeHandler(DecryptProgressDialog inputPanel) {
    // Kept for the lifetime of the listener.
    this.inputPanel = inputPanel;
  }

  /**
   * Escape ends here through the root pane binding, so it cancels even while the password field
   * has focus.
   */
  public final void actionPerformed(ActionEvent ae) {
    // The same cancel handler serves this listener and InputPanelCancelHandler.
    DecryptProgressDialog.handleCancelAction(inputPanel);
  }
}
