/*
 * When the window is asked to close, calls ConfirmDialog.closeDialog for the owner; other window
 * events keep WindowAdapter's empty defaults.
 */
package com.views.mergePDFs;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SecondaryWindowClosingAdapter extends WindowAdapter
{
    final ConfirmDialog owner;

    SecondaryWindowClosingAdapter(ConfirmDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void windowClosing(WindowEvent event)
    {
        ConfirmDialog.closeDialog(this.owner);
    }
}
