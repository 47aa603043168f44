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
  final MainController problemWindow;

  /**
   * Constructs handler for 'hide problem window and alert' method.
   */
  HideProblemWindowAndAlertTask(MainController problemWindow) {
    this.problemWindow = problemWindow;
  }

  public final void run() {
    if (MainController.getBusyDialog(problemWindow) != null) {
      MainController.getBusyDialog(problemWindow).setVisible(false);
    }
    JOptionPane.showMessageDialog(null, MainController.messageBundle.getString(StringDecoder.decode(2589)),
          MainController.messageBundle.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
  }
}
