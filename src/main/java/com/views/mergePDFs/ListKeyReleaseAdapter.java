/*
 * Calls ConfirmDialog.handleListKeyRelease for the stored dialog on every key release; which key
 * was released is not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ListKeyReleaseAdapter extends KeyAdapter {

    /**
     * ConfirmDialog outer-class reference to forward functionality to.
     */
    final ConfirmDialog outerClass;

    ListKeyReleaseAdapter(final ConfirmDialog cd) {outerClass = cd;}

    @Override
    public final void keyReleased(final KeyEvent ke) {ConfirmDialog.handleListKeyRelease(outerClass);}

}
