package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listens to the mouse release event and executes the {@link DeletePagesController#onMouseReleased()}.
 *
 * @see DeletePagesController#onMouseReleased()
 * @see DeletePagesController
 */
class ControllerFolderFieldReleaseAdapter extends MouseAdapter {
    final DeletePagesController controller;

    /**
     * Constructor
     *
     * @param deletePagesController instance of {@link DeletePagesController}
     */
    ControllerFolderFieldReleaseAdapter(DeletePagesController deletePagesController) {
        this.controller = deletePagesController;
    }

    /**
     * Every mouse release calls onMouseReleased on the controller; the event details are not used.
     */
    public final void mouseReleased(MouseEvent e) {
        controller.onMouseReleased();
    }
}
