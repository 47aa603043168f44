/*
 * Shows a modal error message whose text and title come from the merge frame's resource bundle;
 * decorated dialogs are switched on first, so the dialog uses them.
 */
package com.views.mergePDFs;

import strings.StringDecoder;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

class ShowMessageTask implements Runnable {

    /**
     * MergeFrame parent reference to process from.
     */
    final MergeFrame mergeFrame;

    ShowMessageTask(final MergeFrame mf) {mergeFrame = mf;}

    @Override
    public final void run() {
        JDialog.setDefaultLookAndFeelDecorated(true);
        JOptionPane.showMessageDialog(null,
                mergeFrame.bundle.getString(StringDecoder.decode(10056)),
                mergeFrame.bundle.getString(StringDecoder.decode(2957)),
                JOptionPane.ERROR_MESSAGE);
    }

}
