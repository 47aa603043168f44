/*
 * Holds the mouse-over and colour state that a file table shares with its cell renderers, in a
 * base frame that tool windows extend. A row index of -1 means no row, and the column-3 and
 * column-4 fields record the last button cell highlighted in each of those columns, together with
 * its row.
 */
package com.views.common;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * A tool window listing PDF files in a table whose rows and button cells are highlighted under the
 * mouse and coloured when a file fails; the table's renderers keep that state here.
 */
public abstract class FileTableFrame extends JFrame {

	/**
	 * -1 means no row is under the mouse; there is no setter, so subclasses update it directly.
	 */
	protected int rowIndexToHighlight = -1;
	/**
	 * Maps a row index to its background colour; the map itself is returned and is never replaced,
	 * so callers change it in place.
	 */
	protected final Map<Integer, Color> rowsColorsMap = new HashMap<Integer, Color>();
	/**
	 * The cell last drawn highlighted in column 3, kept so it can be reset when the mouse moves
	 * on; null before the first highlight.
	 */
	protected Component lastHighlightedCellColumn3 = null;
	protected Component lastHighlightedCellColumn4 = null;
	protected int lastHighlightedRowIndexColumn3 = -1;
	protected int lastHighlightedRowIndexColumn4 = -1;

	protected FileTableFrame() {
	}

	protected FileTableFrame(String title) {
		super(title);
	}

	public final int getRowIndexToHighlight() {
		return rowIndexToHighlight;
	}

	public final Map<Integer, Color> getRowsColorsMap() {
		return rowsColorsMap;
	}

	public final Component getLastHighlightedCellColumn3() {
		return lastHighlightedCellColumn3;
	}

	public final void setLastHighlightedCellColumn3(Component cell) {
		lastHighlightedCellColumn3 = cell;
	}

	public final Component getLastHighlightedCellColumn4() {
		return lastHighlightedCellColumn4;
	}

	public final void setLastHighlightedCellColumn4(Component cell) {
		lastHighlightedCellColumn4 = cell;
	}

	public final int getLastHighlightedRowIndexColumn3() {
		return lastHighlightedRowIndexColumn3;
	}

	public final void setLastHighlightedRowIndexColumn3(int row) {
		lastHighlightedRowIndexColumn3 = row;
	}

	public final int getLastHighlightedRowIndexColumn4() {
		return lastHighlightedRowIndexColumn4;
	}

	public final void setLastHighlightedRowIndexColumn4(int row) {
		lastHighlightedRowIndexColumn4 = row;
	}
}
