/*
 * On each mouse release, ignores the event details and calls ExportController's static
 * handleMouseRelease with the stored controller; other mouse events do nothing.
 */
package com.views.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ExportMouseReleaseAdapter extends MouseAdapter {
    final ExportController controller;

    ExportMouseReleaseAdapter(ExportController exportController) {
        this.controller = exportController;
    }

    @Override
    public final void mouseReleased(MouseEvent parameterEvent) {
        ExportController.handleMouseRelease(this.controller);
    }

}
