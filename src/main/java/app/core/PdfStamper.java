/*
 * Marks every page of an open PDFBox document in one of two ways. drawStamp reads a JPEG from the
 * class path, draws it into a form XObject through drawImageOperators and writeString, and
 * attaches one rubber-stamp annotation, with that form as its appearance, to each page.
 * drawWatermark instead appends two lines of rotated blue text to each page's content stream. Both
 * change the document in memory only; saving is left to the caller.
 */
package app.core;

import strings.StringDecoder;

import com.views.ProgramSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import lombok.SneakyThrows;

import org.apache.log4j.Logger;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.xobject.PDJpeg;
import org.apache.pdfbox.pdmodel.graphics.xobject.PDXObjectForm;
import org.apache.pdfbox.pdmodel.graphics.xobject.PDXObjectImage;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationRubberStamp;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.apache.pdfbox.util.MapUtil;

public class PdfStamper {
	

	
	static Logger logger = Logger.getLogger(PdfStamper.class);
	
	static ResourceBundle messages = ProgramSettings.getBundle();
	
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();	
	
	
	
	@SneakyThrows
	public final void drawStamp(final PDDocument document) {
		PDAnnotationRubberStamp stamp = new PDAnnotationRubberStamp();
		stamp.setName(StringDecoder.decode(5213));
		stamp.setSubject(StringDecoder.decode(5221));
		// getPath turns the resource URL into a file-system path, and fis feeds the JPEG bytes
		// into the document.
		File imageFile = new File(this.getClass().getResource(StringDecoder.decode(5254)).getPath());
		FileInputStream fis = new FileInputStream(imageFile);
		PDJpeg imagePDRectangle = new PDJpeg(document, fis);
		// The box runs from (50,50) to (350,200), 300 by 150 points, the same origin and size
		// later given to drawImageOperators, so the image fills the form's bounding box.
		PDRectangle position = new PDRectangle();
		position.setUpperRightX(350);
		position.setUpperRightY(200);
		position.setLowerLeftX(50);
		position.setLowerLeftY(50);

		PDStream ps = new PDStream(document);
		// Everything written to os becomes the form's content; it is closed before the form is
		// used as the appearance.
		OutputStream os = ps.createOutputStream();
		PDXObjectForm form = new PDXObjectForm(ps);
		form.setResources(new PDResources());
		form.setBBox(position);
		form.setFormType(1);
		drawImageOperators(imagePDRectangle, form.getResources(), os, 50, 50,
				300, 150);
		os.close();
		PDAppearanceStream myDictionary = new PDAppearanceStream(form
				.getCOSStream());
		PDAppearanceDictionary appearance = new PDAppearanceDictionary(
				new COSDictionary());
		appearance.setNormalAppearance(myDictionary);
		stamp.setAppearance(appearance);
		stamp.setRectangle(position);
		// getAllKids collects the leaf pages of the page tree; the same annotation object is added
		// to every page, not a copy per page.
		List allPages = new ArrayList<>();
		document.getDocumentCatalog().getPages().getAllKids(allPages);
		for (int i = 0; i < allPages.size(); i++) {

			PDPage page = (PDPage) allPages.get(i);
			page.getAnnotations().add(stamp);
		}
	}   
	/**
	 * The US locale forces '.' as the decimal separator, which PDF number syntax needs, whatever
	 * the default locale is. The instance is static and shared by all PdfStamper objects.
	 */
	private static NumberFormat numberFormat =  
	 NumberFormat.getNumberInstance( Locale.US );

	
    @SneakyThrows
    private void drawImageOperators( PDXObjectImage imagePDRectangle, 
    		PDResources resources,  
            OutputStream output, float x, float y, float width, float height) {

    	// The key is chosen to be unused among the existing image resources, with a decoded
    	// prefix, and then registered as an XObject so the content stream can name the image by
    	// it.
    	String key = MapUtil.getNextUniqueKey( resources.getImages(), 
                StringDecoder.decode(5272) );
        resources.getXObjects().put( key, imagePDRectangle );

        // The six numbers follow the order of a PDF transformation matrix (a b c d e f): width, 0,
        // 0, height, x, y. With drawStamp's arguments this maps the unit image square onto 300 by
        // 150 points at (50,50).
        writeString( output, StringDecoder.decode(5275) );  
        writeString( output, numberFormat.format( width ) );  
        writeString( output, StringDecoder.decode(5278));  
        writeString( output, numberFormat.format( 0 )  
                );  // skew
        writeString( output, StringDecoder.decode(5278));  
        writeString( output, numberFormat.format( 0 )  
                );  // skew  
        writeString( output, StringDecoder.decode(5278));  
        writeString( output, numberFormat.format( height )  
                );  // scale  
        writeString( output, StringDecoder.decode(5278));  
        writeString( output, numberFormat.format( x )  
                );  // x  
        writeString( output, StringDecoder.decode(5278));  
        writeString( output, numberFormat.format( y )  
                );  // y  
        writeString( output, StringDecoder.decode(5278));  
        
        // The remaining tokens follow the matrix, with the key registered above written among them
        // to name the image.
        writeString( output, StringDecoder.decode(5280));  
        writeString( output, StringDecoder.decode(5278));  
        writeString( output, StringDecoder.decode(5284));                  
        writeString( output, key );  
        writeString( output, StringDecoder.decode(5278));  
        writeString( output, StringDecoder.decode(5286));  
        writeString( output, StringDecoder.decode(5278));  
        writeString( output, StringDecoder.decode(5290));  
        
    }
    
    @SneakyThrows
    private void writeString(final OutputStream os, final String string )  {

        // Encodes with the charset named by decode(5293); @SneakyThrows lets the IOException from
        // write escape without being declared.
        os.write( string.getBytes(StringDecoder.decode(5293)) );
    }
    
    public final void drawWatermark(final PDDocument document){
    	String watermark = StringDecoder.decode(5161);
    	String subwatermark = StringDecoder.decode(5186);
    	PDFont font = PDType1Font.HELVETICA_BOLD;
    	float fontSize = 40.0f;
    	
    	try {
	    	// getStringWidth works in thousandths of a text unit, so stringWidth*fontSize/1000
	    	// gives the width in points at 40 pt.
	    	float stringWidth = font.getStringWidth(watermark);
	
		      List allpages = new ArrayList<>();
		      document.getDocumentCatalog().getPages().getAllKids(allpages);
		      for(int j = 0; j < allpages.size(); j++){
		
			     PDPage page = (PDPage) allpages.get(j);
			     
			     PDRectangle mediabox = page.findMediaBox();
			     // On a 612 by 792 page with a stringWidth of 5000, the text is 200 points wide,
			     // centerX = (612 - 0.04)/2 = 305.98 and centerY = (792 - 200)/3 = 197.33. After
			     // the halving and doubling below, the text starts at (152.99, 394.67).
			     float centerX = (mediabox.getWidth() - (2 * 0.02f))/2;
			     float centerY = (mediabox.getHeight() - (stringWidth*fontSize)/1000)/3;
			     
			     // The two true flags append to the existing page content and compress the new
			     // stream, so the watermark is drawn over what is already on the page.
			     PDPageContentStream contentStream = new PDPageContentStream(document, page, true, true);
			     
			     contentStream.setFont(font, fontSize);
			     contentStream.beginText();
			     // -7π/4 equals +π/4, so the text runs at 45 degrees counterclockwise.
			     contentStream.setTextRotation(-7*Math.PI*0.25, centerX/2, centerY*2);
			     int[] rgb = {49,7,241};
			     // The integer components are on a 0–255 scale and give a blue fill for the text.
			     contentStream.setNonStrokingColor(rgb[0], rgb[1], rgb[2]);
			     contentStream.drawString(watermark);
			     // The offset is applied in the rotated text space, relative to the start of the
			     // first line, so the second line shifts along the 45-degree axes.
			     contentStream.moveTextPositionByAmount(-80, -40);
			     contentStream.drawString(subwatermark);
			     contentStream.endText();
			     contentStream.close();
			}
	    }catch( IOException e ) {
	    	e.printStackTrace();
	    }
    }
}
