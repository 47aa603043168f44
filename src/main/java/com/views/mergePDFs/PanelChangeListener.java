/*
 * On every change event calls PagesPanel.handleStateChanged for the owning panel, discarding the
 * event object and its source.
 */
package com.views.mergePDFs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PanelChangeListener implements ChangeListener
{
    final PagesPanel owner;

    PanelChangeListener(PagesPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void stateChanged(ChangeEvent event)
    {
        PagesPanel.handleStateChanged(this.owner);
    }
}
