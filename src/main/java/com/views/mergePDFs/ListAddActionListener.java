/*
 * Calls ConfirmDialog.addFiles for the dialog given at construction on every action event; the
 * event itself is not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListAddActionListener implements ActionListener {

    /**
     * ConfirmDialog outer-class reference to forward functionality to.
     */
    final ConfirmDialog outerClass;

    ListAddActionListener(final ConfirmDialog cd) {outerClass = cd;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {ConfirmDialog.addFiles(outerClass);}

}
