package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the main window's input field.
 */
class MainWindowActionHandler implements ActionListener {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs a handler for the main window input field action event.
   */
  MainWindowActionHandler(MainWindow mainWindow) {
    // The handler keeps this window for its whole life and passes it to every event it forwards.
    this.mainWindow = mainWindow;
  }

  /**
   * Invoked when an action occurs in the main window input field.
   */
  public final void actionPerformed(ActionEvent e) {    
    // The event itself is ignored; every field action goes to the same static handler.
    MainWindow.handleFieldAction(mainWindow);
  }
}
