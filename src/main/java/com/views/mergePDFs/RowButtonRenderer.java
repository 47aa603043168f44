/*
 * Renders and edits a table column as a panel holding one icon button, whose
 * RowButtonMouseListener starts a PdfOpenWorker for the highlighted row. The cell background
 * follows row state read from the MergeFrame on each render. When the table asks for an editor,
 * the cell is recorded on the frame as the last highlighted cell for its column. The next render
 * paints that cell back with the color stored in the frame's row color map.
 */
package com.views.mergePDFs;

import strings.StringDecoder;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.util.EventObject;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import com.views.ProgramSettings;

class RowButtonRenderer extends JPanel implements TableCellRenderer, TableCellEditor {

    /**
     * Shared by all instances and loaded once, when the class is initialised; it supplies the
     * button tooltips.
     */
    static ResourceBundle bundle = ProgramSettings.getBundle();
    private Color selectedColor = new Color(153, 227, 247);
    private Color highlightColor = new Color(222, 243, 254);
    /**
     * Overwritten on every render with the table's own background; used when no other row state
     * applies.
     */
    private Color background = null;
    private Color corruptedColor = new Color(250, 181, 181);
    /**
     * Supplies the highlighted row, corrupted rows, row colors and last highlighted cells, read on
     * every render.
     */
    private MergeFrame mergeFrame = null;
    private JButton button = new JButton();

    public RowButtonRenderer(final MergeFrame mf, final JTable table, final int column) {
        mergeFrame = mf;
        CellConstraints cc = new CellConstraints();

        // Column 3 gets one tooltip text and every other column gets the second; both are looked
        // up in the bundle.
        if (column == 3) button.setToolTipText(bundle.getString(StringDecoder.decode(10350)));
        else button.setToolTipText(bundle.getString(StringDecoder.decode(20766)));
        button.setBorderPainted(false);
        button.setFocusPainted(false);
        button.setContentAreaFilled(false);
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        button.setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10457))));
        button.setPressedIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10483))));
        button.setRolloverIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10483))));
        button.setOpaque(true);

        button.addMouseListener(new RowButtonMouseListener(this, mf, table, column));

        setBorder(BorderFactory.createEmptyBorder());
        // One column nine dialog units wide plus a label gap, and one fill row thirteen units
        // tall; the button spans both columns.
        setLayout(new FormLayout(
                new ColumnSpec[]{new ColumnSpec(Sizes.dluX(9)),
                        FormFactory.LABEL_COMPONENT_GAP_COLSPEC
                }, new RowSpec[]{new RowSpec(RowSpec.FILL, Sizes.dluY(13),
                0.0)})
        );

        // Component, column, row, column span, row span, horizontal alignment, vertical alignment
        add(button, cc.xywh(1, 1, 2, 1, CellConstraints.DEFAULT, CellConstraints.CENTER));
    }

    /**
     * Returns the same shared panel for every cell. Its background is chosen by priority: selected
     * first, then corrupted, then highlighted, else the table background. For example, a selected
     * row that is listed as corrupted still paints selectedColor.
     */
    @Override
    public final Component getTableCellRendererComponent(final JTable table,
                                                         final Object value,
                                                         final boolean isSelected,
                                                         final boolean hasFocus,
                                                         final int row, final int column) {
        MergeFrame mf = mergeFrame;
        int rowIndexToHighlight = mf.getRowIndexToHighlight();
        background = table.getBackground();

        // Color the row with the selection color if user is interacting with it
        if (isSelected) setBackground(selectedColor);
            // Color the row with red if corrupted
        else if (mf.getCorruptedRowsIndices().size() > 0
                && mf.getCorruptedRowsIndices().contains(row))
            setBackground(corruptedColor);
            // Color the row if it is the row to highlight
        else if (rowIndexToHighlight == row && rowIndexToHighlight >= 0)
            setBackground(highlightColor);
            // Else color with default background color
        else setBackground(background);

        // Restore the stored row colors of the last highlighted cells
        int lastHighlightedRowIndexColumn3 = mf.getLastHighlightedRowIndexColumn3();
        Component lastHighlightedCellColumn3 = mf.getLastHighlightedCellColumn3();
        int lastHighlightedRowIndexColumn4 = mf.getLastHighlightedRowIndexColumn4();
        Component lastHighlightedCellColumn4 = mf.getLastHighlightedCellColumn4();
        // A stored color is restored only when both the remembered cell and a color for its row
        // exist; otherwise that cell keeps its current background.
        if (lastHighlightedCellColumn3 != null
                && mf.getRowsColorsMap().get(lastHighlightedRowIndexColumn3) != null)
            lastHighlightedCellColumn3.setBackground(mf.getRowsColorsMap().get(lastHighlightedRowIndexColumn3));
        if (lastHighlightedCellColumn4 != null
                && mf.getRowsColorsMap().get(lastHighlightedRowIndexColumn4) != null)
            lastHighlightedCellColumn4.setBackground(mf.getRowsColorsMap().get(lastHighlightedRowIndexColumn4));

        // No button on the last row
        if (row == table.getRowCount() - 1) button.setVisible(false);
        else button.setVisible(true);

        return this;
    }

    /**
     * Editable for every event, so the table installs this panel as the editor and its button
     * receives the mouse events.
     */
    @Override
    public final boolean isCellEditable(final EventObject anEvent) {
        return true;
    }

    @Override
    public final boolean shouldSelectCell(final EventObject eo) {return true;}

    @Override
    public final boolean stopCellEditing() {return true;}

    @Override
    public final void cancelCellEditing() {
    }

    /**
     * Editor listeners are not kept, so this editor never notifies the table of stopped or
     * cancelled edits.
     */
    @Override
    public final void addCellEditorListener(final CellEditorListener cel) {
    }

    @Override
    public final void removeCellEditorListener(final CellEditorListener cel) {
    }

    @Override
    public final Component getTableCellEditorComponent(final JTable table,
                                                       final Object value,
                                                       final boolean isSelected, final int row, final int col) {
        MergeFrame mf = mergeFrame;

        // Column 3 updates the Column3 setters and column 5 the Column4 setters; any other column
        // records nothing.
        if (col == 3) {
            mf.setLastHighlightedCellColumn3(this);
            mf.setLastHighlightedRowIndexColumn3(row);
        } else if (col == 5) {
            mf.setLastHighlightedCellColumn4(this);
            mf.setLastHighlightedRowIndexColumn4(row);
        }

        // Passes false as the selection flag and isSelected as the focus flag, so the edited cell
        // never takes selectedColor.
        getTableCellRendererComponent(table, value, false, isSelected, row, col);
        return this;
    }

    /**
     * Editing yields no value; the cell exists only for its button.
     */
    @Override
    public final Object getCellEditorValue() {
        return null;
    }

}
