/*
 * Forwards every action event to MainFrame.onOk for the owning frame, ignoring the event's details
 * entirely.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryWindowOkListener implements ActionListener
{
    final MainFrame owner;

    SecondaryWindowOkListener(MainFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.onOk(this.owner);
    }
}
