package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles a click on the reset button.
 */
class ActionPanelResetHandler implements ActionListener {
  /**
   * A reference to the action panel.
   */
  final ActionPanel actionPanel;

  /**
   * Constructs handler for a click on the reset button.
   */
  ActionPanelResetHandler(ActionPanel actionPanel) {
    // Kept for the lifetime of the listener.
    this.actionPanel = actionPanel;
  }

  // Handler method.
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    ActionPanel.handleResetAction(actionPanel);    
  }
}
