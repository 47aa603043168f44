package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles a click on the exit button.
 */
class ActionPanelExitHandler implements ActionListener {
  /**
   * A reference to the action panel.
   */
  final ActionPanel actionPanel;

  /**
   * Constructs handler for a click on the exit button.
   */
  ActionPanelExitHandler(ActionPanel actionPanel) {
    // Kept for the lifetime of the listener.
    this.actionPanel = actionPanel;
  }

  /**
   * Exit disposes only this dialog through ActionPanel.handleExitAction; nothing else is shut down
   * there.
   */
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    ActionPanel.handleExitAction(actionPanel);
  }
}
