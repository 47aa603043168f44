package com.views.common;

import javax.swing.JDialog;

/**
 * Handles 'show dialog' method.
 */
class ShowDialogTask implements Runnable {
  /**
   * A reference to the main controller of the program.
   */
  final MainController mainController;

  /**
   * The parent dialog.
   */
  private final JDialog dialog;

  /**
   * Constructs handler for 'show dialog' method.
   */
  ShowDialogTask(MainController mainController, JDialog dialog) {
    // Kept so the task can create and store the busy dialog on the controller.
    this.mainController = mainController;
    // The busy dialog is owned by this dialog.
    this.dialog = dialog;
  }

  // Creates the busy dialog only once, then shows it.
  public final void run() {
    // Decoration is turned off only while the busy dialog is created, so it gets native borders.
    JDialog.setDefaultLookAndFeelDecorated(false);
    // Created once and reused on later runs.
    if (MainController.getBusyDialog(mainController) == null) {
      MainController.setBusyDialog(mainController, new BusyLabelDialog(dialog));
    }
    // Restoring happens only after setVisible returns, so a modal busy dialog delays it.
    MainController.getBusyDialog(mainController).setVisible(true);
    JDialog.setDefaultLookAndFeelDecorated(true);
  }
}
