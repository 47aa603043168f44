/*
 * Calls ConfirmDialog.handleListMouseRelease for the stored dialog on every mouse release; the
 * position and button of the event are not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ListMouseReleaseAdapter extends MouseAdapter {

    /**
     * ConfirmDialog outer-class reference to forward functionality to.
     */
    final ConfirmDialog outerClass;

    ListMouseReleaseAdapter(final ConfirmDialog cd) {outerClass = cd;}

    @Override
    public final void mouseReleased(final MouseEvent me) {ConfirmDialog.handleListMouseRelease(outerClass);}

}
