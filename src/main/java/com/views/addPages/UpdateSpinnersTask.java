/*
 * Event-thread task that sets the pages panel's PDF page slider and empty-pages spinner to values
 * captured at construction. It then runs the panel's add action with those values in place. Later
 * changes to the source values do not affect a task already queued.
 */
package com.views.addPages;

class UpdateSpinnersTask implements Runnable {

    final PageInsertDialog owner;

    private final int pdfPageSliderValue;

    private final int emptyPagesSpinnerValue;

    /**
     *
     * @param owner
     * @param pdfPageSliderValue
     * @param emptyPagesSpinnerValue
     */
    UpdateSpinnersTask(PageInsertDialog owner, int pdfPageSliderValue, int emptyPagesSpinnerValue) {

        this.owner = owner;
        this.pdfPageSliderValue = pdfPageSliderValue;
        this.emptyPagesSpinnerValue = emptyPagesSpinnerValue;
    }

    @Override
    public final void run() {

        owner.getPagesPanel(owner).getPdfPageSlider().setValue(
                this.pdfPageSliderValue);

        owner.getPagesPanel(owner).getNumberOfEmptyPagesSpinner().setValue(
                this.emptyPagesSpinnerValue);

        //call add button
        owner.getPagesPanel(owner).addButtonActionPerformed();
    }
}
