package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the exit option.
 */
class MainWindowActionHandlerK implements ActionListener {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs a handler for the exit option.
   */
  MainWindowActionHandlerK(MainWindow mainWindow) {
    this.mainWindow = mainWindow;
  }

  public final void actionPerformed(ActionEvent e) {
    MainWindow.handleExitAction(mainWindow);
  }
}
