package com.views.addPages;

import java.awt.Cursor;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The line of a SettingsPanel that shows the number of pages of the PDF; a click on it moves the
 * slider to the last page.
 */
class PageListPanel extends JPanel {

	private SettingsPanel settingsPanel;

	PageListPanel(SettingsPanel settingsPanel, int numberOfPages) {
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		this.settingsPanel = settingsPanel;
		add(new JLabel(SettingsPanel.messages.getString("addPages.settingsPanel.pages") + " " + numberOfPages));
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addMouseListener(new PageListPanelMouseListener(this));
	}

	static final void handleMouseReleased(PageListPanel panel) {
		// Sets the slider to the page count, which is the last page when pages count from 1.
		panel.settingsPanel.getPdfPageSlider().setValue(panel.settingsPanel.getNumberOfPages());
	}
}
