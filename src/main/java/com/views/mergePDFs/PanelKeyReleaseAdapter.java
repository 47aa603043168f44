/*
 * Handles only key releases, passing the panel and the KeyEvent to PagesPanel.handleKeyRelease;
 * presses and typed keys are ignored.
 */
package com.views.mergePDFs;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PanelKeyReleaseAdapter extends KeyAdapter
{
    final PagesPanel owner;

    PanelKeyReleaseAdapter(PagesPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void keyReleased(KeyEvent event)
    {
        PagesPanel.handleKeyRelease(this.owner, event);
    }
}
