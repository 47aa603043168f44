package com.views.splitPDF;

/**
 * Shows the range selector dialog
 */
class ShowRangePanelTask implements Runnable {
    final MainPanel owner;

    private final MainPanel mainPanel;

    ShowRangePanelTask(MainPanel o, MainPanel mainPanel) {
        this.owner = o;
        this.mainPanel = mainPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        // The range panel is built once, from mainPanel rather than from owner, and kept on owner;
        // later runs reuse the same panel.
        if (MainPanel.getRangePanel(owner) == null) {
            MainPanel.setRangePanel(owner, new RangePanel(mainPanel));
        }

        // The main panel is hidden before the range panel is shown and raised.
        mainPanel.setVisible(false);
        MainPanel.getRangePanel(owner).setVisible(true);
        MainPanel.getRangePanel(owner).toFront();
    }
}
