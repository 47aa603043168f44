package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the OK button.
 */
class InputPanelOkHandler implements ActionListener {
  /**
   * A reference to the parent dialog of the input panel.
   */
  final DecryptProgressDialog inputPanel;

  /**
   * Constructs a handler for the OK button.
   */
  InputPanelOkHandler(DecryptProgressDialog inputPanel) {
    // Kept for the lifetime of the listener.
    this.inputPanel = inputPanel;
  }

  /**
   * A wrong password leaves the dialog open with the field selected; only a successful open
   * disposes it.
   */
  public final void actionPerformed(ActionEvent ae) {
    // The event object is not passed on.
    DecryptProgressDialog.handleOkAction(inputPanel);
  }
}
