package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the replace option.
 */
class EditorActionHandlerU implements ActionListener {
  /**
   * A reference to the main editor window of the program.
   */
  final EditorWindow editorWindow;

  /**
   * Constructs a handler for the replace option.
   */
  EditorActionHandlerU(EditorWindow editorWindow) {
    this.editorWindow = editorWindow;
  }

  public final void actionPerformed(ActionEvent ae) {
    EditorWindow.handleReplaceAction(editorWindow);
  }
}
