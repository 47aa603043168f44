package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from a check box of the configuration window.
 */
class ConfigDetailsRefreshHandler implements ActionListener {
  /**
   * A reference to the configuration window.
   */
  final ConfigWindow configWindow;

  /**
   * Constructs a handler for the action event from a check box.
   */
  ConfigDetailsRefreshHandler(ConfigWindow configWindow) {
    this.configWindow = configWindow;
  }

  // Handler method.
  public final void actionPerformed(ActionEvent ae) {
    // handleCheckBoxAction reads the toggle state itself and packs, so it does not depend on
    // ConfigDetailsHandler having run.
    ConfigWindow.handleCheckBoxAction(configWindow);
  }
}
