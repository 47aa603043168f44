package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles each animation time interval.
 */
class SlidingPanelTimerHandler implements ActionListener {
  /**
   * The dialog that owns the animation timer.
   */
  final BusyProgressDialog owner;

  /**
   * The dialog whose height is animated.
   */
  private final BusyProgressDialog slidingPanel;

  /**
   * Constructs a handler for each animation time interval.
   */
  SlidingPanelTimerHandler(BusyProgressDialog owner, BusyProgressDialog slidingPanel) {
    // The owner keeps the timer and the target height.
    this.owner = owner;
    // The panel whose height grows on each tick.
    this.slidingPanel = slidingPanel;
  }

  public final void actionPerformed(ActionEvent e) {
    // Grow the panel until its original height is reached.
    if (this.slidingPanel.getHeight() < BusyProgressDialog.getOriginalHeight(this.owner)) {
      // Each tick adds 5 pixels, so a 100-pixel target from 0 takes 20 ticks and can overshoot by
      // up to 4.
      this.slidingPanel.setSize(this.slidingPanel.getWidth(), this.slidingPanel.getHeight() + 5);

    // Otherwise, stop the animation.
    }
    else {
      // The timer is stopped, then cleared, so a later start finds none running.
      BusyProgressDialog.getAnimationTimer(this.owner).stop();
      BusyProgressDialog.setAnimationTimer(this.owner, null);

    }
  }

}
