/*
 * Routes each action event to ConfirmDialog.confirm for the dialog given at construction; the
 * event object itself is never read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmDialogListener implements ActionListener
{
    final ConfirmDialog owner;

    ConfirmDialogListener(ConfirmDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        ConfirmDialog.confirm(this.owner);
    }
}
