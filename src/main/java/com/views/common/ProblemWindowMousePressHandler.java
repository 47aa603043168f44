package com.views.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handles a mouse press event for the problem window.
 */
class ProblemWindowMousePressHandler extends MouseAdapter {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs handler for a mouse press event.
   */
  ProblemWindowMousePressHandler(MainController problemWindow) {
    // Kept for the lifetime of the listener.
    this.problemWindow = problemWindow;
  }

  public final void mousePressed(MouseEvent me) {
    // Any mouse press is forwarded; button and position are ignored.
    MainController.handleMousePress(problemWindow);
  }
}
