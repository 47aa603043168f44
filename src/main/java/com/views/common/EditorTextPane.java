package com.views.common;

import javax.swing.JTextPane;

/**
 * Text pane of the editor window that does not wrap long lines.
 */
class EditorTextPane extends JTextPane {
  /**
   * A reference to the main editor window of the program.
   */
  final EditorWindow editorWindow;

  /**
   * Constructs the text pane for the editor window.
   */
  EditorTextPane(EditorWindow editorWindow) {
    // Stored by the pane but not used by its own methods.
    this.editorWindow = editorWindow;
  }

  // Keeps long lines from wrapping.
  public final boolean getScrollableTracksViewportWidth() {
    // Returning false makes the pane keep its preferred width, so a scroll pane scrolls sideways.
    return false;
  }
}
