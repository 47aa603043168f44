package com.views.common;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 * Handles 'hide problem window and alert' method.
 */
class HideProblemWindowAndAlertTask implements Runnable {
  /**
   * A reference to the problem window.
   */
  final ProblemWindow problemWindow;

  /**
   * Constructs handler for 'hide problem window and alert' method.
   */
  HideProblemWindowAndAlertTask(ProblemWindow problemWindow) {
    this.problemWindow = problemWindow;
  }

  public final void run() {
    if (ProblemWindow.getBusyDialog(problemWindow) != null) {
      ProblemWindow.getBusyDialog(problemWindow).setVisible(false);
    }
    JOptionPane.showMessageDialog(null, ProblemWindow.messageBundle.getString(StringDecoder.decode(2589)),
          ProblemWindow.messageBundle.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
  }
}
