package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the animation of the busy progress dialog on an action event.
 */
class SlidingPanelActionHandler implements ActionListener {
  /**
   * A reference to the busy progress dialog.
   */
  final BusyProgressDialog slidingPanel;

  /**
   * Constructs a handler that runs the animation.
   */
  SlidingPanelActionHandler(BusyProgressDialog slidingPanel) {
    // Kept so each event animates the same dialog.
    this.slidingPanel = slidingPanel;
  }

  public final void actionPerformed(ActionEvent e) {
    // Each event starts or steps the animation of the stored dialog.
    BusyProgressDialog.animate(this.slidingPanel);
  }
}
