/*
 * Passes each key release, together with its KeyEvent, to RangePanel.onKeyReleased for the owner
 * panel; key presses and typed keys are ignored.
 */
package com.views.splitPDF;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RangeTableKeyAdapter extends KeyAdapter {

    final RangePanel owner;

    RangeTableKeyAdapter(RangePanel o) {
        owner = o;
    }

    @Override
    public final void keyReleased(KeyEvent e) {
        RangePanel.onKeyReleased(owner, e);
    }
}
