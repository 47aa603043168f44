package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from verbose toggling button.
 */
class ConfigDetailsHandler implements ActionListener {
  /**
   * A reference to the configuration window.
   */
  final ConfigWindow configWindow;

  /**
   * Constructs a handler for the action event from verbose toggling button.
   */
  ConfigDetailsHandler(ConfigWindow configWindow) {
    // Kept for the lifetime of the listener.
    this.configWindow = configWindow;
  }

  // Handler method.
  public final void actionPerformed(ActionEvent ae) {
    // The event object is not passed on.
    ConfigWindow.handleDetailsAction(configWindow);
  }
}
