/*
 * Calls MainFrame.onSave for the MainFrame given at construction on every action event; the event
 * itself is not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WindowSaveActionListener implements ActionListener {

    /**
     * MainFrame outer-class reference to forward functionality to.
     */
    final MainFrame frame;

    WindowSaveActionListener(final MainFrame mainFrame) {frame = mainFrame;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {MainFrame.onSave(frame);}

}
