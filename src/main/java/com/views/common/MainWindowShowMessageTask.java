package com.views.common;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/**
 * Handles 'show message' method.
 */
class MainWindowShowMessageTask implements Runnable {
  /**
   * A reference to the main window of the program.
   */
  final MainWindow mainWindow;

  /**
   * Constructs handler for 'show message' method.
   */
  MainWindowShowMessageTask(MainWindow mainWindow) {
    // Stored although the dialog uses only the shared message bundle.
    this.mainWindow = mainWindow;
  }

  public final void run() {
    // The message has a null parent, so it centres on the screen, not over the window.
    JOptionPane.showMessageDialog(null, MainWindow.messageBundle.getString(StringDecoder.decode(24196)),
          MainWindow.messageBundle.getString(StringDecoder.decode(24128)), JOptionPane.INFORMATION_MESSAGE);
  }
}
