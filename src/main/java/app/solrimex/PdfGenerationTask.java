package app.solrimex;

import app.core.AppUtils;
import app.core.ElapsedTimer;
import app.core.PdfBookmarkManager;
import app.core.PdfStamper;

import strings.StringDecoder;

import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;
import com.views.reorderPages.ControlPanel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;

import org.apache.log4j.Logger;
import org.apache.pdfbox.exceptions.COSVisitorException;
import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;

public class PdfGenerationTask {

    static Logger logger = Logger.getLogger(ControlPanel.class);
    static ResourceBundle messages = ProgramSettings.getBundle();
    static ResourceBundle paths = ProgramSettings.getPathsFile();

    private ControlPanel controlPanel = null;
    private PageOrderParser pageOrderParser = null;
    private AppUtils appUtils = null;
    private PdfBookmarkManager bookmarkManager = null;
    private PdfStamper pdfStamper = null;

    public PdfGenerationTask(final ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    /**
     *
     * @param outPutPDFsDirectory destination of the extracted pdfs.
     * @param fileNamingPolicy how the destination pdfs should be named.
     * @param pdfsGenerationProgressDialog {@link BusyProgressDialog} instance.
     * @return true if the task finished execution successfully.
     */
    public final boolean startTask(final String outPutPDFsDirectory,
            final int fileNamingPolicy, final BusyProgressDialog pdfsGenerationProgressDialog) {

        // get stored pdfs paths
        final Vector<String> pdfsPaths = ProgramSettings.getPdfsPaths();
        // get stored pdfs passwords
        final Vector<String> pdfsPasswords = ProgramSettings.getPdfsActualPasswords();
        // get previously set pages order
        final Vector<String> pagesOrder = ProgramSettings.getPagesOrder();
        // whether to update the bookmarks of the generated pdfs or not
        final boolean updatePDFsBookmarks = ProgramSettings.isUpdatePDFsBookmarks();

        // get progress label used to display elapsed time of generation task
        final JLabel TIME_ELAPSED_LABEL = pdfsGenerationProgressDialog.getTimeElapsedLabel();
        // get progress label to show how many pdfs are being generated
        final JLabel GENERATED_PDFs_COUNT_LABEL = pdfsGenerationProgressDialog.getGeneratedPDFsLabel();
        // get the status text of PROGRESS LABEL
        final String LABEL_TEXT = GENERATED_PDFs_COUNT_LABEL.getText();

        // The last entry of the stored paths is never processed, so the total and the loop bound
        // are one less than the vector size. An empty path list gives -1 here and the loop body
        // never runs.
        final int ACTUAL_TOTAL_PDFs_COUNT = pdfsPaths.size() - 1;
        // initialize at first with task status variables.
        int generatedPDFsCount = 0;
        int failedPDFsCount = 0;
        double generatedPDFsSize = 0;
        String taskStatus = "";

        try {
            // update label now with correct text
            GENERATED_PDFs_COUNT_LABEL.setText(LABEL_TEXT + 0
                    + StringDecoder.decode(4998) + ACTUAL_TOTAL_PDFs_COUNT);

            ProgramSettings.setTimerThreadWorking(true);
            new ElapsedTimer(TIME_ELAPSED_LABEL);

            // Paths, passwords and page orders are read by the same index, so the three stored
            // vectors must stay aligned entry for entry.
            for (int i = 0; i < ACTUAL_TOTAL_PDFs_COUNT; i++) {

                if (pageOrderParser == null) {
                    pageOrderParser = new PageOrderParser();
                }
                final Vector<Integer> pagesNumbers
                        = pageOrderParser.convertPagesOrderToVectors(pagesOrder.get(i));

                final String currentPDFPath = pdfsPaths.get(i);
                // output file names are modified according to the
                // processed pdf's file name and file-naming-policy
                final String outPDFFileName
                        = generateOutputPDFFileName(new File(currentPDFPath).
                                getName(), fileNamingPolicy);

                final String outPDFFullPath = outPutPDFsDirectory + File.separator + outPDFFileName;

                // Any exception from this point on leaves the documents of the current iteration
                // unclosed, because close is only reached on the success path.
                final PDDocument inputPDF = PDDocument.load(currentPDFPath);
                final PDDocument outputPDF = new PDDocument();

                // Decryption must happen before the catalog is read below, or the page tree of an
                // encrypted file cannot be accessed.
                if (inputPDF.isEncrypted()) {
                    // An Encrypted PDF Needs a Password to be set on the
                    // StandardDecryptionMaterial object in order to be able to
                    // Decrypt the input PDF
                    inputPDF.openProtection(
                            new StandardDecryptionMaterial(pdfsPasswords.get(i)));
                }

                // Page numbers in the order string are 1-based; a number below 1 or above this
                // list's size throws IndexOutOfBoundsException, which ends the task as failed.
                List<PDPage> allPDFPages = inputPDF.getDocumentCatalog().getAllPages();

                for (int j = 0; j < pagesNumbers.size(); j++) {
                    // access the actual pdf page which we want to put in output pdf
                    final int actualPageNumber = pagesNumbers.get(j) - 1;
                    // copy the desired page dictionary to a new PDPage object
                    final PDPage pageObj = new PDPage(
                            allPDFPages.get(actualPageNumber).getCOSDictionary());
                    // clear the page's thread beads
                    pageObj.setThreadBeads(null);
                    // insert the new page
                    outputPDF.importPage(pageObj);
                }

                // Bookmarks are added before the watermark and the save, so the outline goes into
                // the saved file.
                addBookmarks(updatePDFsBookmarks, inputPDF, outputPDF, pagesNumbers);

                // draw watermark if this is a trial version
                if (ProgramSettings.isTrialVersion()) {
                    if (pdfStamper == null) {
                        pdfStamper = new PdfStamper();
                    }

                    pdfStamper.drawWatermark(outputPDF);
                }

                // The output is saved before the input is closed because imported pages share
                // their dictionaries with the input document.
                outputPDF.save(outPDFFullPath);
                outputPDF.close();
                inputPDF.close();
                generatedPDFsCount += 1;

                // update text of progress label
                GENERATED_PDFs_COUNT_LABEL.setText(LABEL_TEXT
                        + generatedPDFsCount + StringDecoder.decode(4998)
                        + ACTUAL_TOTAL_PDFs_COUNT);

                // get pdf size in megabyte
                final double currentPDFSizeInMB = new File(outPDFFullPath).length() / 1e6;
                // Sizes use decimal megabytes, so a 2,500,000-byte file adds 2.5.
                generatedPDFsSize += currentPDFSizeInMB;
            }
        } catch (FileNotFoundException ex) {
            // Each catch ends the whole task at the first failing pdf; the failed count is
            // therefore at most 1, and later pdfs are not attempted.
            if (ex.getMessage().contains(StringDecoder.decode(5002))) {
                taskStatus = messages.getString(StringDecoder.decode(5019));
            } else {
                taskStatus = messages.getString(StringDecoder.decode(5047));
            }

            failedPDFsCount += 1;
            return false;
        } catch (IOException ex) {
            taskStatus = messages.getString(StringDecoder.decode(5073));
            failedPDFsCount += 1;
            return false;
        } catch (CryptographyException ex) {
            taskStatus = messages.getString(StringDecoder.decode(5098));
            failedPDFsCount += 1;
            return false;
        } catch (BadSecurityHandlerException ex) {
            taskStatus = messages.getString(StringDecoder.decode(5123));
            failedPDFsCount += 1;
            return false;
        } catch (COSVisitorException e) {
            taskStatus = messages.getString(StringDecoder.decode(5019));
            failedPDFsCount += 1;
            return false;
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            taskStatus = messages.getString("pdfGenerationTask.badPagesOrder");
            failedPDFsCount += 1;
            return false;
        } finally {
            // Runs on both success and failure, so the result labels always show the counts
            // reached before the task stopped and the timer flag is always cleared.
            updateResultLabels(generatedPDFsSize, TIME_ELAPSED_LABEL,
                    generatedPDFsCount, ACTUAL_TOTAL_PDFs_COUNT,
                    failedPDFsCount, taskStatus);
            // stop time elapsed timer thread
            ProgramSettings.setTimerThreadWorking(false);
        }

        return true;
    }

    /**
     *
     * @param originalName the original imported pdf file name.
     * @param namingPolicy file naming policy.
     * @return the modified name of the output pdf file without path.
     */
    public final String generateOutputPDFFileName(final String originalName, final int namingPolicy) {

        // The name must contain a dot; without one lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        final String FILE_NAME_WITHOUT_EXTENSION
                = originalName.substring(0, originalName.lastIndexOf('.'));

        switch (namingPolicy) {
            case 0:
                return FILE_NAME_WITHOUT_EXTENSION + StringDecoder.decode(4963);

            case 1:
                return FILE_NAME_WITHOUT_EXTENSION + StringDecoder.decode(4968);

            case 2:
                return StringDecoder.decode(4996) + FILE_NAME_WITHOUT_EXTENSION
                        + StringDecoder.decode(4963);

            // Unknown policies fall back to the same name as policy 0.
            default:
                return FILE_NAME_WITHOUT_EXTENSION + StringDecoder.decode(4963);
        }

    }

    /**
     * Adds bookmarks to output pdf.
     *
     * @param updatingBookMarks whether to update or not.
     * @param inputPDF Document of the input pdf, where input bookmarks will be extracted.
     * @param outputPDF Document of the output pdf, where extracted bookmarks will be added.
     * @param pagesNumbers extracted pages from original pdf.
     */
    private void addBookmarks(final boolean updatingBookMarks, final PDDocument inputPDF,
            final PDDocument outputPDF, final Vector<Integer> pagesNumbers) {
        if (bookmarkManager == null) {
            bookmarkManager = new PdfBookmarkManager();
        }

        // The input's bookmarks are loaded on every call, even when updating is switched off, so
        // the shared bookmark settings reflect the current input pdf.
        bookmarkManager.initPDFBookmarks(inputPDF);

        // An input without bookmarks leaves the output without an outline.
        if (ProgramSettings.getBookmarksPagesNumbers().size() == 0) {
            return;
        }

        if (updatingBookMarks) {
            // update bookmarks pages numbers based on new pages order
            final Vector<Integer> VIRTUAL_PAGES_NUMBERS = ProgramSettings.getBookmarksPagesNumbers();
            // New numbers go into a copy so the stored bookmark numbers stay unchanged for the
            // next pdf.
            final Vector<Integer> VIRTUAL_PAGES_NUMBERS_COPY = new Vector<>();
            VIRTUAL_PAGES_NUMBERS_COPY.addAll(ProgramSettings.getBookmarksPagesNumbers());

            for (int i = 0; i < VIRTUAL_PAGES_NUMBERS.size(); i++) {
                // Maps an original page number to its 1-based position in the output. For pages
                // 5,6,2 a bookmark on page 2 becomes 3; a page not in the output gives indexOf -1,
                // so 0.
                final int NEW_VIRTUAL_PAGE_NUMBER
                        = pagesNumbers.indexOf(VIRTUAL_PAGES_NUMBERS.get(i)) + 1;
                VIRTUAL_PAGES_NUMBERS_COPY.set(i, NEW_VIRTUAL_PAGE_NUMBER);
            }

            // get bookmarks titles
            final Vector<String> bookmarksTitles = ProgramSettings.getBookmarks();

            final PDDocumentOutline OUTLINE_ROOT = bookmarkManager.generateBookMarksTree(
                    outputPDF, null, bookmarksTitles,
                    VIRTUAL_PAGES_NUMBERS_COPY, ProgramSettings.getBookmarksGroups());

            outputPDF.getDocumentCatalog().setDocumentOutline(OUTLINE_ROOT);
        }
    } // end addBookmarks(updatingBookMarks, inputPDF, outputPDF, pagesNumbers)

    /**
     * Calculates the size of all the source PDFs.
     *
     * @return a string the text representation of the calculated PDFs sizes.
     */
    public final String calculateSourcePDFsSizes() {
        if (appUtils == null) {
            appUtils = new AppUtils();
        }

        double actualPDFsSize = 0;
        final Vector<String> pdfsPaths = ProgramSettings.getPdfsPaths();
        /* loop over all pdfs to sum their sizes in megabytes. */
        for (final String path : pdfsPaths) {
            // A missing file has length 0 and adds nothing to the sum.
            actualPDFsSize += new File(path).length() / 1e6;
        } // end for

        return appUtils.convertPDFsSizeToString(actualPDFsSize);
    } // end calculateSourcePDFsSizes()

    /**
     * Updates result labels after extraction task is finished.
     *
     * @param generatedPDFsSize the size of output pdfs in megabytes.
     * @param TIME_ELAPSED_LABEL label showing the elapsed time since extraction task started.
     * @param generatedPDFsCount successfully generated pdfs while extraction.
     * @param totalPDFsCount all pdfs to extracted.
     * @param failedPDFsCount number of pdfs that failed to be extracted.
     * @param taskStatus status of the extraction task.
     */
    private void updateResultLabels(final double generatedPDFsSize,
            final JLabel TIME_ELAPSED_LABEL, final int generatedPDFsCount,
            final int totalPDFsCount, final int failedPDFsCount,
            final String taskStatus) {

        if (appUtils == null) {
            appUtils = new AppUtils();
        }
        final String LABEL_TEXT = TIME_ELAPSED_LABEL.getText();

        controlPanel.setGeneratedPDFsSizes(
                appUtils.convertPDFsSizeToString(generatedPDFsSize));
        controlPanel.setFailedPDFs(failedPDFsCount
                + StringDecoder.decode(4998) + totalPDFsCount);

        controlPanel.setGeneratedPDFs(generatedPDFsCount
                + StringDecoder.decode(4998) + totalPDFsCount);

        // When the timer label lacks the marker, a fixed text from the message bundle is shown
        // instead of a slice of the label.
        if (!LABEL_TEXT.contains(StringDecoder.decode(5147))) {
            controlPanel.setTimeTaken(StringDecoder.decode(5149) + messages.getString(
                    StringDecoder.decode(5154)));
        } else {
            controlPanel.setTimeTaken(LABEL_TEXT.substring(
                    LABEL_TEXT.indexOf(StringDecoder.decode(5147)), LABEL_TEXT.length()));
        }

        controlPanel.setTaskStatus(taskStatus);
    }

}// end PdfGenerationTask class
