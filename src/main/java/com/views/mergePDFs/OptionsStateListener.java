/*
 * Calls updateOptionsState on the PagesPanel given at construction for every change event; the
 * event itself is not passed on.
 */
package com.views.mergePDFs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OptionsStateListener implements ChangeListener {

    /**
     * PagesPanel outer-class reference to forward functionality to.
     */
    final PagesPanel pagesPanel;

    OptionsStateListener(final PagesPanel pp) {pagesPanel = pp;}

    @Override
    public final void stateChanged(final ChangeEvent ce) {pagesPanel.updateOptionsState();}

}
