/*
 * Splits the PDF already loaded in ProgramSettings into one new file per page range, each range
 * given by parallel from and to vectors of 1-based inclusive page numbers. startSplitting names
 * each output with createFileName and copies the pages of its range. When bookmark splitting is
 * on, it keeps working copies of the bookmark lists, trims them with filterBookmarks and renumbers
 * them to output pages before building an outline. updateResults reports totals to the settings
 * panel after the run, whether it finished or failed.
 */
package solrimex;

import app.core.AppUtils;
import app.core.ElapsedTimer;
import app.core.PdfBookmarkManager;
import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;
import com.views.splitPDF.MainPanel;
import com.views.splitPDF.SettingsPanel;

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
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import strings.StringDecoder;

public class PdfSplitter {

	static Logger logger = Logger.getLogger(MainPanel.class);
	static ResourceBundle messages = ProgramSettings.getBundle();
	static ResourceBundle paths = ProgramSettings.getPathsFile();

	/**
	 * Loop counter of startSplitting, kept as a field; it holds the range being written.
	 */
	private int index = 0;

	/**
	 * These four vectors are parallel: one index names the same bookmark in each, so every removal
	 * must touch all four. They are refilled from ProgramSettings for each range.
	 */
	@SuppressWarnings("unchecked")
	private Vector bookmarks = new Vector();

	@SuppressWarnings("unchecked")
	private Vector bookmarkTitles = new Vector();

	@SuppressWarnings("unchecked")
	private Vector bookmarkPagesNumbers = new Vector();

	@SuppressWarnings("unchecked")
	private Vector bookmarkGroups = new Vector();

	private SettingsPanel settingsPanel = null;
	private AppUtils appUtils = null;
	private PdfBookmarkManager bookmarkManager = null;


	public PdfSplitter(SettingsPanel settingsPanel){
		this.settingsPanel = settingsPanel;
	}


	@SuppressWarnings("unchecked")
	public final boolean startSplitting(String destinationFolder, int namingConvention, boolean sequentialNumbering, BusyProgressDialog dialog){

		PDDocument inputPDF = ProgramSettings.getPdfFile();
		Vector rangesFrom = ProgramSettings.getSplitFromRanges();
		Vector rangesTo = ProgramSettings.getSplitToRanges();
		boolean isSplitPDFBookmarks = ProgramSettings.isSplitPDFBookmarks();
		JLabel timeElapsedLabel = dialog.getTimeElapsedLabel();
		JLabel generatedPDFsLabel = dialog.getGeneratedPDFsLabel();

		String generatedPDFsLabelText = generatedPDFsLabel.getText();
		int pdfsTotalNumber = 0;
		int generatedPDFs = 0;
		int failedPDFs = 0;
		double generatedPDFsSizes = 0.0;
		String taskStatus = "";

		// Bookmark initialisation runs before the try, so an exception here is not caught by the
		// handlers below and skips updateResults.
		if(isSplitPDFBookmarks){
			if(bookmarkManager == null) bookmarkManager = new PdfBookmarkManager();
			bookmarkManager.initPDFBookmarks(inputPDF);
		}
		try {
			PDDocumentCatalog docCatalog = inputPDF.getDocumentCatalog();
			@SuppressWarnings("rawtypes")
			List allPages = docCatalog.getAllPages();
			pdfsTotalNumber = rangesFrom.size();
			generatedPDFsLabel.setText(generatedPDFsLabelText + "0" + StringDecoder.decode(4998) + pdfsTotalNumber);
			ProgramSettings.setTimerThreadWorking(true);
			new ElapsedTimer(timeElapsedLabel);// just to display elapsed time

			for (index=0;index<pdfsTotalNumber;index++) {
				int from = (Integer) rangesFrom.get(index);
				int to = (Integer)rangesTo.get(index);
				int number = index+1;
				PDDocumentOutline currentOutline = null;
				PDDocumentOutline outLine = null;
				String fileName = "";
				PDDocument outputPDF = new PDDocument();
				String outputPath = "";

				String inputFileName = new File(ProgramSettings.getPdfFilePath()).getName();
				String prefix = inputFileName.substring(0,inputFileName.lastIndexOf('.'));

				// Sequential numbering and convention 4 take the name as is and may overwrite an
				// existing file. Otherwise number rises until the name is free: if the name for
				// range 2 exists it tries 3, then 4, for this range only. Convention 4 needs
				// number to stay at index + 1 because createFileName looks up that range.
				if(sequentialNumbering || namingConvention == 4){
					fileName = this.createFileName(namingConvention, prefix, number);
				}else{
					while(fileName.equals("")){
						fileName = this.createFileName(namingConvention, prefix, number);
						outputPath = destinationFolder + File.separator + fileName;
						File file = new File(outputPath);
						if(file.exists()){
							outputPath = "";
							fileName = "";
							number++;
						}
					}
				}
				outputPath = destinationFolder + File.separator + fileName;

				if(isSplitPDFBookmarks){
					bookmarks.clear();
					bookmarkTitles.clear();
					bookmarkPagesNumbers.clear();
					bookmarkGroups.clear();
					bookmarks.addAll(ProgramSettings.getBookmarks());
					bookmarkTitles.addAll(ProgramSettings.getBookmarksTitles());
					bookmarkPagesNumbers.addAll(ProgramSettings.getBookmarksPagesNumbers());
					bookmarkGroups.addAll(ProgramSettings.getBookmarksGroups());
					filterBookmarks(inputPDF, from, to);
				}

				for (int i=from;i<=to;i++) {
					PDPage imported = new PDPage(((PDPage)allPages.get(i-1)).getCOSDictionary());
					imported.setThreadBeads(null);
					outputPDF.importPage(imported);
					int totalPages = outputPDF.getNumberOfPages();

					// Each bookmark on source page i is renumbered to the output page count just
					// reached; for range 5 to 7, page 5 becomes 1 and page 7 becomes 3. A
					// renumbered value is at most i, so later pages never match it again, and -1
					// entries never match.
					if(isSplitPDFBookmarks && bookmarkPagesNumbers.contains(i)){//update pages numbers- for bookmarks
						for(int e=0;e<bookmarkPagesNumbers.size();e++){
							if(((Integer)bookmarkPagesNumbers.get(e)).intValue()==i)
								bookmarkPagesNumbers.set(e,totalPages);
						}
					}
				}
				if(isSplitPDFBookmarks){
					outLine = bookmarkManager.generateBookMarksTree(outputPDF, currentOutline, bookmarks, bookmarkPagesNumbers, bookmarkGroups);
					outputPDF.getDocumentCatalog().setDocumentOutline(outLine);
				}

				outputPDF.save(outputPath);
				outputPDF.close();
				generatedPDFs++;
				generatedPDFsLabel.setText(generatedPDFsLabelText + generatedPDFs + StringDecoder.decode(4998) + pdfsTotalNumber);
				generatedPDFsSizes = generatedPDFsSizes + (new File(outputPath).length()/1000000.0);// size in MB
			}
			// The first failure ends the run; outputs saved for earlier ranges remain on disk.
			return true;

		}catch(FileNotFoundException e){
			if(e.getMessage().contains(StringDecoder.decode(5002))){
				taskStatus = messages.getString(StringDecoder.decode(5019));
				failedPDFs++;
				return false;
			}else{
				taskStatus = messages.getString(StringDecoder.decode(5073));
				failedPDFs++;
				return false;
			}
		}catch(IOException e){
			taskStatus = messages.getString(StringDecoder.decode(5073));
			failedPDFs++;
			return false;
		}catch(COSVisitorException e){
			taskStatus = messages.getString(StringDecoder.decode(5019));
			failedPDFs++;
			return false;
		}finally{
			updateResults(generatedPDFsSizes, timeElapsedLabel, generatedPDFs, pdfsTotalNumber, failedPDFs, taskStatus);
			ProgramSettings.setTimerThreadWorking(false);//set it false - cancel elapsed time thread.
		}
	}

	@SuppressWarnings("unchecked")
	private void filterBookmarks(PDDocument inputPDF, int from, int to){
		if(bookmarkManager == null) bookmarkManager = new PdfBookmarkManager();
		Vector bookmarksToRemove = new Vector();

		if(from == 1 && to == inputPDF.getNumberOfPages());
		else{
			for(int i=0;i<bookmarkPagesNumbers.size();i++){
				int pageNumber = ((Integer) bookmarkPagesNumbers.get(i)).intValue();
				boolean isPageWithinRange = false;
				if(pageNumber>=from && pageNumber<=to){
					isPageWithinRange = true;
					try {
						// keep the ancestors of a bookmark within range, marking their page as -1
						PDOutlineItem parent = (PDOutlineItem) ((PDOutlineItem)bookmarks.get(i)).getParent();
						while (parent!=null){
							// The index from the manager is used directly in the copied vectors,
							// so their order must match the manager's.
							int bookmarkIndex = bookmarkManager.getBookmarkIndex(parent);
							if(bookmarksToRemove.contains(bookmarkIndex)){
								// Removes by value; remove(int) would treat the number as a
								// position.
								bookmarksToRemove.remove(new Integer(bookmarkIndex));
								bookmarkPagesNumbers.set(bookmarkIndex, -1);
							}
							parent = (PDOutlineItem) parent.getParent();
						}
					} catch (ClassCastException e) {
						//ignore
					}
				}
				if(isPageWithinRange==false)
					bookmarksToRemove.add(i);
			}
			// Indexes are removed largest first so each removal leaves the smaller pending indexes
			// valid: for [1,3], removing 3 and then 1 hits both intended entries.
			Collections.sort(bookmarksToRemove);
			Collections.reverse(bookmarksToRemove);
			for(int i=0;i<bookmarksToRemove.size();i++){
				bookmarks.removeElementAt((Integer)bookmarksToRemove.get(i));
				bookmarkPagesNumbers.removeElementAt((Integer)bookmarksToRemove.get(i));
				bookmarkTitles.removeElementAt((Integer)bookmarksToRemove.get(i));
				bookmarkGroups.removeElementAt((Integer)bookmarksToRemove.get(i));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private String createFileName(int namingConvention, String prefix, int number){
		String fileName = "";
		String numberString = String.valueOf(number);
		if(number<10) numberString = StringDecoder.decode(21906) + numberString;

		switch(namingConvention){
		case 0: fileName = prefix + StringDecoder.decode(4996) + numberString + StringDecoder.decode(4963); break;
		case 1: fileName = numberString + StringDecoder.decode(4963); break;
		case 2: fileName = StringDecoder.decode(21908) + numberString + StringDecoder.decode(4963); break;
		case 3: fileName = StringDecoder.decode(21913) + numberString + StringDecoder.decode(4963); break;
		case 4:
			Vector rangesFrom = ProgramSettings.getSplitFromRanges();
			Vector rangesTo = ProgramSettings.getSplitToRanges();
			int rangeF = ((Integer) rangesFrom.get(number - 1)).intValue();
			int rangeT = ((Integer) rangesTo.get(number - 1)).intValue();
			fileName = prefix + StringDecoder.decode(21919) + rangeF + StringDecoder.decode(21927) + rangeT + StringDecoder.decode(4963);
			break;
		default: fileName = prefix + StringDecoder.decode(4996) + numberString + StringDecoder.decode(4963); break;
		}

		return fileName;
	}

	/**
	 * Writes counts as count, separator and total, and sets the time taken from the elapsed label
	 * starting at a marker, or a fixed fallback with a bundle message when the marker is absent.
	 */
	private void updateResults(double generatedPDFsSizes, JLabel timeElapsedLabel, int generatedPDFs, int pdfsTotalNumber, int failedPDFs, String taskStatus){
		String timeResult = "";
		if(appUtils == null) appUtils = new AppUtils();
		String elapsed = timeElapsedLabel.getText();
		settingsPanel.setGeneratedPDFsSizes(appUtils.convertPDFsSizeToString(generatedPDFsSizes));
		settingsPanel.setFailedPDFs(String.valueOf(failedPDFs) + StringDecoder.decode(4998) + pdfsTotalNumber);
		settingsPanel.setGeneratedPDFs(String.valueOf(generatedPDFs) + StringDecoder.decode(4998) + pdfsTotalNumber);

		if(!elapsed.contains(StringDecoder.decode(5147))){
			timeResult = StringDecoder.decode(5149) + messages.getString(StringDecoder.decode(5154));
			settingsPanel.setTimeTaken(timeResult);
		}else{
			timeResult = elapsed.substring(elapsed.indexOf(StringDecoder.decode(5147)), elapsed.length());
			settingsPanel.setTimeTaken(timeResult);
		}
		settingsPanel.setTaskStatus(taskStatus);
	}
}
