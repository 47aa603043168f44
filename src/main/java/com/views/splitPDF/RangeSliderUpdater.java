/*
 * Runnable that moves the owner frame's range panel sliders to the from and to values fixed at
 * construction and then calls addRangeButtonActionPerformed, so the add step runs only after both
 * sliders hold their new values.
 */
package com.views.splitPDF;

/**
 * Sets the range sliders and adds the range
 *
 */
class RangeSliderUpdater implements Runnable {
    final SplitFrame owner;

    private final int fromSliderValue, toSliderValue;
    
    RangeSliderUpdater(SplitFrame o, int fs, int ts) {
        this.owner = o;
        this.fromSliderValue = fs;
        this.toSliderValue = ts;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        SplitFrame.getRangePanel(owner).getFromSlider().setValue(fromSliderValue);
        SplitFrame.getRangePanel(owner).getToSlider().setValue(toSliderValue);
        SplitFrame.getRangePanel(owner).addRangeButtonActionPerformed();
    }
}
