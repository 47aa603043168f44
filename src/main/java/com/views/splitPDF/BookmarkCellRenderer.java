package com.views.splitPDF;

import strings.StringDecoder;

import java.awt.Color;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import org.apache.log4j.Logger;

import com.views.ProgramSettings;
import com.views.common.ExportController;

/** The Class BookmarkCellRenderer. */
class BookmarkCellRenderer extends JLabel implements ListCellRenderer {
	/** The logger. */
	static Logger logger = Logger.getLogger(ExportController.class);

	/** Keys used for accessing messages in the message resource file. */
	static ResourceBundle messages = ProgramSettings.getBundle();

	/**
	 * Picks which page list feeds the tooltips: true uses the "from" bookmark pages, false the
	 * "to" pages.
	 */
	private boolean fromBookmark = false;

	/** Instantiates a new bookmark cell renderer.
	 *
	 * @param fromBookmark whether the tooltips use the "from" bookmark pages */
	public BookmarkCellRenderer(boolean fromBookmark) {
		super();
		this.fromBookmark = fromBookmark;
		// Without opacity the label would not paint the selection background.
		setOpaque(true);
	}

	/** See {@link ListCellRenderer#getListCellRendererComponent(JList, Object,
	 * int, boolean, boolean)} for more details. */
	@Override
	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// Assumes value is never null.
		setText(value.toString());
		setFont(list.getFont());
		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}
		// A disabled list overrides the colours set above, so a selected row there shows no
		// selection.
		if (!list.isEnabled()) {
			setEnabled(false);
			setForeground(Color.LIGHT_GRAY);
			setBackground(list.getBackground());
		} else {
			setEnabled(true);
			// Enabled rows always get black text, which overrides the selection foreground set
			// above.
			setForeground(Color.BLACK);
		}
		// One label paints every row, so the tooltip of an earlier row is cleared first.
		setToolTipText(null);
		if (this.fromBookmark) {
			// Rows past the end of the page list have no tooltip.
			if (ProgramSettings.getFromBookmarksPages().size() > index) {
				// Assumes the list holds Integer values; a null entry throws on unboxing.
				final int page_no = (Integer) ProgramSettings.getFromBookmarksPages().get(index);
				// While the list is disabled the rows have no tooltip.
				if (list.isEnabled()) {
					setToolTipText(new StringBuilder(StringDecoder.decode(16302)).append(value.toString().trim()).append(StringDecoder.decode(16376)).append(page_no)
							.append(StringDecoder.decode(16420)).toString());
				}
			}
		} else if (ProgramSettings.getToBookmarksPages().size() > index) {
			final int page_no = (Integer) ProgramSettings.getToBookmarksPages().get(index);
			if (list.isEnabled()) {
				setToolTipText(new StringBuilder(StringDecoder.decode(16302)).append(value.toString().trim()).append(StringDecoder.decode(16376)).append(page_no)
						.append(StringDecoder.decode(16420)).toString());
			}
		}
		// One label is reused for every row, so every property must be set on each call.
		return this;
	}
}
