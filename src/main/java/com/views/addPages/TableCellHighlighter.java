/*
 * Renders every cell of a TableView table with one shared label. The constructor sets borders and
 * alignment per column. Column 2 gets an icon and tooltip, and column 4 gets a shortened tooltip.
 * The row background comes from selection, corrupted rows and the highlighted row. Each rendered
 * background goes into the view's row color map, and the view's last highlighted cells in columns
 * 3 and 4 are recolored to match the row being painted. The view supplies the highlight index,
 * corrupted indices and last cells; this class reads them and sets colors.
 */
package com.views.addPages;

import strings.StringDecoder;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.TableCellRenderer;

final class TableCellHighlighter extends JLabel implements TableCellRenderer {

    /**
     * Background for selected rows; later checks compare colors by reference, so only this exact
     * object counts as the selection color.
     */
    private Color selectionColor = new Color(153, 227, 247);
    private Color highlightColor = new Color(222, 243, 254);
    /**
     * Refreshed from the table on every render call; it stays null until the first cell is
     * rendered.
     */
    private Color tableBackground = null;
    private Color corruptedRowColor = new Color(250, 181, 181);

    private TableView tableView = null;

    /**
     * Class constructor
     *
     * @param tableView
     * @param column
     */
    public TableCellHighlighter(TableView tableView, int column) {
        this.tableView = tableView;
        setOpaque(true);
        Border border;

        // Column 0 is centered; every other column keeps JLabel's default leading alignment.
        if (column == 0) {
            setHorizontalAlignment(CENTER);
        }

        // Columns 0 and 1 get a 1-pixel light gray divider on the right, column 2 gets only
        // padding, and columns 3 and up get the divider on the left; every column has 5 pixels of
        // left padding.
        if (column < 2) {
            border = new CompoundBorder(new MatteBorder(0, 0, 0, 1,
                    Color.LIGHT_GRAY), new EmptyBorder(0, 5, 0, 0));
            setBorder(border);
        } else if (column == 2) {
            setBorder(new EmptyBorder(0, 5, 0, 0));
        } else {
            border = new CompoundBorder(new MatteBorder(0, 1, 0, 0,
                    Color.LIGHT_GRAY), new EmptyBorder(0, 5, 0, 0));
            setBorder(border);
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    @Override
    public final Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row,
            int column) {

        int lastHighlightedRowIndexColumn3;
        int lastHighlightedRowIndexColumn4;
        // Read once per call; the checks below also require it to be at least 0, so a negative
        // value never highlights any row.
        int rowIndexToHighlight = tableView.getRowIndexToHighlight();
        String toolTipPrefix = StringDecoder.decode(10509);
        String toolTipSuffix = StringDecoder.decode(7839);
        Color cellBackground;
        Component lastHighlightedCellColumn3;
        Component lastHighlightedCellColumn4;
        tableBackground = table.getBackground();

        // Null values render as empty text, which also keeps the column 2 icon and the column 4
        // tooltip off for that cell.
        if (value == null) {
            setText("");
        } else {
            setText(value.toString());
        }

        // Cleared first because the shared label would otherwise still carry the tooltip of the
        // previous cell it painted.
        setToolTipText(null);

        // A column 2 cell with text gets a fixed classpath icon and a fixed tooltip; a new
        // ImageIcon is built on each render.
        if (column == 2 && !getText().equals("")) {
            setIcon(new ImageIcon(getClass().getResource(
                    StringDecoder.decode(6826))));
            setToolTipText(toolTipPrefix
                    + StringDecoder.decode(10587)
                    + toolTipSuffix);
        } else {
            setIcon(null);
            setToolTipText(null);
        }

        String cellText = getText().trim();

        // Tooltips over 200 characters are cut at the first match found from index 100 on, plus a
        // suffix; with no match, the cut is at 100.
        if (column == 4 && !cellText.equals("")) {
            if (cellText.length() > 200) {
                // Example: a 250-char text whose first match at or after index 100 is at 120 keeps
                // chars 0 to 120 (121 chars) plus the suffix; with no match it keeps the first 100
                // chars plus the suffix.
                int index = cellText.indexOf(StringDecoder.decode(5343), 100);
                cellText = cellText.substring(0, index < 0 ? 100 : index + 1) + StringDecoder.decode(10607);
            }
            setToolTipText(toolTipPrefix + cellText
                    + toolTipSuffix);
        }

        // One label paints every cell, so the foreground is set for unselected cells too.
        setForeground(table.getForeground());
        // Selection takes priority over the hover highlight here; corrupted rows are checked again
        // below.
        if (isSelected) {
            setForeground(table.getSelectionForeground());
            setBackground(selectionColor);
        } else {
            // For unselected rows, a corrupted row comes first, then the highlighted non-negative
            // row, then the table background. Example: highlight row 3 and corrupted set {5} give
            // row 3 highlightColor, row 5 corruptedRowColor and row 4 the table background.
            if (tableView.getCorruptedRowsIndices().size() > 0) {
                if (tableView.getCorruptedRowsIndices().contains(row)) {
                    setBackground(corruptedRowColor);
                } else if (rowIndexToHighlight == row && rowIndexToHighlight >= 0) {
                    setBackground(highlightColor);
                } else {
                    setBackground(tableBackground);
                }

            } else if (rowIndexToHighlight == row && rowIndexToHighlight >= 0) {
                setBackground(highlightColor);
            } else {
                setBackground(tableBackground);
            }
        }

        // Runs after the selection branch, so a corrupted row shows corruptedRowColor even when it
        // is selected.
        if (tableView.getCorruptedRowsIndices().size() > 0) {
            if (tableView.getCorruptedRowsIndices().contains(row)) {
                setBackground(corruptedRowColor);
            }
        }

        cellBackground = getBackground();
        // Keyed by row; each cell of a row writes the same key, so the entry holds the color of
        // the latest cell rendered in that row.
        tableView.getRowsColorsMap().put(row, cellBackground);

        // change color of last cell
        lastHighlightedRowIndexColumn3 = tableView.getLastHighlightedRowIndexColumn3();
        lastHighlightedCellColumn3 = tableView.getLastHighlightedCellColumn3();

        lastHighlightedRowIndexColumn4 = tableView.getLastHighlightedRowIndexColumn4();
        lastHighlightedCellColumn4 = tableView.getLastHighlightedCellColumn4();

        // When the row being painted is the stored column-3 cell's row, that cell takes this row's
        // color. If a selected row elsewhere is painted, the cell resets to the table background.
        // If a highlighted row elsewhere is painted, the cell resets only if it still shows
        // highlightColor.
        if (lastHighlightedCellColumn3 != null) {
            if (lastHighlightedRowIndexColumn3 == row) {
                lastHighlightedCellColumn3.setBackground(cellBackground);
            } else {
                if (cellBackground == selectionColor) {

                    lastHighlightedCellColumn3.setBackground(tableBackground);
                } else if (cellBackground == highlightColor) {
                    if (lastHighlightedCellColumn3.getBackground() == highlightColor) {
                        lastHighlightedCellColumn3.setBackground(tableBackground);
                    } else {
                        lastHighlightedCellColumn3.getBackground();
                    }
                }
            }
        }

        // Same rule as above, applied to the last highlighted cell in column 4.
        if (lastHighlightedCellColumn4 != null) {
            if (lastHighlightedRowIndexColumn4 == row) {
                lastHighlightedCellColumn4.setBackground(cellBackground);
            } else {
                if (cellBackground == selectionColor) {

                    lastHighlightedCellColumn4.setBackground(tableBackground);
                } else if (cellBackground == highlightColor) {
                    if (lastHighlightedCellColumn4.getBackground() == highlightColor) {
                        lastHighlightedCellColumn4.setBackground(tableBackground);
                    } else {
                        lastHighlightedCellColumn4.getBackground();
                    }
                }
            }
        }

        // The same label instance is returned for every cell; JTable paints it, then reconfigures
        // it for the next cell.
        return this;
    }
}
