/*
 * Hands each action event to MainFrame.onPreview for the owning frame; the event object itself is
 * never read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryWindowPreviewListener implements ActionListener
{
    final MainFrame owner;

    SecondaryWindowPreviewListener(MainFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainFrame.onPreview(this.owner);
    }
}
