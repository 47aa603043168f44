package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the Cancel button.
 */
class InputPanelCancelHandler implements ActionListener {
  /**
   * A reference to the parent dialog of the input panel.
   */
  final DecryptProgressDialog inputPanel;

  /**
   * Constructs a handler for the Cancel button.
   */
  InputPanelCancelHandler(DecryptProgressDialog inputPanel) {
    // Kept for the lifetime of the listener.
    this.inputPanel = inputPanel;
  }

  /**
   * Cancel records a failed decrypt before disposing, so isBookDecryptSuccess reads false once the
   * dialog returns.
   */
  public final void actionPerformed(ActionEvent ae) {
    // Same cancel path as InputPanelEscapeHandler.
    DecryptProgressDialog.handleCancelAction(inputPanel);
  }
}
