package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards the mouse press event to {@link DeletePagesPanel}.
 *
 * @see MouseAdapter#mousePressed(MouseEvent)
 * @see DeletePagesPanel#onMousePressed()
 */
class MousePressAdapter extends MouseAdapter {
    final DeletePagesPanel panel;

    /**
     * Constructor
     *
     * @param deletePagesPanel instance of {@link DeletePagesPanel}
     */
    MousePressAdapter(DeletePagesPanel deletePagesPanel) {
        this.panel = deletePagesPanel;
    }

    /**
     * Every mouse press on the attached component calls onMousePressed on the panel; the event
     * details are not passed on.
     */
    @Override public final void mousePressed(MouseEvent e) {
        panel.onMousePressed();
    }
}
