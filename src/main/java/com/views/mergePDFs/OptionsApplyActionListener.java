/*
 * Calls applyOptions on the PagesPanel given at construction for every action event; the event
 * itself is not passed on.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsApplyActionListener implements ActionListener {

    /**
     * PagesPanel outer-class reference to forward functionality to.
     */
    final PagesPanel pagesPanel;

    OptionsApplyActionListener(final PagesPanel pp) {pagesPanel = pp;}

    @Override
    public final void actionPerformed(final ActionEvent ae) {pagesPanel.applyOptions();}

}
