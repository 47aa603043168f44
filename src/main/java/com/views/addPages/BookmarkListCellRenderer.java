/*
 * Renders list entries as labels that copy the list's font and selection colours, then set the
 * foreground to black, or light grey when the list is disabled. A flag chosen at construction
 * decides whether the tooltip takes its page number from ProgramSettings' from-bookmarks pages or
 * its to-bookmarks pages, using the entry's index. The tooltip joins the entry's trimmed text with
 * that page number.
 */
package com.views.addPages;

import java.awt.Color;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import org.apache.log4j.Logger;

import com.views.ProgramSettings;
import com.views.common.ExportController;

import strings.StringDecoder;

class BookmarkListCellRenderer extends JLabel implements ListCellRenderer {
	private boolean fromBookmarks = false;
	static Logger logger = Logger.getLogger(ExportController.class);
	static ResourceBundle bundle = ProgramSettings.getBundle();

	public BookmarkListCellRenderer(boolean fromBookmarks) {
		super();
		this.fromBookmarks = fromBookmarks;
		// The label must be opaque, or the background colours set per cell would not be painted.
		setOpaque(true);
	}

	public final Component getListCellRendererComponent(
			JList jlist, Object obj, int i, boolean flag, boolean hasFocus) {
		setText(obj.toString());
		setFont(jlist.getFont());
		if (flag) {
			setBackground(jlist.getSelectionBackground());
			setForeground(jlist.getSelectionForeground());
		} else {
			setBackground(jlist.getBackground());
			setForeground(jlist.getForeground());
		}
		// This block runs after the selection colours, so its black or grey foreground always
		// replaces the selection foreground.
		if (!jlist.isEnabled()) {
			setEnabled(false);
			setForeground(Color.LIGHT_GRAY);
			setBackground(jlist.getBackground());
		} else {
			setEnabled(true);
			setForeground(Color.BLACK);
		}
		if (fromBookmarks) {
			// An index past the end of the page list, or a disabled list, sets no tooltip, so the
			// reused label keeps the one it last had.
			if (ProgramSettings.getFromBookmarksPages().size() > i) {
				int j = ((Integer) ProgramSettings.getFromBookmarksPages().get(i)).intValue();
				if (jlist.isEnabled()) {
					setToolTipText((new StringBuilder()).append(
							StringDecoder.decode(16302))
							.append(obj.toString().trim())
							.append(StringDecoder.decode(16376))
							.append(j).append(StringDecoder.decode(16420))
							.toString());
				}
			}
		} else
			if (ProgramSettings.getToBookmarksPages().size() > i) {
				int k = ((Integer) ProgramSettings.getToBookmarksPages()
						.get(i)).intValue();
				if (jlist.isEnabled()) {
					setToolTipText((new StringBuilder()).append(
							StringDecoder.decode(16302))
							.append(obj.toString().trim())
							.append(StringDecoder.decode(16376)).append(k)
							.append(StringDecoder.decode(16420)).toString());
				}
			}
		return this;
	}
}
