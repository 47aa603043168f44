package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event by passing it to the main window's exit handler.
 */
class MainWindowActionHandlerS implements ActionListener {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs a handler that passes action events to the main window's exit handler.
   */
  MainWindowActionHandlerS(MainWindow mainWindow) {
    // Kept for the lifetime of the listener.
    this.mainWindow = mainWindow;
  }

  public final void actionPerformed(ActionEvent ae) {
    // Same exit path as MainWindowActionHandlerK.
    MainWindow.handleExitAction(mainWindow);
  }
}
