package com.views.common;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 * Handles 'showWarning' method.
 */
class MainWindowShowWarningTask implements Runnable {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs handler for 'showWarning' method.
   */
  MainWindowShowWarningTask(MainWindow mainWindow) {
    // Stored although the dialog uses only the shared message bundle.
    this.mainWindow = mainWindow;
  }

  public final void run() {
    // The message has a null parent, so it centres on the screen.
    JOptionPane.showMessageDialog(null, MainWindow.messageBundle.getString(StringDecoder.decode(2589)),
          MainWindow.messageBundle.getString(StringDecoder.decode(24128)), JOptionPane.WARNING_MESSAGE);
  }
}
