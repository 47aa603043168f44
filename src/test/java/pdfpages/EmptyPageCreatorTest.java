package pdfpages;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import javax.swing.JFrame;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.views.ProgramSettings;

/**
 * The size methods of EmptyPageCreator: 1, 2 and 6 copy the given source page, 4 is A5, any
 * other is A4; a preview (no document) has no source page, so 1, 2 and 6 give A4 there.
 */
public class EmptyPageCreatorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	PDDocument source;

	@Before
	public void setUp() {
		// The size method is global, so a previous test's choice is cleared here.
		ProgramSettings.resetEmptyPageVariables();
		source = new PDDocument();
		// The two sizes differ, so a blank page copied from page 2 (500×200) cannot be mistaken
		// for page 1.
		source.addPage(new PDPage(new PDRectangle(300, 400)));
		source.addPage(new PDPage(new PDRectangle(500, 200)));
	}

	/** the size of a blank page added to a document in memory, sized from source page pageNo */
	PDRectangle blankInDocument(int method, int pageNo) throws Exception {
		ProgramSettings.setEmptyPageSizeMethod(method);
		PDDocument out = new PDDocument();
		// pageNo is 1-based, so 2 picks the 500×200 page, and 0 or 3 throws (see the last test).
		new EmptyPageCreator().createEmptyPage(new JFrame(), null, out, source, pageNo);
		List<?> pages = out.getDocumentCatalog().getAllPages();
		assertEquals(1, pages.size());
		return ((PDPage) pages.get(0)).findMediaBox();
	}

	PDRectangle blankPreview(int method) throws Exception {
		ProgramSettings.setEmptyPageSizeMethod(method);
		File f = tmp.newFile("m" + method + ".pdf");
		// With a null document, the blank page is written to the file as a preview, with no source
		// page.
		new EmptyPageCreator().createEmptyPage(new JFrame(), f.getPath(), null, null, 0);
		PDDocument doc = PDDocument.load(f);
		try {
			return ((PDPage) doc.getDocumentCatalog().getAllPages().get(0)).findMediaBox();
		} finally {
			doc.close();
		}
	}

	static void assertSize(float w, float h, PDRectangle r) {
		// The tolerance allows for float rounding of the A4 and A5 sizes.
		assertEquals(w, r.getWidth(), 0.01);
		assertEquals(h, r.getHeight(), 0.01);
	}

	@Test
	public void sizeMethods() throws Exception {
		for (int method : new int[] {1, 2, 6}) {
			assertSize(500, 200, blankInDocument(method, 2));
			assertSize(PDPage.PAGE_SIZE_A4.getWidth(), PDPage.PAGE_SIZE_A4.getHeight(), blankPreview(method));
		}
		assertSize(PDPage.PAGE_SIZE_A4.getWidth(), PDPage.PAGE_SIZE_A4.getHeight(), blankInDocument(3, 2));
		assertSize(PDPage.PAGE_SIZE_A5.getWidth(), PDPage.PAGE_SIZE_A5.getHeight(), blankInDocument(4, 2));
		assertSize(PDPage.PAGE_SIZE_A5.getWidth(), PDPage.PAGE_SIZE_A5.getHeight(), blankPreview(4));
		// the blank pages leave PDFBox's shared letter size alone
		assertSize(612, 792, new PDPage().findMediaBox());
	}

	@Test
	public void sourcePageOutsideTheDocument() throws Exception {
		for (int pageNo : new int[] {0, 3}) {
			try {
				blankInDocument(1, pageNo);
				fail("page " + pageNo);
			} catch (IndexOutOfBoundsException expected) {
			}
		}
	}
}
