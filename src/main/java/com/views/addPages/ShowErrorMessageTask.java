/*
 * Shows a modal error box on the event thread, with message and title taken from the messages
 * bundle; with a null parent, Swing uses a default frame and centers the box on screen.
 */
package com.views.addPages;

import strings.StringDecoder;

import javax.swing.JOptionPane;

class ShowErrorMessageTask implements Runnable {

    final CreatePdfWorker outer;

    ShowErrorMessageTask(CreatePdfWorker outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        JOptionPane.showMessageDialog(null,
                AddPagesController.messages.getString(StringDecoder.decode(11055)),
                AddPagesController.messages.getString(StringDecoder.decode(2957)),
                JOptionPane.ERROR_MESSAGE);
    }
}
