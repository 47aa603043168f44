package com.views.common;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 * Shows a warning, then selects and focuses the input field.
 */
class MainWindowSelectAllTaskO implements Runnable {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs handler for 'select all' method.
   */
  MainWindowSelectAllTaskO(MainWindow mainWindow) {
    // Kept so the task can reach the input field afterward.
    this.mainWindow = mainWindow;
  }

  public final void run() {
    // The dialog is modal, so selection and focus follow only after it is dismissed.
    JOptionPane.showMessageDialog(null, MainWindow.messageBundle.getString(StringDecoder.decode(24144)),
          MainWindow.messageBundle.getString(StringDecoder.decode(24128)), JOptionPane.WARNING_MESSAGE);
    // Selecting the text lets the user overwrite the rejected input at once.
    MainWindow.getInputField(mainWindow).selectAll();
    MainWindow.getInputField(mainWindow).requestFocus();
  }
}
