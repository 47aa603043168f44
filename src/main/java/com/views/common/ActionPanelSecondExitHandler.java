package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles a click on the exit button.
 */
class ActionPanelSecondExitHandler implements ActionListener {
  /**
   * A reference to the action panel.
   */
  final ActionPanel actionPanel;

  /**
   * Constructs a handler for a click on the exit button.
   */
  ActionPanelSecondExitHandler(ActionPanel actionPanel) {
    // Kept for the lifetime of the listener.
    this.actionPanel = actionPanel;
  }

  /**
   * Any action from the exit button ends in ActionPanel.handleExitAction; the event's source and
   * modifiers are ignored.
   */
  public final void actionPerformed(ActionEvent e) {
    // Forwards to the same exit handler as ActionPanelExitHandler.
    ActionPanel.handleExitAction(actionPanel);
  }
}
