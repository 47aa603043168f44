/*
 * Calls ConfirmDialog.handleListAction for the dialog given at construction on every action event,
 * without passing the event on.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListActionListener implements ActionListener {

    /**
     * ConfirmDialog outer-class reference to forward functionality to.
     */
    final ConfirmDialog outerClass;

    ListActionListener(final ConfirmDialog cd) {outerClass = cd;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {ConfirmDialog.handleListAction(outerClass);}

}
