package app.pdf.deletion;

import app.core.ElapsedTimer;
import app.core.AppUtils;
import app.core.PdfBookmarkManager;
import app.core.PdfStamper;
import com.views.ProgramSettings;
import com.views.addPages.AddPagesPanel;
import com.views.common.BusyProgressDialog;
import com.views.deletePages.DeletePagesController;
import pdfpages.EmptyPageCreator;
import strings.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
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
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

public class PageDeletionTask {
	
	static Logger logger = Logger.getLogger(AddPagesPanel.class);
	static ResourceBundle bundle = com.views.ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = com.views.ProgramSettings.getPathsFile();

	
	private DeletePagesController controller = null;
	private PageRangeParser rangeParser = null;
	private EmptyPageCreator emptyPageCreator = null;
	private AppUtils appUtils = null;
	private PdfBookmarkManager bookmarkManager = null;
	private PdfStamper pdfStamper = null;

	
	/**
	 * Constructor
	 * @param controller
	 */
	public PageDeletionTask(DeletePagesController controller){
		this.controller=controller;
	}
	

	/**
	 * this method responsible for deleting the source PDF file pages
	 * @param outputDir
	 * @param pdfOutputNameStyle
	 * @param busy 
	 * @return true if the operation succeeded, false otherwise
	 */
	@SuppressWarnings("unchecked")
	public final boolean startTask(String outputDir, int pdfOutputNameStyle, BusyProgressDialog busy) {

		Vector<String> pdfsPaths = ProgramSettings.getPdfsPaths();
		Vector<String> pdfActualPasswords = ProgramSettings.getPdfsActualPasswords();
		Vector<String> pagesRangesToDelete = ProgramSettings.getPagesRangesToDelete();
		boolean deletePagesSelected = ProgramSettings.isDeleteSpecifiedPages();
		boolean updateBookmarksSelected = ProgramSettings.isUpdatePDFsBookmarks();

		int pdfsDeletedPagesCount = 0, failedPDFsCount = 0;
		double targetPDFsSizeMB = 0;
		String reason = "";
		
		
		//GUI elements
		JLabel timeLabel = busy.getTimeElapsedLabel();
		JLabel generatedPDFsLabel = busy.getGeneratedPDFsLabel();
		String prefix = generatedPDFsLabel.getText();
		// The last entry of the paths vector is not processed, so the count and the loop both stop
		// one short of its size. A vector of 4 paths gives 3 PDFs.
		int pdfsCount = pdfsPaths.size()-1;
		
		try {
			generatedPDFsLabel.setText(prefix+0+StringDecoder.decode(4998)+pdfsCount);
			ProgramSettings.setTimerThreadWorking(true);
			new ElapsedTimer(timeLabel);
			
			for (int i = 0; i < pdfsCount; i++) {
				
				if(rangeParser==null){
					rangeParser = new PageRangeParser();
				}
				//parse pages string to convert it to pages numbers (from,to)
				rangeParser.convertPagesToDeleteToSortedVectors(pagesRangesToDelete.get(i));
				Vector<Integer> fromPages = rangeParser.getFromPagesNumbers();
				Vector<Integer> toPages = rangeParser.getToPagesNumbers();
				
				File pdf = new File(pdfsPaths.get(i));
				String generatedPDFName = generateOutputPDFFileName(pdf.getName(), pdfOutputNameStyle);
				String outputPDFPath = outputDir+File.separator+generatedPDFName;
				PDDocument srcPDF = PDDocument.load(pdfsPaths.get(i));
				PDDocument newPDF = new PDDocument();

				// Decryption runs before any page or catalog is read. The password is taken from
				// the same index as the path.
				if (srcPDF.isEncrypted()) {
					srcPDF.openProtection(new StandardDecryptionMaterial(pdfActualPasswords.get(i)));
				}
				int srcPDFPagesCount = srcPDF.getNumberOfPages();

				//this vector holds the picked pages (to be deleted) numbers
				Vector<Integer> pagesToDelete = new Vector<Integer>();
				for (int j = 0; j < fromPages.size(); j++) {
					
					// The vectors are sorted descending independently, so pairing toPages.get(j)
					// with fromPages.get(j) only matches the user's ranges when they don't
					// overlap. Each range is walked from its upper end down to its lower end, e.g.
					// ranges 2-4 and 7-8 give 8,7,4,3,2.
					int from = toPages.get(j);
					int to = fromPages.get(j);
					
					for (int k = from; k >= to; k--) {
						pagesToDelete.add( k ); //k is the page number
					}
				}
				
				//copy the kept pages to the new document
				List<PDPage> allPages = srcPDF.getDocumentCatalog().getAllPages();
				for (int k = 0; k < srcPDFPagesCount; k++) {
					
					//if a page number is not included in pagesToDelete vector, copy it to the new PDF
					if (!pagesToDelete.contains(k + 1)) {
						
						//copy old page, set its thread beads instance to null, then import it in the new pdf document instance
						PDPage addedPage = new PDPage(allPages.get(k).getCOSDictionary());
						// Clearing the thread beads keeps the imported page from pointing at
						// article threads in the source document.
						addedPage.setThreadBeads(null);
						newPDF.importPage(addedPage);
					
					}
					
					//if a page number is included in pagesToDelete vector AND the specified pages are not to be deleted
					//then an empty page takes its place
					else if (!deletePagesSelected) {
						if(emptyPageCreator==null){
							emptyPageCreator = new EmptyPageCreator();
						}
						emptyPageCreator.createEmptyPage(controller, outputPDFPath, newPDF, srcPDF, k+1);
					}
				}

				// Bookmarks are rebuilt after the pages are copied and before saving, so the
				// outline refers to pages of the new document.
				applyBookmarks(updateBookmarksSelected, srcPDF, newPDF, pagesToDelete, deletePagesSelected);

				if (ProgramSettings.isTrialVersion()){
					if(pdfStamper==null){
						pdfStamper = new PdfStamper();
					}
					pdfStamper.drawWatermark(newPDF);
				}
				
				// newPDF is closed before srcPDF because the copied pages share dictionaries with
				// the source.
				newPDF.save(outputPDFPath);
				newPDF.close();
				srcPDF.close();
				pdfsDeletedPagesCount++;
				// Sizes are counted in decimal megabytes, e.g. 2,500,000 bytes adds 2.5.
				targetPDFsSizeMB += (new File(outputPDFPath).length() / 1000000.0);
				generatedPDFsLabel.setText(prefix+pdfsDeletedPagesCount+StringDecoder.decode(4998)+pdfsCount);
			}
			// Any exception stops the whole batch at the failing file. Files already written stay
			// on disk, and failedPDFsCount is at most 1.
			return true;
		} catch (FileNotFoundException e) {
			if (e.getMessage().contains(StringDecoder.decode(5002))) {
				reason = bundle.getString(StringDecoder.decode(5019));
				failedPDFsCount++;
			} else {
				reason = bundle.getString(StringDecoder.decode(5047));
				failedPDFsCount++;
			}
		} catch (IOException e) {
			reason = bundle.getString(StringDecoder.decode(5073));
			failedPDFsCount++;
		} catch (CryptographyException e) {
			reason = bundle.getString(StringDecoder.decode(5098));
			failedPDFsCount++;
		} catch (BadSecurityHandlerException e) {
			reason = bundle.getString(StringDecoder.decode(5123));
			failedPDFsCount++;
		} catch (COSVisitorException e) {
			reason = bundle.getString(StringDecoder.decode(5019));
			failedPDFsCount++;
		} finally {
			// This runs on success and on failure, so the GUI always receives the counts, size and
			// reason and the timer flag is cleared.
			setResults(targetPDFsSizeMB, timeLabel, pdfsDeletedPagesCount, pdfsCount, failedPDFsCount, reason);
			ProgramSettings.setTimerThreadWorking(false);
		}
		return false;
	}

	/**
	 * this method responsible for creating new PDF files names
	 * @param pdfName
	 * @param pdfOutputNameStyle
	 * @return the new file name
	 */
	@SuppressWarnings("static-access")
	public final String generateOutputPDFFileName(String pdfName, int pdfOutputNameStyle) {
		String newPdfName ="";
		// The name must contain a dot, or substring gets -1 and throws.
		String pdfNameWithoutExt = pdfName.substring(0, pdfName.lastIndexOf('.'));

		switch (pdfOutputNameStyle) {

		
		case 0: // base name followed by the suffix
			newPdfName = pdfNameWithoutExt + StringDecoder.decode(4963);
			break;
		case 1: // base name followed by an alternative suffix
			newPdfName = pdfNameWithoutExt + StringDecoder.decode(12582);
			break;
		case 2: // prefix, base name and suffix
			newPdfName = StringDecoder.decode(4996) + pdfNameWithoutExt+ StringDecoder.decode(4963);
			break;
		default: // same as case 0
			newPdfName = pdfNameWithoutExt + StringDecoder.decode(4963);
			break;

		}
		
		return newPdfName;
	}

	
	/**this method responsible for preserving the pdf bookmarks (add/delete processes takes place of course)
	 * @param updateBookmarksSelected 
	 * @param srcPDF
	 * @param newPDF
	 * @param pagesDeleted 
	 * @param deletePagesSelected 
	 */
	private void applyBookmarks(boolean updateBookmarksSelected, PDDocument srcPDF, PDDocument newPDF, Vector<Integer> pagesDeleted, boolean deletePagesSelected) {

		if (bookmarkManager == null) {
			bookmarkManager = new PdfBookmarkManager();
		}
		// The bookmark state in ProgramSettings is reloaded from each source PDF before it is read
		// below. A source with no bookmarks returns early.
		bookmarkManager.initPDFBookmarks(srcPDF);

		if (ProgramSettings.getBookmarksPagesNumbers().size() == 0) {
			return;
		}

		if (updateBookmarksSelected) {

			//if selections were: "update tags" and "delete pages"
			//we should delete tags corresponding to those deleted pages

			Vector<Integer> tagsToDelete = new Vector<Integer>();
			Vector<PDOutlineItem> bookmarks = ProgramSettings.getBookmarks();
			Vector<Integer> bookmarksPagesNumbers = ProgramSettings.getBookmarksPagesNumbers();
			
			// A bookmark is marked for removal when its page is deleted. If a later bookmark
			// survives, each ancestor is unmarked and its page set to -1, so parents of surviving
			// children are kept.
			for (int i = 0; i < bookmarksPagesNumbers.size(); i++) {
				if (pagesDeleted.contains(bookmarksPagesNumbers.get(i))) {
					tagsToDelete.add(i);
				} else {
					try {
						PDOutlineNode parentTag = bookmarks.get(i).getParent();

						while (parentTag != null) {

							int parentTagIndex = bookmarkManager.getBookmarkIndex((PDOutlineItem) parentTag);

							if (tagsToDelete.contains(parentTagIndex)) {
								tagsToDelete.remove(new Integer(parentTagIndex));
								bookmarksPagesNumbers.set(parentTagIndex, -1);
							}
							parentTag = ((PDOutlineItem) parentTag).getParent();
						}
					} catch (ClassCastException e) {
						//do nothing
						continue;
					}
				}
			}

			// Removing indices from highest to lowest keeps the remaining indices valid, because
			// each removeElementAt shifts the later elements down.
			Collections.sort(tagsToDelete); //sort bookmarks to avoid Array IndexOutOfBounds exception
			Collections.reverse(tagsToDelete); // sort bookmarks to avoid Array IndexOutOfBounds exception
			
			for (int i = 0; i < tagsToDelete.size(); i++) {
				
				// The four parallel vectors are trimmed at the same index so they stay aligned.
				ProgramSettings.getBookmarks().removeElementAt(tagsToDelete.get(i));
				ProgramSettings.getBookmarksPagesNumbers().removeElementAt(tagsToDelete.get(i));
				ProgramSettings.getBookmarksTitles().removeElementAt(tagsToDelete.get(i));
				ProgramSettings.getBookmarksGroups().removeElementAt(tagsToDelete.get(i));
			}

			//if selections were: "update tags" and "delete pages" and "delete specified pages"
			//update tags pages numbers, based on deleted pages count & numbers 
			
			Vector<Integer> tags_newPages = new Vector<Integer>();
			tags_newPages.addAll(ProgramSettings.getBookmarksPagesNumbers());
			// bookmarksPagesNumbers references the same vector that was trimmed above. Each
			// bookmark whose page lies after a deleted page moves down one per such page, e.g.
			// page 10 with pages 3 and 5 deleted becomes 8.
			if (deletePagesSelected) {
				for (int i = 0; i < pagesDeleted.size(); i++) {
					
					int aPageNum = pagesDeleted.get(i);
					
					for (int j = 0; j < bookmarksPagesNumbers.size(); j++) {
						if (bookmarksPagesNumbers.get(j) > aPageNum) {
							tags_newPages.set(j, tags_newPages.get(j) - 1);
						}
					}
				}
			}

			// When pages are replaced rather than deleted, tags_newPages keeps the original
			// numbers.
			PDDocumentOutline root = bookmarkManager.generateBookMarksTree(newPDF, null, ProgramSettings.getBookmarks(), tags_newPages, ProgramSettings.getBookmarksGroups());
			newPDF.getDocumentCatalog().setDocumentOutline(root);
		}

		else {
			return;
		}
	}

	/**
	 * this method responsible for calculating the total sum of all processed pdf files sizes
	 * @return total sum string
	 */
	@SuppressWarnings("unchecked")
	public final String calculateSourcePDFsSizes() {

                if (this.appUtils == null)
                    this.appUtils = new AppUtils();
                
		double sourcePDFsSizeMB = 0;
		// All entries are summed, including the last one that startTask skips.
		for (String pdfPath : (Vector<String>) ProgramSettings.getPdfsPaths()) {
			sourcePDFsSizeMB += ((new File(pdfPath).length()) / 1000000.0);
		}
		return appUtils.convertPDFsSizeToString(sourcePDFsSizeMB);  
	}

	
	/**
	 * this method responsible for displaying the final page deletion operation results in the GUI
	 * @param generatedPDFsSizeMB
	 * @param timeLabel
	 * @param pdfsDeletedPagesCount
	 * @param pdfsCount
	 * @param failedPDFs 
	 * @param reason 
	 */
	private void setResults(double generatedPDFsSizeMB, JLabel timeLabel, int pdfsDeletedPagesCount, int pdfsCount, int failedPDFs, String reason) {

                if (this.appUtils == null)
                    this.appUtils = new AppUtils();
                
		String timeTakenStr = timeLabel.getText();
		controller.setGeneratedPDFsSizes(appUtils.convertPDFsSizeToString(generatedPDFsSizeMB));
		controller.setFailedPDFs(failedPDFs+StringDecoder.decode(4998)+pdfsCount);
		controller.setGeneratedPDFs(pdfsDeletedPagesCount+StringDecoder.decode(4998)+pdfsCount);
		
		// If the elapsed label lacks the expected marker, a fixed text is shown instead of the
		// substring.
		if(!timeTakenStr.contains(StringDecoder.decode(5147))){
			controller.setTimeTaken(StringDecoder.decode(5149)+ bundle.getString(StringDecoder.decode(5154)));
		}
		else{
			controller.setTimeTaken(timeTakenStr.substring(timeTakenStr.indexOf(StringDecoder.decode(5147)),timeTakenStr.length()));
		}
		controller.setTaskStatus(reason);
	}
	
}
