package com.views.common;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Handles a key release event from the password field.
 */
class MainWindowKeyReleaseHandlerR extends KeyAdapter {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs a handler for the password field key release event.
   */
  MainWindowKeyReleaseHandlerR(MainWindow mainWindow) {
    // Kept for the lifetime of the listener.
    this.mainWindow = mainWindow;
  }

  public final void keyReleased(KeyEvent ke) {
    // The key event is passed on so the handler can inspect the key.
    MainWindow.handlePasswordKeyRelease(mainWindow, ke);
  }
}
