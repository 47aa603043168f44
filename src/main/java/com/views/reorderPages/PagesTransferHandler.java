/*
 * Moves the selected pages of a JList by drag and drop inside one list. createTransferable records
 * the dragged indices and values. importData inserts the dropped values at the drop index and
 * records where they went and how many there were. exportDone then removes the originals on a
 * move, shifting their indices past the inserted block, and passes the resulting title order to
 * the editor. These steps share the index fields, so they must run in that order on one handler
 * instance.
 */
package com.views.reorderPages;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DragSource;
import java.io.IOException;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataHandler;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JRootPane;
import javax.swing.ListModel;
import javax.swing.TransferHandler;

import strings.StringDecoder;

class PagesTransferHandler extends TransferHandler {

	/**
	 * A custom flavor for an Object[] of list values; canImport accepts only drops that offer it.
	 */
	private final DataFlavor dataFlavor;
	private Object[] transferItems = null;
	/**
	 * Receives the joined page order after every export.
	 */
	private PageOrderEditor editor = null;

	// Indices of the dragged items, removed from the source after a move.
	private int[] selectedIndices = null;

	/**
	 * The model index where importData placed the first dropped item, or -1 when no drop is
	 * pending.
	 */
	private int insertIndex = -1;
	/**
	 * The number of items importData inserted. It stays 0 if this handler did not take the drop,
	 * and then no source index is shifted.
	 */
	private int importedCount = 0;

	public PagesTransferHandler(PageOrderEditor dpOrderEditor) {
		
		this.editor = dpOrderEditor;
		// The two decoded strings are the MIME type and the human-readable name, in
		// ActivationDataFlavor's (class, mimeType, humanName) order.
		dataFlavor = new ActivationDataFlavor(Object[].class,
				StringDecoder.decode(9533), StringDecoder.decode(9572));
	}

	@Override
	protected final Transferable createTransferable(JComponent component) {
		JList pagesList = (JList) component;
		// Indices and values are read together, both in ascending index order, so the two arrays
		// match item for item.
		this.selectedIndices = pagesList.getSelectedIndices();
		this.transferItems = pagesList.getSelectedValues();
		return new DataHandler(this.transferItems, dataFlavor.getMimeType());
	}

	@Override
	public final boolean canImport(TransferHandler.TransferSupport info) {
		// Only real drops are accepted, not clipboard pastes. The action is forced to MOVE so that
		// exportDone removes the originals.
		boolean isCanDragSupported = info.isDrop()
				&& info.isDataFlavorSupported(dataFlavor);
		if (isCanDragSupported) {
			info.setShowDropLocation(true);
			info.setDropAction(TransferHandler.MOVE);
			return true;
		}

		return false;
	}
	
	@Override
	public final int getSourceActions(JComponent c) {
		// Shows the glass pane with the move-drop cursor for the length of the drag; exportDone
		// hides it again.
		JRootPane rootPane = c.getRootPane();
		Component glassPane = rootPane.getGlassPane();
		glassPane.setCursor(DragSource.DefaultMoveDrop);
		glassPane.setVisible(true);
		return MOVE;
	}

	@Override
	public final boolean importData(TransferHandler.TransferSupport info) {

		TransferHandler.DropLocation tdl = null;
		DefaultListModel listModelTarget = null;
		JList target = null;

		int targetIndex = -1;

		if(!canImport(info)) {
			return false;
		}

		target = (JList) info.getComponent();
		tdl = info.getDropLocation();
		listModelTarget = (DefaultListModel) target.getModel();
		targetIndex = ((JList.DropLocation) tdl).getIndex();
		int max = listModelTarget.getSize();

		// A missing (-1) or out-of-range index appends at the end; with size 4 and index 7, the
		// target becomes 4.
		if (targetIndex < 0 || targetIndex > max) {
			targetIndex = max;
		}

		int idx = targetIndex;

		// remember where the items are inserted
		insertIndex = idx;

		try {

			// import at selected position
			Transferable t = info.getTransferable();
			Object[] data = (Object[]) t.getTransferData(this.dataFlavor);

			// needed for export later on
			importedCount = data.length;

			for (int i = 0; i < data.length; i++) {
				// Each value goes into the next slot, so the dragged order is kept, and each one
				// is added to the list selection.
				int index = idx++;
				listModelTarget.add(index, data[i]);
				target.addSelectionInterval(index, index);
			}
			return true;
		} catch (UnsupportedFlavorException ufe) {
			ufe.printStackTrace();
		} catch (IOException ieo) {
			ieo.printStackTrace();
		}
		return false;
	}

	@Override
	protected final void exportDone(JComponent component, Transferable transferable,
	    int action) {
		component.getRootPane().getGlassPane().setVisible(false);
		// This runs before the model is read, so the order string reflects the list after the
		// originals are gone.
		removeMovedItems(component, action == MOVE);
		ListModel model = ((JList) component).getModel();
		int listCountChildren = model.getSize();
		String pagesOrder = "";
		
		// extract the new page order and set it to the pdf file
		for (int i = 0; i < listCountChildren; i++) {
			PageIcon icon = (PageIcon) model.getElementAt(i);
			// The separator is appended after every title, including the last one.
			pagesOrder += icon.title + StringDecoder.decode(5343);
		}
		
		// drop the trailing separator
		pagesOrder = pagesOrder.substring(0, pagesOrder.lastIndexOf(StringDecoder.decode(5343)));
		// The editor receives the titles in the current list order.
		editor.setNewPagesOrder(pagesOrder);
	}

	private void removeMovedItems(JComponent component, boolean isMove) {
		// Without a MOVE or a recorded drag, nothing is removed, but the fields below are still
		// reset.
		if (isMove && selectedIndices != null) {

			DefaultListModel listModelSource = (DefaultListModel) ((JList) component)
					.getModel();

			// shift the source indices that lie behind the insertion point
			if (this.importedCount > 0) {
				// Example: with the list A,B,C,D, dragging D (index 3) to drop index 1 gives
				// A,D,B,C,D, with insertIndex 1 and importedCount 1, so 3 becomes 4. Dragging A
				// (index 0) to drop index 3 leaves 0 unchanged, because 0 is below 3.
				for (int i = 0; i < selectedIndices.length; i++) {
					if (this.selectedIndices[i] >= insertIndex) {
						this.selectedIndices[i] += importedCount;
					}
				}
			}

			// remove the items which were exported...
			for (int i = selectedIndices.length - 1; i >= 0; i--) {
				// Removing from the highest index down keeps the lower indices valid; in the first
				// example, removing 4 leaves A,D,B,C.
				listModelSource.remove(selectedIndices[i]);
			}
		}
		// cleanup
		selectedIndices = null;
		importedCount = 0;
		insertIndex = -1;
	}
}
