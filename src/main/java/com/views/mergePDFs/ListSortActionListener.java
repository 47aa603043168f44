/*
 * Calls ConfirmDialog.sortList for the dialog given at construction on every action event; the
 * event itself is not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListSortActionListener implements ActionListener {

    /**
     * ConfirmDialog outer-class reference to forward functionality to.
     */
    final ConfirmDialog outerClass;

    ListSortActionListener(final ConfirmDialog cd) {outerClass = cd;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {ConfirmDialog.sortList(outerClass);}

}
