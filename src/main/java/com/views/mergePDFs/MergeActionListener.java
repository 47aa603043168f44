/*
 * Starts a merge by calling startMerge on the stored MergeFrame for every action event; the event
 * is ignored.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MergeActionListener implements ActionListener {

    /**
     * MergeFrame outer-class reference to forward functionality to.
     */
    final MergeFrame mergeFrame;

    MergeActionListener(final MergeFrame mf) {mergeFrame = mf;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {mergeFrame.startMerge();}

}
