package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from a check box of the configuration window.
 */
class ConfigFileNamesRefreshHandler implements ActionListener {
  /**
   * A reference to the configuration window.
   */
  final ConfigWindow configWindow;

  /**
   * Constructs a handler for the action event from a check box.
   */
  ConfigFileNamesRefreshHandler(ConfigWindow configWindow) {
    // Kept so every check box toggle reaches this window.
    this.configWindow = configWindow;
  }

  // Handler method.
  public final void actionPerformed(ActionEvent ae) {
    // Every check box sharing this handler goes to one method, so it cannot tell them apart.
    ConfigWindow.handleCheckBoxAction(configWindow);
  }
}
