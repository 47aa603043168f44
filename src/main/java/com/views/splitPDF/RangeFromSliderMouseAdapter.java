/*
 * Forwards mouse releases to RangePanel.fromSliderMouseReleased for its owner, so the handler runs
 * when a press ends rather than on each movement.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RangeFromSliderMouseAdapter extends MouseAdapter {

    final RangePanel owner;

    RangeFromSliderMouseAdapter(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void mouseReleased(final MouseEvent e) {
        RangePanel.fromSliderMouseReleased(owner);
    }
}
