/*
 * Reports any edit of a text document to the control panel. Insertions, removals and attribute
 * changes all call the same onDocumentChanged, so the panel gets no detail of what changed.
 */
package com.views.reorderPages;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class PagesDocumentChangeListener implements DocumentListener {
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public final void removeUpdate(DocumentEvent e) {
		panel.onDocumentChanged(); }
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public final void insertUpdate(DocumentEvent e) {
		panel.onDocumentChanged(); }
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public final void changedUpdate(DocumentEvent e) {
		// Plain text components do not normally fire attribute changes, but any that arrive are
		// forwarded the same way.
		panel.onDocumentChanged(); }
		PagesDocumentChangeListener(final ControlPanel panel) {
		super();
		this.panel = panel;
	}
	final ControlPanel panel;
}
