package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the replace option.
 */
class EditorCopyHandler implements ActionListener {
  /**
   * A reference to the main editor window of the program.
   */
  final EditorWindow editorWindow;

  /**
   * Constructs a handler for the replace option.
   */
  EditorCopyHandler(EditorWindow editorWindow) {
    this.editorWindow = editorWindow;
  }

  /**
   * Copies the whole message text to the system clipboard, not only a selection; the event is
   * ignored.
   */
  public final void actionPerformed(ActionEvent ae) {
    EditorWindow.handleCopyAction(editorWindow);
  }
}
