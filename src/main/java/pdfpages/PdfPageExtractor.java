/*
 * Runs a batch that rebuilds each listed PDF page by page into a new document, placing counts of
 * empty pages after chosen source positions, then saves it under a name derived from the input.
 * startTask reads paths, passwords, per-file insertion specs and options from ProgramSettings. It
 * uses EmptyPageSpec to parse each spec, EmptyPageCreator to add the pages and addBookmarks to
 * rebuild the outline, and reports progress on the dialog labels. Whatever happens, updateResults
 * writes the totals to the panel and the timer flag is cleared. Helper objects are created on
 * first use and reused for later files.
 */
package pdfpages;

import app.core.AppUtils;
import app.core.ElapsedTimer;
import app.core.PdfBookmarkManager;
import app.core.PdfStamper;
import com.views.ProgramSettings;
import com.views.addPages.AddPagesPanel;
import com.views.common.BusyProgressDialog;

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
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;

import strings.StringDecoder;

/**
 * Copies each listed PDF into a new file, inserting the requested blank pages after given
 * positions. With the update bookmarks option the bookmarks are carried over, shifted to match;
 * without it the output has no bookmarks.
 */
public class PdfPageExtractor{

	static Logger logger = Logger.getLogger(AddPagesPanel.class);
	static ResourceBundle messages = ProgramSettings.getBundle();
	static ResourceBundle paths = ProgramSettings.getPathsFile();

	private AddPagesPanel addPagesPanel = null;
	private EmptyPageSpec emptyPageSpec = null;
	private EmptyPageCreator emptyPageCreator = null;
	private AppUtils appUtils = null;
	private PdfBookmarkManager bookmarkManager = null;
	private PdfStamper pdfStamper = null;

	public PdfPageExtractor(AddPagesPanel pagePanel){
		this.addPagesPanel = pagePanel;
	}

	@SuppressWarnings("unchecked")
	public final boolean startTask(String destinationFolder, int namingConvention, BusyProgressDialog dialog){

		Vector pdfsPaths = ProgramSettings.getPdfsPaths();
		Vector pdfsPasswords = ProgramSettings.getPdfsActualPasswords();
		Vector emptyPagesSpecifications = ProgramSettings.getEmptyPagesSpecifications();
		boolean updatePdfBookmarks = ProgramSettings.isUpdatePDFsBookmarks();
		int emptyPageSizeMethod = ProgramSettings.getEmptyPageSizeMethod();
		JLabel timeElapsedLabel = dialog.getTimeElapsedLabel();
		JLabel generatedPDFsLabel = dialog.getGeneratedPDFsLabel();
		String prefix = generatedPDFsLabel.getText();

		// The count leaves out the final entry of the paths vector: with 4 entries, indexes 0 to 2
		// are processed and progress reads as out of 3.
		int pdfsTotalNumber = pdfsPaths.size() - 1;
		int generatedPDFs = 0;
		int failedPDFs = 0;
		double generatedPDFsSizes = 0.0;
		String taskStatus = "";

		try {
			generatedPDFsLabel.setText(prefix + "0" + StringDecoder.decode(4998) + pdfsTotalNumber);
			ProgramSettings.setTimerThreadWorking(true);
			new ElapsedTimer(timeElapsedLabel);// just to display elapsed time

			// The first exception ends the whole batch; files saved before it stay on disk and
			// failedPDFs ends at 1.
			for(int i=0;i<pdfsTotalNumber;i++){
				int pageNo = 1; // where to start importing pages from
				int position = 1; // last empty page position handled
				PDDocument sourcePdf = null;
				PDDocument outputPdf = null;
				String outputPdfPath = "";
				String outputPdfFilename = "";

				// The spec object is shared across files; each conversion replaces the positions
				// and counts read just after it.
				if(emptyPageSpec == null) emptyPageSpec = new EmptyPageSpec();
				emptyPageSpec.convertEmptyPagesSpecificationsToSortedVectors((String) emptyPagesSpecifications.get(i));
				Vector emptyPagePositions = emptyPageSpec.getPdfPagesNumbers();
				Vector totalNumberToAdd = emptyPageSpec.getNumberOfEmptyPages();

				String inputPdfFilePath = (String) pdfsPaths.get(i);
				outputPdfFilename = generateOutputPDFFileName(new File(inputPdfFilePath).getName(), namingConvention);
				outputPdfPath = destinationFolder + File.separator + outputPdfFilename;
				sourcePdf = PDDocument.load(inputPdfFilePath);
				outputPdf = new PDDocument();
				int totalNumberOfPages = sourcePdf.getNumberOfPages();

				// Protection is opened before the catalog pages are listed, using the password
				// stored at the same index as the path.
				if(sourcePdf.isEncrypted()) sourcePdf.openProtection( new StandardDecryptionMaterial((String) pdfsPasswords.get(i)));

				PDDocumentCatalog catalog = sourcePdf.getDocumentCatalog();
				@SuppressWarnings("rawtypes")
				List pdPages = catalog.getAllPages();

				// Positions must be ascending for the copy to stay in page order. Example with a
				// 5-page source, positions [0,2] and counts [1,2]: position 0 copies nothing and
				// adds one page, then position 2 copies pages 1 and 2 and adds two, leaving pageNo
				// at 3, so the tail copies 3 to 5 and the output reads E,1,2,E,E,3,4,5.
				for(int k=0;k<emptyPagePositions.size();k++){
					position = (Integer) emptyPagePositions.get(k);

					if(position!=0){//copy pages other than with empty page option set
						for(int j=pageNo;j<=position;j++){
							outputPdf.importPage((PDPage)pdPages.get(j-1));
						}
					}

					if(emptyPageCreator==null) emptyPageCreator = new EmptyPageCreator();
					int pageNumberToCloneDimension = 1;
					//add empty page(s) with user specified size
					if(emptyPageSizeMethod==1){
						if(((Integer) emptyPagePositions.get(k)).intValue()==0)//for the first page
							pageNumberToCloneDimension = 1;
						else//for other next pages
							pageNumberToCloneDimension = (Integer) emptyPagePositions.get(k);
					}else{
						if(((Integer) emptyPagePositions.get(k)).intValue()==totalNumberOfPages)//for the last page
							pageNumberToCloneDimension = totalNumberOfPages;
						else//for other next pages
							pageNumberToCloneDimension = ((Integer) emptyPagePositions.get(k)).intValue()+1;
					}

					for(int m=0;m<(Integer) totalNumberToAdd.get(k);m++){
						this.emptyPageCreator.createEmptyPage(addPagesPanel, outputPdfPath, outputPdf, sourcePdf, pageNumberToCloneDimension);
					}
					pageNo = position + 1;
				}

				// When the last position equals the page count every page has already been copied,
				// so the tail loop is skipped.
				if(position != totalNumberOfPages){//copy remaining pages
					for(int n=pageNo;n<=totalNumberOfPages;n++){
						outputPdf.importPage((PDPage)pdPages.get(n-1));
					}
				}

				addBookmarks(updatePdfBookmarks, sourcePdf, outputPdf, emptyPagePositions, totalNumberToAdd);

				if(ProgramSettings.isTrialVersion()){
					if(this.pdfStamper==null) this.pdfStamper = new PdfStamper();
					pdfStamper.drawWatermark(outputPdf);//draw watermark (only applies to trial version)
				}

				outputPdf.save(outputPdfPath);
				outputPdf.close();
				sourcePdf.close();
				generatedPDFs++;
				generatedPDFsLabel.setText(prefix + generatedPDFs + StringDecoder.decode(4998) + pdfsTotalNumber);
				// Sizes are summed in decimal megabytes, so 2,500,000 bytes adds 2.5.
				generatedPDFsSizes = generatedPDFsSizes + (new File(outputPdfPath).length()/1000000.0);//size in MB
			}
			return true;

		}catch(FileNotFoundException e){
			// A missing-file message containing a particular marker text selects a different
			// status than other missing-file errors; each catch sets one status, counts one
			// failure and returns false.
			if(e.getMessage().contains(StringDecoder.decode(5002))){
				taskStatus = messages.getString(StringDecoder.decode(5019));
				failedPDFs++;
				return false;
			}else{
				taskStatus = messages.getString(StringDecoder.decode(5047));
				failedPDFs++;
				return false;
			}
		}catch(IOException e){
			taskStatus = messages.getString(StringDecoder.decode(5073));
			failedPDFs++;
			return false;
		}catch(CryptographyException e){
			taskStatus = messages.getString(StringDecoder.decode(5098));
			failedPDFs++;
			return false;
		}catch(BadSecurityHandlerException e){
			taskStatus = messages.getString(StringDecoder.decode(5123));
			failedPDFs++;
			return false;
		}catch(COSVisitorException e){
			taskStatus = messages.getString(StringDecoder.decode(5019));
			failedPDFs++;
			return false;
		}finally{
			// Runs on success and failure alike, so the panel always shows the counts reached so
			// far.
			updateResults(generatedPDFsSizes, timeElapsedLabel, generatedPDFs, pdfsTotalNumber, failedPDFs, taskStatus);
			ProgramSettings.setTimerThreadWorking(false);//set it false - cancel elapsed time thread.
		}
	}

	/**
	 * Strips the extension at the last dot and adds a fixed suffix, plus a fixed prefix for
	 * convention 2; unknown conventions behave like 0. A name with no dot makes lastIndexOf return
	 * -1 and substring throw StringIndexOutOfBoundsException.
	 */
	public final String generateOutputPDFFileName(String inputPdfFilename, int namingConvention){
		String actualNameWithoutExtension = inputPdfFilename.substring(0, inputPdfFilename.lastIndexOf('.'));
		String outputFileName = "";

		switch (namingConvention) {
		case 0:
			outputFileName = actualNameWithoutExtension + StringDecoder.decode(4963);
			break;
		case 1:
			outputFileName = actualNameWithoutExtension + StringDecoder.decode(12608);
			break;
		case 2:
			outputFileName = StringDecoder.decode(4996) + actualNameWithoutExtension + StringDecoder.decode(4963);
			break;
		default:
			outputFileName = actualNameWithoutExtension + StringDecoder.decode(4963);
		}
		return outputFileName;
	}

	/**
	 * Initialises the bookmark manager from the source, then reads the bookmark page numbers from
	 * ProgramSettings. If there are none, or updating is off, no outline is set on the output.
	 * When updating, it shifts copies of the page lists into output numbering and builds a new
	 * outline tree on the output.
	 */
	private void addBookmarks(boolean updatePdfBookmarks, PDDocument sourcePdf, PDDocument outputPdf, Vector pagePositions, Vector toAddPagesNumbers){

		if(bookmarkManager == null) bookmarkManager = new PdfBookmarkManager();
		bookmarkManager.initPDFBookmarks(sourcePdf);

		if(ProgramSettings.getBookmarksPagesNumbers().size()==0)//no output bookmarks
			return;
		else{
			if(updatePdfBookmarks){

				// Works on copies so the list in ProgramSettings and the caller's position vector
				// keep their original numbers.
				Vector actualBookmarksPages = new Vector();//to be updated
				actualBookmarksPages.addAll(ProgramSettings.getBookmarksPagesNumbers());

				Vector tempPagePositions = new Vector();
				tempPagePositions.addAll(pagePositions);

				// Each insertion shifts by its count the bookmarks and later insertion positions
				// that lie strictly after it, so later comparisons use output numbering. Example:
				// positions [0,2], counts [1,2] and bookmark pages [1,3]: step one gives bookmarks
				// [2,4] and positions [0,3]; step two compares against 3 and gives [2,6], matching
				// the output E,1,2,E,E,3.
				for (int i=0;i<tempPagePositions.size();i++){
					int before = ((Integer) tempPagePositions.get(i)).intValue();
					//update actual bookmarks pages
					for (int j=0;j<actualBookmarksPages.size();j++){
						if(((Integer) actualBookmarksPages.get(j)).intValue()>(Integer) tempPagePositions.get(i))
							actualBookmarksPages.set(j, ((Integer) actualBookmarksPages.get(j)).intValue()+ ((Integer) toAddPagesNumbers.get(i)).intValue());
					}
					//update other page positions
					for (int k=0;k<tempPagePositions.size();k++){
						if(((Integer) tempPagePositions.get(k)).intValue()>before){
							tempPagePositions.set(k,((Integer) tempPagePositions.get(k)).intValue()+ ((Integer) toAddPagesNumbers.get(i)).intValue());
						}
					}
				}

				PDDocumentOutline outlineRoot = bookmarkManager.generateBookMarksTree(outputPdf, null, ProgramSettings.getBookmarks(), actualBookmarksPages, ProgramSettings.getBookmarksGroups());
				outputPdf.getDocumentCatalog().setDocumentOutline(outlineRoot);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public final String calculateSourcePDFsSizes(){
		double totalInputPDFsSize = 0.0;
		if(appUtils==null) appUtils = new AppUtils();
		for(String path: (Vector<String>) ProgramSettings.getPdfsPaths()){
			totalInputPDFsSize = totalInputPDFsSize + (new File(path).length()/1000000.0);//in MB
		}
		return appUtils.convertPDFsSizeToString(totalInputPDFsSize);
	}

	/**
	 * Writes the size total and the failed and generated counts, each as count, separator and
	 * total, to the panel. The time shown is the elapsed label's text from a marker substring to
	 * the end, or a fixed fallback with a bundle message when the marker is absent.
	 */
	private void updateResults(double generatedPDFsSizes, JLabel timeElapsedLabel, int generatedPDFs, int pdfsTotalNumber, int failedPDFs, String taskStatus){

		String timeResult = "";
		if(appUtils==null) appUtils = new AppUtils();
		String elapsed = timeElapsedLabel.getText();

		addPagesPanel.setGeneratedPDFsSizes(appUtils.convertPDFsSizeToString(generatedPDFsSizes));
		addPagesPanel.setFailedPDFs(String.valueOf(failedPDFs) + StringDecoder.decode(4998) + pdfsTotalNumber);
		addPagesPanel.setGeneratedPDFs(String.valueOf(generatedPDFs) + StringDecoder.decode(4998) + pdfsTotalNumber);

		if(!elapsed.contains(StringDecoder.decode(5147))){
			timeResult = StringDecoder.decode(5149) + messages.getString(StringDecoder.decode(5154));
			addPagesPanel.setTimeTaken(timeResult);
		}else{
			timeResult = elapsed.substring(elapsed.indexOf(StringDecoder.decode(5147)), elapsed.length());
			addPagesPanel.setTimeTaken(timeResult);
		}
		addPagesPanel.setTaskStatus(taskStatus);
	}
}
