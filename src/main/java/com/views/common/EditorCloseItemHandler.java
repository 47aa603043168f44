package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles a menu action event of the editor window.
 */
class EditorCloseItemHandler implements ActionListener {
  /**
   * A reference to the main editor window of the program.
   */
  final EditorWindow editorWindow;

  /**
   * Constructs a handler for a menu action event of the editor window.
   */
  EditorCloseItemHandler(EditorWindow editorWindow) {
    // Kept for the lifetime of the listener.
    this.editorWindow = editorWindow;
  }

  // Handler method.
  public final void actionPerformed(ActionEvent ae) {
    // Shares one menu handler with EditorCloseButtonHandler.
    EditorWindow.handleCloseAction(editorWindow);    
  }
}
