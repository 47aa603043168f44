package com.views.common;

import javax.swing.SwingWorker;

/**
 * Background worker that activates the program while the busy indicator is shown.
 */
class ActivateProgramWorker extends SwingWorker<Void,Object> {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs a background worker that activates the program.
   */
  ActivateProgramWorker(MainWindow mainWindow) {
    // Kept so the background thread can reach the window's components.
    this.mainWindow = mainWindow;
  }

  /**
   * Shows the busy indicator and disables the activate button while the program is activated.
   */
  public final Void doInBackground() {
    // These Swing calls run on the worker thread, not the event dispatch thread.
    MainWindow.getBusyIndicator(mainWindow).setVisible(true);
    MainWindow.getActivateButton(mainWindow).setEnabled(false);
    // The button is disabled first so activation cannot start twice.
    mainWindow.activateProgram();
    // If activation throws, these lines are skipped and the indicator and button stay as they are.
    MainWindow.getBusyIndicator(mainWindow).setVisible(false);
    MainWindow.getActivateButton(mainWindow).setEnabled(true);
    return null;
  }
}
