/*
 * Renders the merge list's table cells with one reusable JLabel whose look depends on the column
 * and on the row's state. The constructor sets alignment and borders from a column index. Each
 * render call sets text, icon and tooltip by column, then picks a background: corrupted rows rank
 * above selection, and selection ranks above the hover-highlighted row. The chosen color is stored
 * per row in the frame's row-color map. Cells of columns 3 and 4 that the frame remembers as last
 * highlighted are then recolored to match.
 */
package com.views.mergePDFs;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.TableCellRenderer;

import strings.StringDecoder;

	/**
	 * The same label is returned for every cell it paints, so each call must reset text, icon,
	 * tooltip, foreground and background, or values from the previous cell stay visible.
	 */
	class CorruptionAwareCellRenderer extends JLabel
    implements TableCellRenderer {
		
		/**
		 * Background for selected rows; the helper below also compares it by reference to
		 * recognise a selection repaint.
		 */
		private Color selectedColor = new Color(153, 227, 247);
		
		/**
		 * Background for the row at the frame's highlight index; it is compared by reference in
		 * the same way as selectedColor.
		 */
		private Color highlightColor = new Color(222, 243, 254);
		 
		/**
		 * Read again from the table on every render call and used as the plain, unmarked
		 * background.
		 */
		private Color tableBackground = null;
		
		/**
		 * Background for rows in the frame's corrupted row indices; it overrides both selection
		 * and highlight.
		 */
		private Color corruptedColor = new Color(250, 181, 181);
		
		/**
		 * Frame that supplies the highlight index, the corrupted rows, the row-color map and the
		 * last highlighted cells.
		 */
		private MergeFrame mf = null;
		
		public CorruptionAwareCellRenderer(MergeFrame mf, int index) {
	        this.mf = mf;
	        // A JLabel paints its background only when opaque.
	        setOpaque(true);
	        // index is the column the renderer is built for. Index 0 is centered. Indexes 0 and 1
	        // get a gray divider on the right, 2 gets none, and any higher index gets one on the
	        // left, all with 5 pixels of left padding.
	        if (index == 0) {
	        	setHorizontalAlignment(CENTER);
	        }
	        if (index < 2) {
	        	setBorder(new CompoundBorder(new MatteBorder(0, 0, 0, 1, Color.LIGHT_GRAY),
	    				new EmptyBorder(0, 5, 0, 0)));
	        } else if (index == 2) {
	        	setBorder(new EmptyBorder(0, 5, 0, 0));
	        } else {
	        	setBorder(new CompoundBorder(new MatteBorder(0, 1, 0, 0, Color.LIGHT_GRAY),
	    				new EmptyBorder(0, 5, 0, 0)));
	        }
	    }
		
		@Override
		public final Component getTableCellRendererComponent(JTable table, 
				Object value, 
				boolean isSelected, 
				boolean hasFocus, 
				int row, 
				int column) {
			// A negative index means no row is highlighted; the check below accepts only values of
			// 0 or more.
			int rowIndexToHighlight = mf.getRowIndexToHighlight();
			String tooltipStart = StringDecoder.decode(10509);
	    	String tooltipEnd = StringDecoder.decode(7839);
			tableBackground = table.getBackground();
			
	        // A null value becomes empty text, so neither the icon rule nor the tooltip rules
	        // below apply to it.
	        setText((value == null) ? "" : value.toString());
	        setToolTipText(null);
	        // Column 2 gets an icon and a fixed tooltip only when it has text; otherwise any icon
	        // left from an earlier cell is cleared.
	        if (column == 2 && !getText().equals("")) {
	        	setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(6826))));
	            setToolTipText(tooltipStart + StringDecoder.decode(10587) + tooltipEnd);
	        } else {
	        	setIcon(null);
	        	setToolTipText(null);
	        }
	        // Column 4 uses its own text as the tooltip, wrapped in the same start and end
	        // strings; text that is only whitespace gets no tooltip.
	        if (column == 4 && !getText().trim().equals("")) {
	        	setToolTipText(tooltipStart + getText() + tooltipEnd);
	        }
	        // One label paints every cell, so the foreground is set for unselected cells too.
	        setForeground(table.getForeground());
	        // Example: a row that is both selected and corrupted first gets selectedColor here,
	        // then the corrupted check after this chain replaces it.
	        if (isSelected) {
	        	setForeground(table.getSelectionForeground());
	        	setBackground(selectedColor);
	        } else if (mf.getCorruptedRowsIndices().size() > 0 && mf.getCorruptedRowsIndices().contains(row)) {
	        	setBackground(corruptedColor);
	        } else if (rowIndexToHighlight == row && rowIndexToHighlight >= 0) {
	        	setBackground(highlightColor);
	        } else {
	        	setBackground(tableBackground);
	        }
	        if (mf.getCorruptedRowsIndices().size() > 0 && mf.getCorruptedRowsIndices().contains(row)) {
	        	setBackground(corruptedColor);
	        }
	        // Read back after all the branches, so the map and the helper get the final color.
	        Color currentColor = getBackground();
	        
	        // The frame keeps the last painted background of each row, keyed by row index.
	        mf.getRowsColorsMap().put(row, 
	        		currentColor);
	        
	        executeFixHighlightBugLogic(this, 
	        		row, 
	        		currentColor, 
	        		tableBackground);
	        return this;
	    }

		/**
		 * Adjusts the cells the frame remembers as last highlighted in columns 3 and 4 to match
		 * the row just painted. If it is the same row, the old cell takes the new color. If it is
		 * another row and that row is selected, the old cell goes back to the table background. If
		 * the other row is highlighted, the old cell is reset only when it still shows the
		 * highlight color. The == checks compare references, so they match only this renderer's
		 * own Color objects.
		 */
		private void executeFixHighlightBugLogic(Component comp, 
				int newRowIndex, 
				Color newRowColor, 
				Color tableBackground) {
			int oldRowIndex3;
			Component oldRowComponent3;
			int oldRowIndex4;
			Component oldRowComponent4;
			oldRowIndex3 = mf.getLastHighlightedRowIndexColumn3();
			oldRowComponent3 = mf.getLastHighlightedCellColumn3();
			oldRowIndex4 = mf.getLastHighlightedRowIndexColumn4();
			oldRowComponent4 = mf.getLastHighlightedCellColumn4();
			
			if (oldRowComponent3 != null) {
				if (oldRowIndex3 == newRowIndex) {
					// Same row index, update the color of the previous component.
					oldRowComponent3.setBackground(newRowColor);
				} else {
					// A new row index, remove the highlight of the previous component.
					if (newRowColor == selectedColor) {
						oldRowComponent3.setBackground(tableBackground);
					} else {
						if (newRowColor == highlightColor) {
							// A new highlighted row.
							if (oldRowComponent3.getBackground() == highlightColor) {
								// Remove the highlight of the previously highlighted row.
								oldRowComponent3.setBackground(tableBackground);
							}
						}
					}
				}
			}
			
			if (oldRowComponent4 != null) {
				if (oldRowIndex4 == newRowIndex) {
					// Same row index, update the color of the previous component.
					oldRowComponent4.setBackground(newRowColor);
				} else {
					// A new row index, remove the highlight of the previous component.
					if (newRowColor == selectedColor) {
						oldRowComponent4.setBackground(tableBackground);
					} else {
						if (newRowColor == highlightColor) {
							// A new highlighted row.
							if (oldRowComponent4.getBackground() == highlightColor) {
								// Remove the highlight of the previously highlighted row.
								oldRowComponent4.setBackground(tableBackground);
							}
						}
					}
				}
			}
		}
}
