package com.views.common;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Handles a key release event for the problem window.
 */
class ProblemWindowKeyReleaseHandler extends KeyAdapter {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs handler for a key release event.
   */
  ProblemWindowKeyReleaseHandler(MainController problemWindow) {
    // Kept for the lifetime of the listener.
    this.problemWindow = problemWindow;
  }

  public final void keyReleased(KeyEvent ke) {
    // Every key release is forwarded; the key code is not passed on.
    MainController.handleKeyRelease(problemWindow);
  }
}
