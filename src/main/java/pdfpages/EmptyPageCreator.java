package pdfpages;

import com.views.ProgramSettings;
import com.views.splitPDF.MainPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.apache.pdfbox.exceptions.COSVisitorException;
import org.apache.pdfbox.encoding.WinAnsiEncoding;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.font.PDSimpleFont;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import strings.StringDecoder;
import sun.font.SunFontManager;

/**
 * 
 * The EmptyPageCreator class models the pdf empty page creation mechanism.
 *
 */
public class EmptyPageCreator {
	
	/**
	 * The logger is registered under MainPanel's name, so output appears in that category.
	 */
	static Logger logger = Logger.getLogger(MainPanel.class);
	static ResourceBundle bundle = ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();
	
	public EmptyPageCreator() {
	}
	
	/**
	 * Creates an empty page. If the document parameter is null, a new pdf document is created and saved
	 * to filePath; otherwise the page is added to the given document in memory.
	 * Uses the empty page size and text settings from ProgramSettings. 
	 * Supports both user defined background color and text on the empty page.
	 * 
	 * @param frame	the frame - to determine the screen resolution settings
	 * @param filePath	the path to save the new document to (only if document parameter is null) 
	 * @param document	null to create a new document saved at filePath, or the document in memory (if it's in memory - will not save the changes)
	 * @param originalDocument	the original opened pdf document - to copy its page size to the new empty pages
	 * @param emptyPageIndex	the index of the original page whose size is used
	 * @throws IOException
	 * @throws COSVisitorException
	 */
	public final void createEmptyPage(JFrame frame, String filePath, PDDocument document, PDDocument originalDocument, int emptyPageIndex) throws IOException, COSVisitorException{
		boolean documentCreated = false;
		
		//the settings
		int emptyPageSizeMethod = ProgramSettings.getEmptyPageSizeMethod();
		float emptyPageWidth = ProgramSettings.getEmptyPageWidth();
		float emptyPageHeight = ProgramSettings.getEmptyPageHeight();
		Color emptyPageBGColor = ProgramSettings.getEmptyPageBGColor();
		String emptyPageInternalText = ProgramSettings.getEmptyPageInternalText();
		String emptyPageTextFontName = ProgramSettings.getEmptyPageTextFontName();
		boolean emptyPageTextBold = ProgramSettings.isEmptyPageTextBold();
		boolean emptyPageTextItalic = ProgramSettings.isEmptyPageTextItalic();
		int emptyPageTextFontSize = ProgramSettings.getEmptyPageTextFontSize();
		Color emptyPageTextFGColor = ProgramSettings.getEmptyPageTextFGColor();
		int emptyPageTextLocation = ProgramSettings.getEmptyPageTextLocation();
		
		//if no document was given - create a new one that will be saved to filePath
		if (document == null){
			// This flag is true only when the document is created here; it later
			// decides whether the document is saved and closed.
			documentCreated = true;
			document = new PDDocument();
		}
		//create the page for the pdf doc
		PDPage page = new PDPage(new PDRectangle(PDPage.PAGE_SIZE_LETTER.getWidth(), PDPage.PAGE_SIZE_LETTER.getHeight()));
		
		//choose the font to be used
		PDSimpleFont font = chooseFont(document, emptyPageTextFontName, emptyPageTextBold, emptyPageTextItalic);
		
		PDRectangle pageRectangle = null;
		// Methods 1, 2 and 6 copy the original page size, but only when a document was passed in;
		// a new document always falls through to the fixed or custom sizes.
		if (!documentCreated && (emptyPageSizeMethod == 1 || emptyPageSizeMethod == 2 || emptyPageSizeMethod == 6)){		//match the size of the original page
			// emptyPageIndex is 1-based; a value of 0 or past the last page throws
			// IndexOutOfBoundsException.
			PDPage originalPage = (PDPage) (originalDocument.getDocumentCatalog().getAllPages()).get(emptyPageIndex-1);
			//if the rotation is negative - swap the x and y of the crop box
			if (originalPage.findRotation() < 0){
				// With negative rotation only the crop box is swapped, so the media box and
				// rotation keep their defaults.
				page.findCropBox().setLowerLeftX(originalPage.findCropBox().getLowerLeftY());
				page.findCropBox().setLowerLeftY(originalPage.findCropBox().getLowerLeftX());
				page.findCropBox().setUpperRightX(originalPage.findCropBox().getUpperRightY());
				page.findCropBox().setUpperRightY(originalPage.findCropBox().getUpperRightX());
			//otherwise copy the boxes and the rotation
			}else{
				page.setCropBox(originalPage.findCropBox());
				page.setMediaBox(originalPage.findMediaBox());
				page.setRotation(originalPage.findRotation());
			}
		}else{			//new document or not matching the original page size
			if (emptyPageSizeMethod >= 4 && emptyPageSizeMethod <= 5){		//A5 size or custom size
				PDRectangle sizeRectangle;
				if (emptyPageSizeMethod == 4)		//A5 size
					sizeRectangle = PDPage.PAGE_SIZE_A5;
				else{													//custom size
					int screenResolution = frame.getToolkit().getScreenResolution();
					// The 3/4 factor times the screen resolution turns the stored size into page
					// units; for example width 10 at 96 dpi gives 10*0.75*96 = 720.
					float tempEmptyPageWidth = emptyPageWidth * 3 / 4;		//scale by 3/4
					float tempEmptyPageHeight = emptyPageHeight * 3 / 4;	//scale by 3/4
					float newWidth = tempEmptyPageWidth*screenResolution;
					float newHeight = tempEmptyPageHeight*screenResolution;
					
					// The custom rectangle has its lower-left corner at 0,0, so width and height
					// equal the upper-right values.
					PDRectangle customEmptySize = new PDRectangle();
					customEmptySize.setUpperRightX(newWidth);
					customEmptySize.setUpperRightY(newHeight);
					
					//custom size
					sizeRectangle = customEmptySize;
				}
					
				//creates empty page with our custom desired size
				pageRectangle = new PDRectangle();
				pageRectangle.setUpperRightX(sizeRectangle.getUpperRightX());
				pageRectangle.setUpperRightY(sizeRectangle.getUpperRightY());
				pageRectangle.setLowerLeftX(0);
				pageRectangle.setLowerLeftY(0);
			}else{						//A4 size
				pageRectangle = PDPage.PAGE_SIZE_A4;
			}
			// The page has no crop box of its own (its media box is its own copy, not the shared
			// PAGE_SIZE_LETTER constant), so findCropBox returns the media box and this sets the page size.
			page.findCropBox().setLowerLeftX(0);
			page.findCropBox().setLowerLeftY(0);
			page.findCropBox().setUpperRightX(pageRectangle.getUpperRightX());
			page.findCropBox().setUpperRightY(pageRectangle.getUpperRightY());
		}
		
		PDPageContentStream contentStream = new PDPageContentStream(document, page);
        //create background
		contentStream.setNonStrokingColor(emptyPageBGColor);
		// The fill covers the media box, which may differ from the crop box set above.
		contentStream.fillRect(0, 0, page.findMediaBox().getWidth(), page.findMediaBox().getHeight());
		//set font for the text that will be written on the background
		contentStream.setFont(font, emptyPageTextFontSize);
		contentStream.setNonStrokingColor(emptyPageTextFGColor);
		contentStream.beginText();
		
		//the margin and the page dimensions
		float margin = 50;
		float centerX = page.findMediaBox().getWidth() / 2;
		float pageHeight = page.findMediaBox().getHeight();
		float fontHeight = calculateFontHeight(font, emptyPageTextFontSize);
		//split the text to lines
		String[] lines = emptyPageInternalText.split(StringDecoder.decode(11076));
		//the total height of all the lines
		float linesHeight = lines.length*fontHeight;
		float tempY = 0;
		//choose the starting Y position by the configured text location
		if (emptyPageTextLocation == 0){			//top
			// The location codes are 0 for top, 1 for middle and 2 for bottom; any other value
			// leaves tempY at 0, which puts the first line at the page bottom.
			tempY = pageHeight-margin;
		}else if (emptyPageTextLocation == 1){		//middle
			// Middle centers the block: with pageHeight=842 and three lines of height 20, the start is
			// 421+30 = 451.
			tempY = pageHeight/2+linesHeight/2;
		}else if (emptyPageTextLocation == 2){		//bottom
			tempY = margin+linesHeight;
		}
		// Text positions are relative, so every shift inside the loop is undone to keep the x
		// origin at 0.
		contentStream.moveTextPositionByAmount(0, tempY);
		
		//center each line horizontally
		for(int i = 0; i < lines.length; i++){
			// Glyph widths are in 1/1000 text-space units, so the width is scaled by the font
			// size.
			float stringWidth = (font.getStringWidth(lines[i])/1000)*emptyPageTextFontSize;
			float startX = centerX - stringWidth/2;
			contentStream.moveTextPositionByAmount(startX, 0);
			contentStream.drawString(lines[i]);
			// This undoes the horizontal shift and moves down one line height, so each line is
			// centered on its own.
			contentStream.moveTextPositionByAmount(-startX, -fontHeight);
		}
		
		contentStream.endText();
		
		//close the stream
		contentStream.close();
         
		//add the page for the pdf doc
		document.addPage(page);
		
		//save and close the document - only if it was created here
		if(documentCreated){
			// A document that was passed in is neither saved nor closed here; the caller owns it.
			document.save(filePath);
			document.close();
		}
	}
	
	/**
	 * A private method that chooses the font to be used for a given specifications.
	 * 
	 * @param doc	the loaded pdf document
	 * @param fontName	desired font name to get (from available fonts on the user os)
	 * @param bold	true - if desired the bold font style; false - otherwise
	 * @param italic	true - if desired the italic font style; false - otherwise
	 * @return	the chosen font
	 */
	private PDSimpleFont chooseFont(PDDocument doc, String fontName, boolean bold, boolean italic) throws IOException{
		File fontFile = new File("");
		PDSimpleFont font;
		// When the name matches the bundle's default-font entry, the bold and italic choices are
		// applied to the Times Type1 fonts; for any other font they are ignored.
		if(!fontName.equals(bundle.getString(StringDecoder.decode(757)))){
			Font[] allfonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
			for(Font f : allfonts){
				if (f.getFontName().equalsIgnoreCase(fontName)){
					// This relies on the internal sun.font.SunFontManager API, which is not available
					// on every JVM.
					fontName = SunFontManager.getInstance().getFileNameForFontName(fontName);
					String pathForFonts = SunFontManager.getInstance().getPlatformFontPath(true);
					fontFile = new File(pathForFonts + System.getProperty(StringDecoder.decode(1256)) + fontName);
					break;
				}
			}
			//if the desired font file was found - so create the ttf
			if(!fontFile.getName().equals("") && fontFile.getName().toLowerCase().endsWith(StringDecoder.decode(11081))){
				font = PDTrueTypeFont.loadTTF(doc, fontFile);
			//if the desired font file was not found - use default font 
			}else{
				font = PDType1Font.TIMES_ROMAN;
			}
		}else{
			if(bold && italic)
				font = PDType1Font.TIMES_BOLD_ITALIC;
			else if(bold)
				font = PDType1Font.TIMES_BOLD;
			else if(italic)
				font = PDType1Font.TIMES_ITALIC;
			//use the default font
			else
				font = PDType1Font.TIMES_ROMAN;
		}
		// The encoding is set on the shared PDType1Font constants as well, which affects every
		// later use of them.
		font.setFontEncoding(new WinAnsiEncoding());
		
		return font;
	}
	
	/**
	 * Calculates the font height.
	 * 
	 * @param font	the PDFont
	 * @param fontSize	the font size
	 * @return	the font height
	 */
	public final float calculateFontHeight(PDSimpleFont font, float fontSize){
        PDFontDescriptor fd = font.getFontDescriptor();
        PDRectangle r = fd.getFontBoundingBox();
        // The font bounding box is in 1/1000 em units; with size 12 and a box height of 1000 the
        // result is 1*12*1.05 = 12.6.
        float height = r.getHeight() / 1000;		    //1000 is the correction factor
        height = height * fontSize * 1.05f;			//1.05 is the correction factor
        return height;
    }
}
