/*
 * Hides the frame, then shows and raises the AddPagesController that TableView keeps for the
 * worker's book.
 */
package com.views.addPages;

import javax.swing.JFrame;

class PdfLoadWorkerRunnable
   implements Runnable
{
   private final JFrame frame;
   final PdfLoadWorker pdfLoadWorker;

   PdfLoadWorkerRunnable(PdfLoadWorker worker, JFrame jframe)
   {
      pdfLoadWorker = worker;
      frame = jframe;
   }

   public final void run()
   {
      // A controller is built from the frame only when none is stored yet; later runs reuse the
      // stored one.
      if(TableView.getAddPagesController(PdfLoadWorker.getBook(pdfLoadWorker)) == null)
         TableView.setAddPagesController(PdfLoadWorker.getBook(pdfLoadWorker), new AddPagesController(frame));
      frame.setVisible(false);
      TableView.getAddPagesController(PdfLoadWorker.getBook(pdfLoadWorker)).setVisible(true);
      TableView.getAddPagesController(PdfLoadWorker.getBook(pdfLoadWorker)).toFront();
   }
}
