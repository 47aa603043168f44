/*
 * Calls the static MergeFrame.clearList for the stored frame on every action event; the event
 * itself is not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MergeClearActionListener implements ActionListener {

    /**
     * MergeFrame outer-class reference to forward functionality to.
     */
    final MergeFrame mergeFrame;

    MergeClearActionListener(final MergeFrame mf) {mergeFrame = mf;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {MergeFrame.clearList(mergeFrame);}

}
