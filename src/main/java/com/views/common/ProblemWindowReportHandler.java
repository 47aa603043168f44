package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles an action event from the problem report check box.
 */
class ProblemWindowReportHandler implements ActionListener {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs handler for an action event from the problem report check box.
   */
  ProblemWindowReportHandler(MainController problemWindow) {
    // Kept for the lifetime of the listener.
    this.problemWindow = problemWindow;
  }

  /**
   * handleReportAction also recomputes whether Send is enabled, since unticking the box lifts the
   * e-mail rule.
   */
  public final void actionPerformed(ActionEvent e) {
    // The check box state is read by the controller, not from the event.
    MainController.handleReportAction(problemWindow);
  }
}
