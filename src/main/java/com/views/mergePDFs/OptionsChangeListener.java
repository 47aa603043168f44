/*
 * Calls refreshOptions on the PagesPanel given at construction for every change event; the event
 * itself is not passed on.
 */
package com.views.mergePDFs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OptionsChangeListener implements ChangeListener {

    /**
     * PagesPanel outer-class reference to forward functionality to.
     */
    final PagesPanel pagesPanel;

    OptionsChangeListener(final PagesPanel pp) {pagesPanel = pp;}

    @Override
    public final void stateChanged(final ChangeEvent ce) {pagesPanel.refreshOptions();}

}
