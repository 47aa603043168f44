/*
 * Calls MainFrame.onRemove on the owning frame for each action event, whichever component the
 * listener is attached to.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryWindowRemoveListener implements ActionListener
{
    final MainFrame owner;

    SecondaryWindowRemoveListener(MainFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.onRemove(this.owner);
    }
}
