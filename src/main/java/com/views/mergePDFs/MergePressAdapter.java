/*
 * Calls MergeFrame.handleTablePress for the stored frame on each mouse press; press position and
 * button are not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MergePressAdapter extends MouseAdapter {

    /**
     * MergeFrame outer-class reference to forward functionality to.
     */
    final MergeFrame mergeFrame;

    MergePressAdapter(final MergeFrame mf) {mergeFrame = mf;}

    @Override
    public final void mousePressed(final MouseEvent me) {MergeFrame.handleTablePress(mergeFrame);}

}
