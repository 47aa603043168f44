package com.views.splitPDF;

/**
 * Shows the range selector dialog
 */
class ShowRangePanelTask implements Runnable {
    final MainPanel owner;

    private final MainPanel dialog;

    ShowRangePanelTask(MainPanel o, MainPanel d) {
        this.owner = o;
        this.dialog = d;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        if (MainPanel.getRangePanel(owner) == null) {
            MainPanel.setRangePanel(owner, new RangePanel(dialog));
        }

        // The dialog is hidden before the range panel is shown and raised.
        dialog.setVisible(false);
        MainPanel.getRangePanel(owner).setVisible(true);
        MainPanel.getRangePanel(owner).toFront();
    }
}
