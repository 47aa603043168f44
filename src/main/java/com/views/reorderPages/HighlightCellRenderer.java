/*
 * Renders every cell of the pages table with one shared label whose text, icon, tooltip and
 * background depend on the column and on row state held by the owner. Background priority is
 * corrupted rows first, then selection, then the owner's highlight row, then the table background.
 * Each row's final colour is recorded in the owner's map, and the cells the owner last highlighted
 * in columns 3 and 4 are recoloured to match.
 */
package com.views.reorderPages;

import strings.StringDecoder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.TableCellRenderer;

class HighlightCellRenderer extends JLabel implements TableCellRenderer {
	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object object, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex) {
		// Negative values never match a row because of the >= 0 test further down.
		final int rowIndexToHighlight = this.owner.getRowIndexToHighlight();
		final String tooltipStart = StringDecoder.decode(10509);
		final String tooltipEnd = StringDecoder.decode(7839);
		// Read again on every call so the fallback colour follows the table's current background.
		this.tableBackground = table.getBackground();
		// A null value renders as an empty cell, which also keeps the column-2 icon off.
		final String text = (object == null) ? "" : object.toString();
		this.setText(text);
		this.setToolTipText(null);
		// Column 2 gets an icon and a fixed tooltip only when it has text; the label is reused for
		// every cell, so the else branch must clear both or they would carry over into other
		// cells.
		if ((columnIndex == 2) && (!this.getText().equals(""))) {
			this.setIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(6826))));
			this.setToolTipText(tooltipStart.concat(StringDecoder.decode(10587)).concat(tooltipEnd));}
		else {
				this.setIcon(null);
				this.setToolTipText(null);
			}
		String cellText = this.getText().trim();
		if ((columnIndex == 4) && (!cellText.equals(""))) {
			// long texts are cut in the tooltip, at index 100 when no marker follows it
			if (cellText.length() > 200) {
				// Example: a 250-character text whose first marker at or after index 100 sits at
				// index 130 keeps characters 0 to 130, marker included, then gets the decoded
				// suffix; with no marker there it keeps the first 100 characters.
				final int finalPosition = cellText.indexOf(StringDecoder.decode(5343), 100);
				cellText = cellText.substring(0, finalPosition < 0 ? 100 : finalPosition + 1);
				cellText = cellText.concat(StringDecoder.decode(10607));
			}
			this.setToolTipText(tooltipStart.concat(cellText).concat(tooltipEnd));
		}
		// One label paints every cell, so the foreground is set for unselected cells too.
		this.setForeground(table.getForeground());
		if (isSelected) {
			this.setForeground(table.getSelectionForeground());
			this.setBackground(this.highlightColor);}
		else
				{
				// For unselected cells a corrupted row wins over the highlight row.
				if ((this.owner.getCorruptedRowsIndices().size() > 0) && (this.owner.getCorruptedRowsIndices().contains(rowIndex))) {
					this.setBackground(this.corruptedColor);}
				else if (rowIndexToHighlight == rowIndex && rowIndexToHighlight >= 0) {
						this.setBackground(this.rowHighlightColor);}
					else {
							this.setBackground(tableBackground);}
			}
		// Repeated after the selection branch so a corrupted row keeps its colour even while
		// selected.
		if ((this.owner.getCorruptedRowsIndices().size() > 0) && (this.owner.getCorruptedRowsIndices().contains(rowIndex))) {
			this.setBackground(this.corruptedColor);}
		final Color backgroundColor = this.getBackground();
		// Stored under the row index, overwriting whatever an earlier cell of the same row stored.
		this.owner.getRowsColorsMap().put(rowIndex, backgroundColor);
		final int lastHighlightedRowColumn3 = this.owner.getLastHighlightedRowIndexColumn3();
		final Component lastHighlightedCell3 = this.owner.getLastHighlightedCellColumn3();
		final int lastHighlightedRowColumn4 = this.owner.getLastHighlightedRowIndexColumn4();
		final Component lastHighlightedCell4 = this.owner.getLastHighlightedCellColumn4();
		
		// The last highlighted cells are separate components: they take this row's colour when it
		// is their row, fall back to the table background when another row is selected, and lose
		// the row-highlight colour when another row carries it. The == tests compare instances,
		// which works because the colours come from this renderer's own fields.
		if (lastHighlightedCell3 != null) {
			if (lastHighlightedRowColumn3 == rowIndex) {
				lastHighlightedCell3.setBackground(backgroundColor);}
			else if (backgroundColor == this.highlightColor) {
				lastHighlightedCell3.setBackground(this.tableBackground);}
			else if (backgroundColor == this.rowHighlightColor) {
				if (lastHighlightedCell3.getBackground() == this.rowHighlightColor) {
					lastHighlightedCell3.setBackground(this.tableBackground);}
			} }
		
		// Same rules as for column 3.
		if (lastHighlightedCell4 != null) {
			if (lastHighlightedRowColumn4 == rowIndex) {
				lastHighlightedCell4.setBackground(backgroundColor);}
			else if (backgroundColor == this.highlightColor) {
				lastHighlightedCell4.setBackground(this.tableBackground);}
			else if (backgroundColor == this.rowHighlightColor) {
				if (lastHighlightedCell4.getBackground() == this.rowHighlightColor) {	
					lastHighlightedCell4.setBackground(this.tableBackground);}
			}
		}
		return this;
	}
		
	/**
	 * The column only decides alignment and border, and it is fixed here, so a renderer draws the
	 * borders of the column it was built for.
	 */
	public HighlightCellRenderer(final PagesTable owner, int column) {
		super();
		this.owner = owner;
		// Without opacity a JLabel does not paint the background colours set while rendering.
		this.setOpaque(true);
		if (column == 0) {
			this.setHorizontalAlignment(JLabel.CENTER);
		}
		// Columns 0 and 1 get a light grey rule on the right, column 2 none, and later columns a
		// rule on the left, each with a 5-pixel left inset.
		if (column < 2) {
			this.setBorder(new CompoundBorder(new MatteBorder(0, 0, 0, 1, Color.LIGHT_GRAY), new EmptyBorder(new Insets(0, 5, 0, 0))));
		}
		else if (column == 2) {
			this.setBorder(new EmptyBorder(new Insets(0, 5, 0, 0)));}
		else
		{
				this.setBorder(new CompoundBorder(new MatteBorder(0, 1, 0, 0, Color.LIGHT_GRAY), new EmptyBorder(new Insets(0, 5, 0, 0))));
		}
	}
	/**
	 * rowHighlightColor marks the owner's highlight row, corruptedColor marks corrupted rows and
	 * highlightColor marks selected cells.
	 */
	private Color rowHighlightColor = new Color(222, 243, 254);
	private Color corruptedColor = new Color(250, 181, 181);
	private PagesTable owner = null;
	 private Color highlightColor = new Color(153, 227, 247);
	 /**
	  * Stays null until the first render call.
	  */
	 private Color tableBackground = null;
}
