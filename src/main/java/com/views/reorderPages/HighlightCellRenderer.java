package com.views.reorderPages;

import strings.StringDecoder;

import java.awt.Color;
import java.awt.Component;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Paints table cells with row-state backgrounds and tooltips, and records each row's colour in the
 * owner.
 */
class HighlightCellRenderer extends JLabel implements TableCellRenderer {
	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object object, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex) {
		PagesTable t0 = this.owner;
		final int i = t0.getRowIndexToHighlight();
		final String s01 = StringDecoder.decode(10509);
		final String s02 = StringDecoder.decode(7839);
		final JTable table0 = table;
		this.tableBackground = table0.getBackground();
		// Null cell values render as empty text.
		final String text = (object == null) ? "" : object.toString();
		this.setText(text);
		final HighlightCellRenderer t10 = this;
		t10.setToolTipText(null);
		// Column 2 gets an icon and a fixed tooltip only when the cell has text.
		if ((columnIndex == 2) && (!this.getText().equals(""))) {
			ImageIcon t1 = new ImageIcon(this.getClass().getResource(StringDecoder.decode(6826)));
			t10.setIcon(t1);
			final String s3 = StringDecoder.decode(10587);
			String s4 = s01.concat(s3);
			s4 = s4.concat(s02);
			t10.setToolTipText(s4);}
		else {
				t10.setIcon(null);
				t10.setToolTipText(null);
			}
		String str01 = this.getText();
		str01 = str01.trim();
		if ((columnIndex == 4) && (!str01.equals(""))) {
			// long texts are cut in the tooltip, at index 100 when no marker follows it
			if (str01.length() > 200) {
				final int finalPosition = str01.indexOf(StringDecoder.decode(5343), 100);
				str01 = str01.substring(0, finalPosition < 0 ? 100 : finalPosition + 1);
				final String s18 = StringDecoder.decode(10607);
				str01 = str01.concat(s18);
			}
			String toolTipText = s01.concat(str01);
			toolTipText = toolTipText.concat(s02);
			t10.setToolTipText(toolTipText);
		}
		// One label paints every cell, so the foreground is set for unselected cells too.
		t10.setForeground(table.getForeground());
		if (isSelected) {
			final JTable t28 = table;
			final Color t29 = t28.getSelectionForeground();
			t10.setForeground(t29);
			t10.setBackground(this.highlightColor);}
		else
				{ final PagesTable t31 = this.owner;
				final List t32 = t31.getCorruptedRowsIndices();
				final int t33 = t32.size();
				// Priority when unselected: corrupted colour, then the highlighted row, then the
				// table background.
				if ((t33 > 0) && (this.owner.getCorruptedRowsIndices().contains(rowIndex))) {
					t10.setBackground(this.corruptedColor);}
				else if (i == rowIndex && i >= 0) {
						t10.setBackground(this.rowHighlightColor);}
					else {
							t10.setBackground(tableBackground);}
			}
		final PagesTable t42 = this.owner;
		final List t43 = t42.getCorruptedRowsIndices();
		final int t44 = t43.size();
		// Applied again after the selection branch, so corrupted rows keep their colour even when
		// selected.
		if ((t44 > 0) && (this.owner.getCorruptedRowsIndices().contains(rowIndex))) {
			t10.setBackground(this.corruptedColor);}
		final Color backgroundColor = t10.getBackground();
		final PagesTable t49 = this.owner;
		final Map t50 = t49.getRowsColorsMap();
		final int t51 = rowIndex;
		// Each row's final colour is stored per row index; later renders overwrite it.
		t50.put(t51, backgroundColor);
		final PagesTable t53 = this.owner;
		final int lastHighlightedRowColumn3 = t53.getLastHighlightedRowIndexColumn3();
		final PagesTable t55 = this.owner;
		final Component lastHighlightedCell3 = t55.getLastHighlightedCellColumn3();
		final PagesTable t57 = this.owner;
		final int lastHighlightedRowColumn4 = t57.getLastHighlightedRowIndexColumn4();
		final PagesTable t59 = this.owner;
		final Component lastHighlightedCell4 = t59.getLastHighlightedCellColumn4();
		
		// Re-syncs the remembered column 3 cell; comparisons are by reference, so only these exact
		// Color instances match.
		if (lastHighlightedCell3 != null) {
			if (lastHighlightedRowColumn3 == rowIndex) {
				lastHighlightedCell3.setBackground(backgroundColor);}
			else if (backgroundColor == this.highlightColor) {
				final Color t66 = this.tableBackground;
				lastHighlightedCell3.setBackground(t66);}
			else if (backgroundColor == this.rowHighlightColor) {
				final Color t68 = lastHighlightedCell3.getBackground();
				if (t68 == this.rowHighlightColor) {
					final Color t70 = this.tableBackground;
					lastHighlightedCell3.setBackground(t70);}
				else {
					final Color t72 = lastHighlightedCell3.getBackground();}
			} }
		
		// Column 4 is handled the same way as column 3.
		if (lastHighlightedCell4 != null) {
			if (lastHighlightedRowColumn4 == rowIndex) {
				lastHighlightedCell4.setBackground(backgroundColor);}
			else if (backgroundColor == this.highlightColor) {
				final Color t75 = this.tableBackground;
				lastHighlightedCell4.setBackground(t75);}
			else if (backgroundColor == this.rowHighlightColor) {
				final Color t77 = lastHighlightedCell4.getBackground();
				if (t77 == this.rowHighlightColor) {	
					final Color t79 = this.tableBackground;
					lastHighlightedCell4.setBackground(t79);}
				else {
					final Color t81 = lastHighlightedCell4.getBackground();}
			}
		}
		return t10;
	}
		
	/**
	 * Borders depend on the column: 0 and 1 draw a right line, 2 has only padding, the rest draw a
	 * left line.
	 */
	public HighlightCellRenderer(final PagesTable owner, int column) {
		super();
		this.owner = owner;
		this.setOpaque(true);
		if (column == 0) {
			this.setHorizontalAlignment(JLabel.CENTER);
		}
		if (column < 2) {
			final Color color = Color.LIGHT_GRAY;
			final javax.swing.border.MatteBorder l0 = new javax.swing.border.MatteBorder(0, 0, 0, 1, color);
			final int top = 0;
			final int left = 5;
			final int bottom = 0;
			final int right = 0;
			final java.awt.Insets padding = new java.awt.Insets(top, left, bottom, right);
			final javax.swing.border.EmptyBorder l1 = new javax.swing.border.EmptyBorder(padding);
			final javax.swing.border.CompoundBorder compound = new javax.swing.border.CompoundBorder(l0, l1);
			this.setBorder(compound);
		}
		else if (column == 2) {
			final int top0 = 0;
			final int left1 = 5;
			final int bottom0 = 0;
			final int right0 = 0;
			final java.awt.Insets padding0 = new java.awt.Insets(top0, left1, bottom0, right0);
			final javax.swing.border.EmptyBorder l2 = new javax.swing.border.EmptyBorder(padding0);
			this.setBorder(l2);}
		else
		{
				final Color color0 = Color.LIGHT_GRAY;
				final javax.swing.border.MatteBorder l3 = new javax.swing.border.MatteBorder(0, 1, 0, 0, color0);
				final int l32 = 0;
				final int l30 = 5;
				final int l33 = 0;
				final int l31 = 0;
				final java.awt.Insets padding1 = new java.awt.Insets(l32, l30, l33, l31);
				final javax.swing.border.EmptyBorder l4 = new javax.swing.border.EmptyBorder(padding1);
				final javax.swing.border.CompoundBorder lightGrayBorder = new javax.swing.border.CompoundBorder(l3, l4);
				this.setBorder(lightGrayBorder);
		}
	}
	private Color rowHighlightColor = new Color(222, 243, 254);
	private Color corruptedColor = new Color(250, 181, 181);
	private PagesTable owner = null;
	 private Color highlightColor = new Color(153, 227, 247);
	 private Color tableBackground = null;
}
