package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards window actions to a static handler on MainFrame.
 */
class WindowActionListener implements ActionListener {

    /**
     * MainFrame outer-class reference to forward functionality to.
     */
    final MainFrame frame;

    WindowActionListener(final MainFrame mp) {frame = mp;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {MainFrame.onWindowAction(frame);}

}
