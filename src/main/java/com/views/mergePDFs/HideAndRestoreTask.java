package com.views.mergePDFs;

/**
 * Runnable that hides the owner's busy dialog if it exists, then re-enables and raises the frame.
 */
class HideAndRestoreTask implements Runnable {

    /**
     * MergeFrame parent reference to forward to.
     */
    final MergeFrame owner;
    /**
     * Frame to re-enable and bring to front.
     */
    private final MergeFrame frame;

    HideAndRestoreTask(final MergeFrame owner, final MergeFrame frame) {
        this.owner = owner;
        this.frame = frame;
    }

    @Override
    public final void run() {
        if (owner.getBusyLabelDialog() != null) owner.getBusyLabelDialog().setVisible(false);
        frame.setEnabled(true);
        frame.toFront();
    }

}
