package com.views.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the window closing event.
 */
class ConfigWindowCloseHandler extends WindowAdapter {
  /**
   * A reference to the configuration window.
   */
  final ConfigWindow configWindow;

  /**
   * Constructs handler for the window closing event.
   */
  ConfigWindowCloseHandler(ConfigWindow configWindow) {
    // Kept for the lifetime of the listener.
    this.configWindow = configWindow;
  }

  // Handler method.
  public final void windowClosing(WindowEvent we) {
    // Forwarded before the window closes, so the handler runs while it still exists.
    ConfigWindow.handleWindowClosing(configWindow);
  }
}
