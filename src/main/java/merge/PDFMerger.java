/*
 * Merges the PDF files listed in ProgramSettings into one saved document, honouring per-file page
 * ranges and passwords, optionally adding empty pages between files and carrying bookmarks over.
 * startMerging drives the run: it starts an ElapsedTimer on the progress label, imports pages file
 * by file into mergedDocument, extends the outline after each file and saves. Its finally block
 * closes all documents, fills the ConfirmDialog through showResults and stops the timer. Bookmark
 * data lives in parallel vectors in ProgramSettings that pruneBookmarks edits in place.
 */
package merge;

import app.core.AppUtils;
import app.core.ElapsedTimer;
import app.core.PdfBookmarkManager;

import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;
import com.views.mergePDFs.ConfirmDialog;

import pdfpages.EmptyPageCreator;

import strings.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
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

public class PDFMerger {  
	static Logger logger = Logger.getLogger(PDFMerger.class);
	
	static ResourceBundle bundle = ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();
	
	private int currentIndex = 0;
	
	/**
	 * addEmptyPage passes this to EmptyPageCreator; it is set to null after a successful save, so
	 * the finally block does not close it again.
	 */
	private PDDocument mergedDocument = null;
	
	private ConfirmDialog confirmDialog = null;
	private PageRangeParser pageRangeParser = null;
	private AppUtils appUtils = null;
	private EmptyPageCreator emptyPageCreator = null;
	private PdfBookmarkManager bookmarkManager = null;
	
	public PDFMerger(ConfirmDialog confirmDialog){
		this.confirmDialog = confirmDialog;
	}
	
	@SuppressWarnings("unchecked")
	public final boolean startMerging(String savingDestinationFile, BusyProgressDialog busyProgressDialog) {		
		Vector<String> pdfsPaths = ProgramSettings.getPdfsPaths();				
		Vector<String> pdfsActualPasswords = ProgramSettings.getPdfsActualPasswords();
		Vector<String> pdfsPagesToMerge = ProgramSettings.getPdfsPagesToMerge();		
		boolean mergeLeaveEmptyPage = ProgramSettings.isMergeLeaveEmptyPage();
		boolean mergePDFsBookmarks = ProgramSettings.isMergePDFsBookmarks();
		int emptyPageSizeMethod = ProgramSettings.getEmptyPageSizeMethod();
		
		PDDocument pdDocument = null;
		
		// The ProgramSettings vectors are indexed in parallel, and the last path entry is not
		// merged: with four paths, indexes 0 to 2 are processed and the label counts up to 3.
		int pdfsCount = pdfsPaths.size()-1;
		
		JLabel elapsedTimeLabel = busyProgressDialog.getTimeElapsedLabel();
		JLabel mergedDocsCountLabel = busyProgressDialog.getGeneratedPDFsLabel();
		
		int doneTasksCount = 0;
		int failedTasksCount = 0;
		
		Vector<PDDocument> pdDocuments = new Vector<PDDocument>();
		
		List allDocumentPages = null;
		String taskFinishedMessage = "";
		
		Vector<Integer> fromMergePages = new Vector<Integer>();
		Vector<Integer> toMergePages = new Vector<Integer>();
		
		PDDocumentOutline documentOutline = null;
		Vector<Integer> bookmarksPages = new Vector<Integer>();
		
		mergedDocsCountLabel.setText(bundle.getString(StringDecoder.decode(18821)));						
		
		String initMergedDocsOperation = mergedDocsCountLabel.getText();
		// The label counts the file being processed, so it starts at 1, not at doneTasksCount.
		mergedDocsCountLabel.setText(new StringBuilder(String.valueOf(initMergedDocsOperation)).append(doneTasksCount+1).append(StringDecoder.decode(4998)).append(pdfsCount).toString());
		
		try{
			// The result is saved only if an existing destination file could be deleted.
			boolean resultBoolean = true;				

			// If an existing destination file cannot be deleted, the merge still runs but nothing
			// is saved, and the merge fails as a file that cannot be written.
			File newDocument = new File(savingDestinationFile);
			if (newDocument.exists()){
				resultBoolean = newDocument.delete();
			}

			mergedDocument = new PDDocument();	
			
			// The flag must be set before the ElapsedTimer starts, because its loop runs only
			// while the flag is true; the finally block clears it to end that thread.
			ProgramSettings.setTimerThreadWorking(true);
			new ElapsedTimer(elapsedTimeLabel);
			
			for (currentIndex = 0; currentIndex < pdfsPaths.size()-1; currentIndex++) {												
				String pdfPath = pdfsPaths.get(currentIndex);	
				
				fromMergePages = new Vector<Integer>();
				toMergePages = new Vector<Integer>();
				
				int lastAddedPageIndex = -1;
				
				// Each source is recorded as soon as it loads, so closeDocuments can close it even
				// if a later step throws.
				pdDocument = PDDocument.load(pdfPath);
				pdDocuments.add(pdDocument);
				allDocumentPages = pdDocument.getDocumentCatalog().getAllPages();				
				
				if (pdDocument.isEncrypted()){
					// The password comes from the same index as the path.
					pdDocument.openProtection(new StandardDecryptionMaterial(pdfsActualPasswords.get(currentIndex)));
				}
				
				// An empty range string means the whole file, as a single range from page 1 to the
				// last page.
				if (pdfsPagesToMerge.get(currentIndex).equals("")){
					fromMergePages.add(1);
					toMergePages.add(pdDocument.getNumberOfPages());						
				}else{
					if (pageRangeParser == null){
						pageRangeParser = new PageRangeParser();
					}
					// The parser returns its own vectors and clears them on the next parse, so
					// these lists hold only the current file's ranges.
					pageRangeParser.convertPagesToMergeToVector(pdfsPagesToMerge.get(currentIndex));
					fromMergePages = pageRangeParser.getFromMergePages();
					toMergePages = pageRangeParser.getToMergePages();						
				}
				
				Vector<Integer> bookmarksPagesNumbers = null;
				if (mergePDFsBookmarks){									
					if (bookmarkManager == null){
						bookmarkManager = new PdfBookmarkManager();
					}
					// Pruning edits the ProgramSettings vectors before they are copied, so
					// bookmarksPages starts as a copy of the pruned page numbers, while
					// bookmarksPagesNumbers remains the live vector used for lookups.
					bookmarkManager.initPDFBookmarks(pdDocument);
					pruneBookmarks(pdDocument, fromMergePages, toMergePages);
					bookmarksPages.clear();
					bookmarksPages.addAll(ProgramSettings.getBookmarksPagesNumbers());
					bookmarksPagesNumbers = ProgramSettings.getBookmarksPagesNumbers();
				}
				
				// Starts and ends are sorted separately; for ranges given as 5-6,1-2 this yields
				// starts [1,5] and ends [2,6], so each index still pairs a start with its own end.
				Collections.sort(fromMergePages);
				Collections.sort(toMergePages);
				
				for(int rangesIndex = 0; rangesIndex < fromMergePages.size(); rangesIndex++){
					int fromCurrentIndex = fromMergePages.get(rangesIndex);
					int toCurrentIndex = toMergePages.get(rangesIndex);

					for(int pageNumber = fromCurrentIndex; pageNumber <= toCurrentIndex; pageNumber++){						
						// With size method 2 the empty page goes before the first imported page of
						// each file after the first.
						if (currentIndex > 0 && rangesIndex == 0 && pageNumber == fromCurrentIndex && 
								mergeLeaveEmptyPage && emptyPageSizeMethod == 2){
							addEmptyPage(pdDocument, pageNumber, savingDestinationFile);
						}
						
						// Page numbers are 1-based, hence the minus one; the new page wraps the
						// same COS dictionary, and its thread beads are cleared before import.
						PDPage page = new PDPage(((PDPage) allDocumentPages.get(pageNumber-1)).getCOSDictionary());										
						page.setThreadBeads(null);
						mergedDocument.importPage(page);
						int importID = mergedDocument.getNumberOfPages();						
						
						// Bookmarks pointing to this page now point to its position in the merged document.
						if (mergePDFsBookmarks && bookmarksPagesNumbers.contains(pageNumber)){
							// Example: if source page 3 becomes the 12th merged page, every
							// bookmark entry for page 3 becomes 12; entries for pages not imported
							// keep their source numbers.
							for(int j = 0; j < bookmarksPagesNumbers.size(); j++){
								if (bookmarksPagesNumbers.get(j) == pageNumber){
									bookmarksPages.set(j, importID);									
								}
							}							
						}
						
						// Only files before the last record an end page, and the value left is the
						// end of the last range, so the trailing empty page follows each file
						// except the final one.
						if (mergeLeaveEmptyPage){
							if (currentIndex < pdfsPaths.size()-2){
								if (pageNumber == toCurrentIndex){
									lastAddedPageIndex = pageNumber;
								}
							}
						}						
					}					
				}
				
				// Size method 2 is excluded here because its page was already placed before the
				// file's first page.
				if (mergeLeaveEmptyPage && emptyPageSizeMethod != 2 && lastAddedPageIndex > 0){
					addEmptyPage(pdDocument, lastAddedPageIndex, savingDestinationFile);					
				}				
				lastAddedPageIndex = -1;
								
				doneTasksCount++;
				// The label advances only while files remain, so it never shows a number above
				// pdfsCount.
				if (doneTasksCount <  pdfsCount){
					mergedDocsCountLabel.setText(new StringBuilder(String.valueOf(initMergedDocsOperation)).append(doneTasksCount+1).append(StringDecoder.decode(4998)).append(pdfsCount).toString());						
				}
								
				// Adding Bookmarks to Merged PDF Document
				if (mergePDFsBookmarks){
					// The previous outline is passed back in, so each file's bookmarks are added
					// to the tree built so far, using the remapped numbers in bookmarksPages.
					documentOutline = bookmarkManager.generateBookMarksTree(mergedDocument, documentOutline, ProgramSettings.getBookmarks(), bookmarksPages, ProgramSettings.getBookmarksGroups());
				}
			}
			if (mergePDFsBookmarks){
				mergedDocument.getDocumentCatalog().setDocumentOutline(documentOutline);
			}

			if (resultBoolean){
				mergedDocument.save(savingDestinationFile);
				mergedDocument.close();
				mergedDocument = null;						
			}else{
				throw new FileNotFoundException(savingDestinationFile);
			}
		}catch(FileNotFoundException  fnfe){ 
			// Each catch counts the failure and returns false; the finally block still runs first.
			// The message text is checked for a decoded substring to choose between two bundle
			// messages.
			failedTasksCount++;
			if (fnfe.getMessage().contains(StringDecoder.decode(5002))){
				taskFinishedMessage = bundle.getString(StringDecoder.decode(5019));
			}else{
				taskFinishedMessage = bundle.getString(StringDecoder.decode(5047));
			}
			
			return false;
		}catch(IOException ioe){			
			// I/O error of the document to be merged. 
			taskFinishedMessage = bundle.getString(StringDecoder.decode(5073));
			failedTasksCount++;
			return false;
		}catch(CryptographyException ce){
			taskFinishedMessage = bundle.getString(StringDecoder.decode(5098));
			failedTasksCount++;
			return false;
		}catch(BadSecurityHandlerException she){
			taskFinishedMessage = bundle.getString(StringDecoder.decode(5123));
			failedTasksCount++;
			return false;
		}catch(COSVisitorException cvex){
			taskFinishedMessage = bundle.getString(StringDecoder.decode(5019));
			failedTasksCount++;
			return false;
		}finally{
			// This runs on success and on failure; after a successful save mergedDocument is
			// already null, so only the sources are closed.
			closeDocuments(pdDocuments, mergedDocument);
			
			if (failedTasksCount > 0){
				// Any failure reports zero merged files, however many were imported before it.
				doneTasksCount = 0;
			}
			
			// showResults reads the elapsed label before the timer flag is cleared on the next
			// line.
			showResults(elapsedTimeLabel, savingDestinationFile, doneTasksCount, failedTasksCount, pdfsCount, taskFinishedMessage);
			ProgramSettings.setTimerThreadWorking(false);
		}
		
		return true;
	}	
	
	/**
	 * Prunes the bookmarks from the selected document that have pages outside the selected ranges to join.
	 * @param document
	 * @param fromMergePages
	 * @param toMergePages
	 */
	private void pruneBookmarks(PDDocument document, Vector<Integer> fromMergePages, Vector<Integer> toMergePages){
		if (bookmarkManager == null){
			bookmarkManager = new PdfBookmarkManager();
		}
		
		Vector<PDOutlineItem> bookmarks = ProgramSettings.getBookmarks();
		Vector<Integer> bookmarksPagesNumbers = ProgramSettings.getBookmarksPagesNumbers();
		Vector<Integer> bookmarksToRemove = new Vector<Integer>();
				
		// If all document pages are selected, it is not necessary to prune it!
		if (fromMergePages.size() == 1 && fromMergePages.get(0) == 1 && toMergePages.get(0) == document.getNumberOfPages()){
			return;
		}
		
		// A bookmark is kept if its page lies inside any range, inclusive at both ends; with
		// ranges 1-2 and 5-6, a bookmark on page 4 is marked for removal.
		for(int i=0; i < bookmarksPagesNumbers.size(); i++){
			int currentBookmarkPage = bookmarksPagesNumbers.get(i);
			boolean found = false;
			
			for(int k=0; k < fromMergePages.size(); k++){
				int fromMergePage = fromMergePages.get(k);
				int toMergePage = toMergePages.get(k);
				
				if (currentBookmarkPage >= fromMergePage && currentBookmarkPage <= toMergePage){
					found = true;
					break;
				}
			}
		
			if (found){
				// Ancestors of a kept bookmark are kept too, but lose their page number.
				try{
					// Get parent Node Item to its bookmark.
					PDOutlineItem parentItem = (PDOutlineItem) bookmarks.get(i).getParent();

					// Only ancestors already in bookmarksToRemove are changed; an ancestor with a
					// later index is judged by its own page when the loop reaches it. A parent
					// that is not a PDOutlineItem, such as the outline root, makes the cast throw
					// ClassCastException, which ends the walk.
					while(parentItem != null){						
						int parentBookmarkIndex = bookmarkManager.getBookmarkIndex(parentItem);						
						if (bookmarksToRemove.contains(parentBookmarkIndex)){
							// A boxed Integer makes remove take out that value, not the element at
							// that position.
							bookmarksToRemove.remove(new Integer(parentBookmarkIndex));
							bookmarksPagesNumbers.set(parentBookmarkIndex, -1);
						}							
						parentItem = (PDOutlineItem) parentItem.getParent();
					}	 
				}catch(ClassCastException cce){
				}
			}else{
				bookmarksToRemove.add(i);
			}
		}
		
		// Remove Bookmarks according to the indexes added.		
		Collections.sort(bookmarksToRemove);		
		// Indexes are removed from highest to lowest so each removal leaves the positions still to
		// come unchanged; for [1,4], index 4 goes first.
		Collections.reverse(bookmarksToRemove);
		
		for(int i=0; i < bookmarksToRemove.size(); i++){
			// The same index is removed from all four bookmark vectors, keeping them aligned.
			ProgramSettings.getBookmarks().removeElementAt(bookmarksToRemove.get(i));
			ProgramSettings.getBookmarksPagesNumbers().removeElementAt(bookmarksToRemove.get(i));
			ProgramSettings.getBookmarksTitles().removeElementAt(bookmarksToRemove.get(i));
			ProgramSettings.getBookmarksGroups().removeElementAt(bookmarksToRemove.get(i));
		}
	}
	
	/**
	 * Adds a empty page to the PDF generated when joining the selected PDF documents.
	 * @param pdDocument
	 * @param pNumber
	 * @param savingDestinationFile
	 */
	private void addEmptyPage(PDDocument pdDocument, int pNumber, String savingDestinationFile) throws IOException, COSVisitorException{		
		// Its IOException and COSVisitorException reach the catches in startMerging.
		if (emptyPageCreator == null){
			emptyPageCreator = new EmptyPageCreator();
		}
		emptyPageCreator.createEmptyPage(confirmDialog, savingDestinationFile, mergedDocument, pdDocument, pNumber);		
	}	

	private void showResults(JLabel elapsedTimeLabel, 
			String savingDestinationFile, int doneTasksCount, int failedTasksCount, int pdfsCount, String taskFinishedMessage){
		if (appUtils == null){
			appUtils = new AppUtils();
		}
		
		String timeElapsed = elapsedTimeLabel.getText();
		// The size is in units of 1,000,000 bytes: a 2,500,000-byte file gives 2.5, and a file
		// that was never written gives 0.
		double fileSize = new File(savingDestinationFile).length()/1000000.00;
		confirmDialog.setOutputFileSize(appUtils.convertPDFsSizeToString(fileSize));
		confirmDialog.setMergedPDFsCount(new StringBuilder(String.valueOf(doneTasksCount)).append(StringDecoder.decode(4998)).append(pdfsCount).toString());
		confirmDialog.setFailedPDFsCount(new StringBuilder(String.valueOf(failedTasksCount)).append(StringDecoder.decode(4998)).append(pdfsCount).toString());			
		
		// The same decoded marker that ElapsedTimeUpdater puts after the original text is searched
		// for; if it is absent a default time text is used, otherwise the text from the marker
		// onward is kept, dropping the original label text.
		if (!timeElapsed.contains(StringDecoder.decode(5147))){
			timeElapsed = new StringBuilder(StringDecoder.decode(5149)).append(bundle.getString(StringDecoder.decode(5154))).toString();
		}else{
			timeElapsed = timeElapsed.substring(timeElapsed.indexOf(StringDecoder.decode(5147)), timeElapsed.length());			
		}
		confirmDialog.setTimeTaken(timeElapsed);		
		confirmDialog.setTaskStatus(taskFinishedMessage);			
	}
	
	/**
	 * Calculate sum of all PDFs sizes of selected PDF documents to join.
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public final String calculateSourcePDFsSizes(){
		if (appUtils == null){
			appUtils = new AppUtils();
		}
		
		// Uses the same megabyte unit as showResults; File.length returns 0 for a missing file, so
		// such a file adds nothing.
		double totalSize = 0.00;
		for (String pdfPath : (Vector<String>) ProgramSettings.getPdfsPaths()){
			double fileSize = new File(pdfPath).length()/1000000.00;
			totalSize+=fileSize;
		}
		
		return appUtils.convertPDFsSizeToString(totalSize);		
	}

	/**
	 * Closes PDF Documents selected to join.
	 * @param pdDocuments
	 * @param pdDocument Represents the merged document.
	 */
	@SuppressWarnings("rawtypes")
	private void closeDocuments(Vector pdDocuments, PDDocument pdDocument){
		int counter = 1;
		try{
			// The merged document is still open here only after a failure; an IOException is
			// logged at debug level and not rethrown, so the finally block in startMerging does
			// not throw it.
			if (pdDocument != null){
				pdDocument.close();
			}
			Iterator iterator = pdDocuments.iterator();			
			while(iterator.hasNext()){
				PDDocument pdDoc = (PDDocument) iterator.next();
				logger.debug(new StringBuilder(StringDecoder.decode(18868)).append(counter).toString());
				if (pdDoc != null){				
					pdDoc.close();
				}
				counter++;
			}
		}catch(IOException ioe){
			logger.debug(StringDecoder.decode(18889));
		}
	}
}
