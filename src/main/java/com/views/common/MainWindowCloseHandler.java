package com.views.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the window closing event.
 */
class MainWindowCloseHandler extends WindowAdapter {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs handler for the window closing event.
   */
  MainWindowCloseHandler(MainWindow mainWindow) {
    // Kept for the lifetime of the listener.
    this.mainWindow = mainWindow;
  }

  public final void windowClosing(WindowEvent we) {
    // Runs before the window closes.
    MainWindow.handleWindowClosing(mainWindow);
  }
}
