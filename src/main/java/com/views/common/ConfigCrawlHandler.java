package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from 'crawl subfolders' check box.
 */
class ConfigCrawlHandler implements ActionListener {
  /**
   * A reference to the configuration window.
   */
  final ConfigWindow configWindow;

  /**
   * Constructs a handler for the action event from 'crawl subfolders' check box.
   */
  ConfigCrawlHandler(ConfigWindow configWindow) {
    this.configWindow = configWindow;
  }

  // Handler method.
  public final void actionPerformed(ActionEvent ae) {
    // handleCrawlAction only forwards to handleCheckBoxAction, so this refreshes the window
    // exactly like a check box change.
    ConfigWindow.handleCrawlAction(configWindow);
  }
}
