package com.views.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles the window closing event.
 */
class EditorCloseHandler extends WindowAdapter {
  /**
   * A reference to the main editor window of the program.
   */
  final EditorWindow editorWindow;

  /**
   * Constructs handler for the window closing event.
   */
  EditorCloseHandler(EditorWindow editorWindow) {
    // Kept for the lifetime of the listener.
    this.editorWindow = editorWindow;
  }

  // Handler method.
  public final void windowClosing(WindowEvent we) {
    // Runs before the window closes.
    EditorWindow.handleWindowClosing(editorWindow);
  }
}
