package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the 'expand' option.
 */
class MainWindowActionHandlerG implements ActionListener {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs a handler for the 'expand' option.
   */
  MainWindowActionHandlerG(MainWindow mainWindow) {
    // Kept for the lifetime of the listener.
    this.mainWindow = mainWindow;
  }

  public final void actionPerformed(ActionEvent e) {
    // The event object is not passed on.
    MainWindow.handleExpandAction(mainWindow);
  }
}
