package com.views.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handles a mouse release event for the main window.
 */
class MainWindowMouseReleaseHandler extends MouseAdapter {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs handler for a mouse release event.
   */
  MainWindowMouseReleaseHandler(MainWindow mainWindow) {
    // Kept for the lifetime of the listener.
    this.mainWindow = mainWindow;
  }

  // Handler method.
  public final void mouseReleased(MouseEvent me) {
    // Any button release is forwarded; position is ignored.
    MainWindow.handleMouseRelease(mainWindow);
  }
}
