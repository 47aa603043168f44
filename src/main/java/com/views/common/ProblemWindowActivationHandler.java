package com.views.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles window activation and closing events from the problem window.
 */
class ProblemWindowActivationHandler extends WindowAdapter {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs handler for window events from the problem window.
   */
  ProblemWindowActivationHandler(MainController problemWindow) {
    // Kept for the lifetime of the listener.
    this.problemWindow = problemWindow;
  }

  public final void windowActivated(WindowEvent we) {
    // Runs each time the window gains activation, not only the first time.
    MainController.handleWindowActivated(problemWindow);
  }

  public final void windowClosing(WindowEvent we) {
    // Fires on a close request, before the window is gone.
    MainController.handleWindowClosing(problemWindow);
  }
}
