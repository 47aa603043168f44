package com.views.common;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 * Handles 'hide problem window and warn' method.
 */
class HideProblemWindowAndWarnTask implements Runnable {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs handler for 'hide problem window and warn' method.
   */
  HideProblemWindowAndWarnTask(MainController problemWindow) {
    // Stored so the task, run later, reaches this controller's busy dialog.
    this.problemWindow = problemWindow;
  }

  public final void run() {
    // The busy dialog may not exist yet, so it is hidden only when present.
    if (MainController.getBusyDialog(problemWindow) != null) {
      MainController.getBusyDialog(problemWindow).setVisible(false);
    }
    // The busy dialog is hidden first so it does not sit over the modal error message.
    JOptionPane.showMessageDialog(null, MainController.messageBundle.getString(StringDecoder.decode(2589)),
          MainController.messageBundle.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
  }
}
