/*
 * Calls MainFrame.onClose for the MainFrame given at construction on every action event; the event
 * itself is not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WindowCloseActionListener implements ActionListener {

    /**
     * MainFrame outer-class reference to forward functionality to.
     */
    final MainFrame frame;

    WindowCloseActionListener(final MainFrame mainFrame) {frame = mainFrame;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {MainFrame.onClose(frame);}

}
