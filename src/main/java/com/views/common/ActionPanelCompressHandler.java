package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the compress button.
 */
class ActionPanelCompressHandler implements ActionListener {
  /**
   * A reference to the action panel.
   */
  final ActionPanel actionPanel;

  /**
   * Constructs a handler for the action event from the compress button.
   */
  ActionPanelCompressHandler(ActionPanel actionPanel) {
    // Kept for the lifetime of the listener.
    this.actionPanel = actionPanel;
  }

  /**
   * ActionPanel.handleCompressAction only disposes the dialog, so this button closes it just as
   * cancel and exit do.
   */
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    ActionPanel.handleCompressAction(actionPanel);
  }
}
