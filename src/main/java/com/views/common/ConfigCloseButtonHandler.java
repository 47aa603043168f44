package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from cancel button.
 */
class ConfigCloseButtonHandler implements ActionListener {
  /**
   * A reference to the configuration window.
   */
  final ConfigWindow configWindow;

  /**
   * Constructs a handler for the action event from cancel button.
   */
  ConfigCloseButtonHandler(ConfigWindow configWindow) {
    // Kept for the lifetime of the listener.
    this.configWindow = configWindow;
  }

  /**
   * Disposes the window, the same as a title-bar close through handleWindowClosing; the event is
   * ignored.
   */
  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    ConfigWindow.handleCloseAction(configWindow);
  }
}
