package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the 'reset' option.
 */
class MainWindowActionHandlerH implements ActionListener {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs a handler for the 'reset' option.
   */
  MainWindowActionHandlerH(MainWindow mainWindow) {
    // Kept for the lifetime of the listener.
    this.mainWindow = mainWindow;
  }

  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    MainWindow.handleResetAction(mainWindow);
  }
}
