package com.views.common;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 * Handles 'hide problem window and inform' method.
 */
class HideProblemWindowAndInformTask implements Runnable {
  /**
   * A reference to the problem window.
   */
  final ProblemWindow problemWindow;

  /**
   * Constructs handler for 'hide problem window and inform' method.
   */
  HideProblemWindowAndInformTask(ProblemWindow problemWindow) {
    // Stored so the task, run later, reaches this controller's busy dialog.
    this.problemWindow = problemWindow;
  }

  public final void run() {
    // The busy dialog may not exist yet, so it is hidden only when present.
    if (ProblemWindow.getBusyDialog(problemWindow) != null) {
      ProblemWindow.getBusyDialog(problemWindow).setVisible(false);
    }
    // Hiding comes first so the dialog does not cover this modal error message.
    JOptionPane.showMessageDialog(null, ProblemWindow.messageBundle.getString(StringDecoder.decode(2589)),
          ProblemWindow.messageBundle.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
  }
}
