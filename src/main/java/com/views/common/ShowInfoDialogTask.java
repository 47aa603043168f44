package com.views.common;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 * Handles 'show information dialog' method.
 */
class ShowInfoDialogTask implements Runnable {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs handler for 'show information dialog' method.
   */
  ShowInfoDialogTask(MainController problemWindow) {
    // Stored so the task, run later, closes this controller's problem window.
    this.problemWindow = problemWindow;
  }

  public final void run() {
    // Shows a modal information dialog, so the window is closed only after the user dismisses it.
    JOptionPane.showMessageDialog(null, MainController.messageBundle.getString(StringDecoder.decode(5520)),
          MainController.messageBundle.getString(StringDecoder.decode(5548)), JOptionPane.INFORMATION_MESSAGE);
    MainController.closeProblemWindow(problemWindow);
  }
}
