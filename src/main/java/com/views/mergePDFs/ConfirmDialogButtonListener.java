/*
 * Forwards every action event to ConfirmDialog.handleButton for the dialog passed at construction,
 * ignoring the event's details.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmDialogButtonListener implements ActionListener
{
    final ConfirmDialog owner;

    ConfirmDialogButtonListener(ConfirmDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        ConfirmDialog.handleButton(this.owner);
    }
}
