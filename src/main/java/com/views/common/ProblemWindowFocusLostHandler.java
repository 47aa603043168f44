package com.views.common;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Handles a lost focus event from the problem window.
 */
class ProblemWindowFocusLostHandler extends FocusAdapter {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs handler for a lost focus event from the problem window.
   */
  ProblemWindowFocusLostHandler(MainController problemWindow) {
    // Kept for the lifetime of the listener.
    this.problemWindow = problemWindow;
  }

  public final void focusLost(FocusEvent fe) {
    // Every focus loss is forwarded, whatever component gains focus.
    MainController.handleFocusLost(problemWindow);
  }
}
