/*
 * Calls MainFrame.onCancel on the owning frame for every action event, so any registered control
 * triggers the same cancel step.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryWindowCancelListener implements ActionListener
{
    final MainFrame owner;

    SecondaryWindowCancelListener(MainFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.onCancel(this.owner);
    }
}
