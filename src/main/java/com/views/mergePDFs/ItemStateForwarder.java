/*
 * Passes each item state change, with its event, to MainFrame.handleItemStateChanged for the
 * MainFrame given at construction; it keeps no other state.
 */
package com.views.mergePDFs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateForwarder implements ItemListener {

    /**
     * MergePDFs outer-class reference to forward functionality to.
     */
    final MainFrame outerClass;

    ItemStateForwarder(final MainFrame mainFrame) {outerClass = mainFrame;}

    @Override
    public final void itemStateChanged(final ItemEvent ie) {MainFrame.handleItemStateChanged(outerClass, ie);}

}
