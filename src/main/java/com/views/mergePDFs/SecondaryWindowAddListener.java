/*
 * Forwards each action event to MainFrame.onAdd for the owning frame; the event's source and
 * fields are not consulted.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryWindowAddListener implements ActionListener
{
    final MainFrame owner;

    SecondaryWindowAddListener(MainFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.onAdd(this.owner);
    }
}
