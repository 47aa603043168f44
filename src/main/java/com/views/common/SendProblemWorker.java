package com.views.common;

import javax.swing.SwingWorker;

/**
 * Background worker that sends the problem report.
 */
class SendProblemWorker extends SwingWorker<Void,Object> {
  /**
   * A reference to the problem window.
   */
  final MainController problemWindow;

  /**
   * Constructs a background worker that sends the problem report.
   */
  SendProblemWorker(MainController problemWindow) {
    // Kept so the background thread can reach the controller.
    this.problemWindow = problemWindow;
  }

  /**
   * Sends the problem report.
   */
  public final Void doInBackground() {
    // Runs off the event dispatch thread, so a slow send does not freeze the interface.
    problemWindow.sendProblem();
    // A Void worker has no result to return.
    return null;
  }
}
