/*
 * Passes each key release, with its event, to the static MergeFrame.handleKeyReleased for the
 * frame given at construction.
 */
package com.views.mergePDFs;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MergeKeyReleaseAdapter extends KeyAdapter {

    /**
     * MergeFrame outer-class reference to forward functionality to.
     */
    final MergeFrame mergeFrame;

    MergeKeyReleaseAdapter(final MergeFrame mf) {mergeFrame = mf;}

    @Override
    public final void keyReleased(final KeyEvent ke) {MergeFrame.handleKeyReleased(mergeFrame, ke);}

}
