package com.views.common;

import javax.swing.JDialog;

/**
 * Handles 'show dialog' method.
 */
class ShowDialogTask implements Runnable {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * The parent dialog.
   */
  private final JDialog dialog;

  /**
   * Constructs handler for 'show dialog' method.
   */
  ShowDialogTask(MainController problemWindow, JDialog dialog) {
    // Kept so the task can create and store the busy dialog on the controller.
    this.problemWindow = problemWindow;
    // The busy dialog is owned by this dialog.
    this.dialog = dialog;
  }

  // Creates the busy dialog only once, then shows it.
  public final void run() {
    // Decoration is turned off only while the busy dialog is created, so it gets native borders.
    JDialog.setDefaultLookAndFeelDecorated(false);
    // Created once and reused on later runs.
    if (MainController.getBusyDialog(problemWindow) == null) {
      MainController.setBusyDialog(problemWindow, new BusyLabelDialog(dialog));
    }
    // Restoring happens only after setVisible returns, so a modal busy dialog delays it.
    MainController.getBusyDialog(problemWindow).setVisible(true);
    JDialog.setDefaultLookAndFeelDecorated(true);
  }
}
