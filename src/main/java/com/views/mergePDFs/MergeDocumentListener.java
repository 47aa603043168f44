/*
 * Funnels all three kinds of document change, namely insertions, removals and attribute changes,
 * into one ConfirmDialog.onDocumentChanged call for the owning dialog.
 */
package com.views.mergePDFs;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class MergeDocumentListener implements DocumentListener
{
    final ConfirmDialog owner;

    MergeDocumentListener(ConfirmDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void removeUpdate(DocumentEvent event)
    {
        ConfirmDialog.onDocumentChanged(this.owner);
    }

    @Override
    public final void insertUpdate(DocumentEvent event)
    {
        ConfirmDialog.onDocumentChanged(this.owner);
    }

    @Override
    public final void changedUpdate(DocumentEvent event)
    {
        // Attribute-only changes get the same handling as text edits.
        ConfirmDialog.onDocumentChanged(this.owner);
    }
}
