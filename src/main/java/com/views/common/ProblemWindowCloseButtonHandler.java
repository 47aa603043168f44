package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event that closes the problem window.
 */
class ProblemWindowCloseButtonHandler implements ActionListener {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs handler for an action event that closes the problem window.
   */
  ProblemWindowCloseButtonHandler(MainController problemWindow) {
    // Kept so the action closes this controller's window.
    this.problemWindow = problemWindow;
  }

  /**
   * closeProblemWindow also hides the busy dialog, so closing during a send leaves no dialog
   * behind.
   */
  public final void actionPerformed(ActionEvent e) {
    // Closes directly, with no confirmation step.
    MainController.closeProblemWindow(problemWindow);
  }
}
