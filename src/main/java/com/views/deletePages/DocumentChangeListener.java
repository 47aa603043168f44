/*
 * Routes every kind of text document change, whether an insert, a removal or an attribute change,
 * to the same controller handler, onDocumentChanged, so the controller cannot tell them apart.
 */
package com.views.deletePages;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listener to the {@link DocumentEvent} (or change events).
 */
class DocumentChangeListener implements DocumentListener {
    final DeletePagesController controller;

    DocumentChangeListener(DeletePagesController deletePagesController) {
        this.controller = deletePagesController;
    }

    public final void removeUpdate(DocumentEvent e) {
        controller.onDocumentChanged();
    }

    public final void insertUpdate(DocumentEvent e) {
        controller.onDocumentChanged();
    }

    public final void changedUpdate(DocumentEvent e) {
        controller.onDocumentChanged();
    }
}
