/*
 * Runs the add-pages job through its windows and its helpers. The tests build small PDFs with
 * PDFBox and fill ProgramSettings the way the list step does. They then start the job on the event
 * thread, wait for the results window, and check the counters, the file sizes and the pages and
 * bookmarks of each output. Other tests check on their own how blank-page specifications are
 * sorted, how output files are named, that a quick preview hides its busy dialog, and that a page
 * past the end stops a run.
 */
package com.views.addPages;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.util.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.views.ProgramSettings;
import com.views.common.BusyLabelDialog;
import com.views.common.BusyProgressDialog;
import com.views.common.ConfigWindow;
import com.views.common.StandInServer;

import pdfpages.EmptyPageSpec;
import pdfpages.PdfPageExtractor;
import strings.StringDecoder;

/**
 * The add pages job as the windows join it: the settings the list step stores, Start on
 * AddPagesPanel (StartTaskWorker, PdfPageExtractor) and the results window.
 */
public class AddPagesJobTest {

	/**
	 * Each test gets a fresh folder for its input and output PDFs, and JUnit deletes it
	 * afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * In a specification, PAIR joins a page number to a count of blank pages, and NEXT separates
	 * one pair from the next.
	 */
	static final String PAIR = StringDecoder.decode(12629);
	static final String NEXT = StringDecoder.decode(5343);

	/** a PDF whose pages show "Page i", with one bookmark per page when bookmarks is true, else an empty outline */
	File pdf(String name, int pages, boolean bookmarks) throws Exception {
		// Each page gets its own content stream, which must be closed before the next page is
		// added.
		PDDocument doc = new PDDocument();
		PDDocumentOutline outline = new PDDocumentOutline();
		for (int i = 1; i <= pages; i++) {
			PDPage page = new PDPage();
			doc.addPage(page);
			PDPageContentStream cs = new PDPageContentStream(doc, page);
			cs.beginText();
			cs.setFont(PDType1Font.HELVETICA, 24);
			cs.moveTextPositionByAmount(100, 400);
			cs.drawString("Page " + i);
			cs.endText();
			cs.close();
			if (bookmarks) {
				PDOutlineItem item = new PDOutlineItem();
				item.setTitle("BM" + i);
				item.setDestination(page);
				outline.appendChild(item);
			}
		}
		// The outline is set even when it stays empty, so the no-bookmarks case still has an
		// outline object.
		doc.getDocumentCatalog().setDocumentOutline(outline);
		File f = new File(tmp.getRoot(), name);
		doc.save(f.getPath());
		doc.close();
		return f;
	}

	/** the text of each page, "" for a blank page */
	static String texts(PDDocument doc) throws Exception {
		String[] t = new String[doc.getNumberOfPages()];
		PDFTextStripper stripper = new PDFTextStripper();
		for (int i = 0; i < t.length; i++) {
			stripper.setStartPage(i + 1);
			stripper.setEndPage(i + 1);
			// The stripper reads one page at a time, and the text is trimmed so a blank page shows
			// as an empty entry.
			t[i] = stripper.getText(doc).trim();
		}
		return Arrays.toString(t);
	}

	/** the output page number (1-based) of each top-level bookmark */
	static String bookmarkPages(PDDocument doc) throws Exception {
		List pages = doc.getDocumentCatalog().getAllPages();
		Vector<String> found = new Vector<String>();
		PDDocumentOutline outline = doc.getDocumentCatalog().getDocumentOutline();
		for (PDOutlineItem item = outline == null ? null : outline.getFirstChild(); item != null; item = item.getNextSibling()) {
			// indexOf gives -1 for a destination not in the page list, so such a bookmark would
			// show as page 0.
			found.add(item.getTitle() + "=" + (pages.indexOf(item.findDestinationPage(doc)) + 1));
		}
		return found.toString();
	}

	/** sets what the list step hands over (paths, passwords, specifications, placeholder last) */
	static void settings(String... rows) {
		// The reset comes first, so rows left over from an earlier test cannot shift the indexes.
		// Index i of each of the three lists describes the same PDF.
		ProgramSettings.resetAllGlobalVariables();
		for (int i = 0; i < rows.length; i += 2) {
			ProgramSettings.getPdfsPaths().add(rows[i]);
			ProgramSettings.getPdfsActualPasswords().add("");
			ProgramSettings.getEmptyPagesSpecifications().add(rows[i + 1]);
		}
		ProgramSettings.getPdfsPaths().add("");
		ProgramSettings.getPdfsActualPasswords().add("");
		ProgramSettings.getEmptyPagesSpecifications().add("");
	}

	@Test
	public void blankPagesAreInsertedAndBookmarksMoved() throws Exception {
		File a = pdf("a.pdf", 5, true), b = pdf("b.pdf", 3, false);
		File out = tmp.newFolder("out");
		// For a, one blank page goes before page 1 (page 0) and two go after page 3. For b, one
		// blank page goes after its last page.
		settings(a.getPath(), "0" + PAIR + "1" + NEXT + "3" + PAIR + "2", b.getPath(), "3" + PAIR + "1");
		ProgramSettings.setUpdatePDFsBookmarks(true);

		final AddPagesPanel[] panel = new AddPagesPanel[1];
		// The panel is built and started on the event thread, and the output folder is typed into
		// its input field as a user would.
		SwingUtilities.invokeAndWait(() -> {
			panel[0] = new AddPagesPanel(new JFrame());
			AddPagesPanel.getInputField(panel[0]).setText(out.getPath());
			AddPagesPanel.handleStartAction(panel[0]);
		});
		ConfigWindow results = null;
		// The job finishes after the click returns, so the test polls every 100 ms, 300 times,
		// which is about 30 seconds, for a showing ConfigWindow.
		for (int i = 0; i < 300 && results == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof ConfigWindow && w.isShowing()) {
					results = (ConfigWindow) w;
				}
			}
		}
		assertNotNull("results window", results);
		final ConfigWindow shown = results;
		JList list = StandInServer.find(shown, JList.class);
		SwingUtilities.invokeAndWait(() -> StandInServer.find(shown, JCheckBox.class).doClick());
		// The first entry in the results list is a's output name, which uses the mode 0 suffix.
		assertEquals("a" + StringDecoder.decode(4963), list.getModel().getElementAt(0));
		SwingUtilities.invokeLater(() -> shown.dispose());
		// invokeLater queues the dispose without waiting for it, so the test thread can go on to
		// read the task result.
		assertTrue(AddPagesPanel.getTaskResult(panel[0]));
		// Two PDFs were made out of two.
		assertEquals("2" + StringDecoder.decode(4998) + "2", panel[0].getGeneratedPDFs());
		double kb = (new File(out, "a" + StringDecoder.decode(4963)).length() + new File(out, "b" + StringDecoder.decode(4963)).length()) / 1000.0;
		String sizes = panel[0].getGeneratedPDFsSizes();
		// The unit suffix is cut off, and the rest must equal the two file sizes in thousands of
		// bytes. The 0.006 margin allows for the rounded figure the panel shows.
		assertEquals(kb, Double.parseDouble(sizes.substring(0, sizes.length() - StringDecoder.decode(1021).length())), 0.006);

		PDDocument outA = PDDocument.load(new File(out, "a" + StringDecoder.decode(4963)));
		// Tracing a: the blank page, pages 1 to 3, two blank pages, then pages 4 and 5, which is
		// eight pages.
		assertEquals("[, Page 1, Page 2, Page 3, , , Page 4, Page 5]", texts(outA));
		// Each bookmark follows its page: BM1 moves to 2 behind the leading blank, and BM4 moves
		// to 7 behind the three inserted blanks.
		assertEquals("[BM1=2, BM2=3, BM3=4, BM4=7, BM5=8]", bookmarkPages(outA));
		outA.close();
		PDDocument outB = PDDocument.load(new File(out, "b" + StringDecoder.decode(4963)));
		assertEquals("[Page 1, Page 2, Page 3, ]", texts(outB));
		// b had an empty outline, so no bookmarks come out.
		assertEquals("[]", bookmarkPages(outB));
		outB.close();
	}

	@Test
	public void specificationsAreSortedAndTheLastCountOfAPageWins() {
		EmptyPageSpec spec = new EmptyPageSpec();
		String s = "5" + PAIR + "1" + NEXT + "0" + PAIR + "2" + NEXT + "5" + PAIR + "3";
		spec.convertEmptyPagesSpecificationsToVectors(s);
		// The plain conversion keeps the input order, and page 5 appears twice.
		assertEquals("[5, 0, 5][1, 2, 3]", "" + spec.getPdfPagesNumbers() + spec.getNumberOfEmptyPages());
		spec.convertEmptyPagesSpecificationsToSortedVectors(s);
		// The sorted conversion orders pages from lowest to highest and keeps one entry per page.
		// Page 5 takes its last count, 3, not the earlier 1.
		assertEquals("[0, 5][2, 3]", "" + spec.getPdfPagesNumbers() + spec.getNumberOfEmptyPages());
		try {
			// An empty text gives an empty page field, which cannot be parsed as an integer.
			spec.convertEmptyPagesSpecificationsToSortedVectors("");
			fail("an empty specification has no page number");
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void namingConventions() {
		PdfPageExtractor inserter = new PdfPageExtractor(null);
		assertEquals("my.file" + StringDecoder.decode(4963), inserter.generateOutputPDFFileName("my.file.pdf", 0));
		// Mode 1 uses a different suffix from the deletion task's mode 1, while modes 0 and 2
		// match it.
		assertEquals("my.file" + StringDecoder.decode(12608), inserter.generateOutputPDFFileName("my.file.pdf", 1));
		assertEquals(StringDecoder.decode(4996) + "my.file" + StringDecoder.decode(4963),
				inserter.generateOutputPDFFileName("my.file.pdf", 2));
		// Mode 7 is not one of the listed modes and gets the mode 0 name.
		assertEquals("my.file" + StringDecoder.decode(4963), inserter.generateOutputPDFFileName("my.file.pdf", 7));
	}

	/** A preview written before its busy dialog has shown still ends with the dialog hidden. */
	@Test
	public void aQuickPreviewLeavesNoBusyDialog() throws Exception {
		final AddPagesController[] controller = new AddPagesController[1];
		SwingUtilities.invokeAndWait(() -> {
			controller[0] = new AddPagesController(new JFrame());
			// The controller is both arguments of the worker.
			CreatePdfWorker worker = new CreatePdfWorker(controller[0], controller[0]);
			worker.execute();
			// the event thread is held until the preview is done, so the busy dialog shows after it
			try {
				worker.get();
			} catch (Exception e) {
			}
		});
		// The busy dialog is created after the preview has ended, so the test waits up to 5
		// seconds for it and then 500 ms more for any late showing.
		for (int i = 0; i < 50 && AddPagesController.getBusyDialog(controller[0]) == null; i++) {
			Thread.sleep(100);
		}
		Thread.sleep(500);
		final BusyLabelDialog dialog = AddPagesController.getBusyDialog(controller[0]);
		// The showing state is read before the dispose is queued, so the dispose cannot affect
		// what the assertion sees.
		boolean showing = dialog.isShowing();
		SwingUtilities.invokeLater(dialog::dispose);
		assertFalse(showing);
	}

	@Test
	public void aPagePastTheEndStopsTheRun() throws Exception {
		File a = pdf("a.pdf", 5, false);
		settings(a.getPath(), "6" + PAIR + "1");
		AddPagesPanel[] panel = new AddPagesPanel[1];
		SwingUtilities.invokeAndWait(() -> panel[0] = new AddPagesPanel(new JFrame()));
		try {
			// startTask is called on the test thread so that its exception reaches the test
			// directly. Mode 0 and a new progress dialog stand in for the Start button.
			AddPagesPanel.getTaskRunner(panel[0]).startTask(tmp.getRoot().getPath(), 0, new BusyProgressDialog());
			fail("page 6 of a 5-page PDF");
		} catch (IndexOutOfBoundsException expected) {
		}
		// The run stopped before finishing a, so the counter reads zero of one and no output file
		// was written.
		assertEquals("0" + StringDecoder.decode(4998) + "1", panel[0].getGeneratedPDFs());
		assertFalse(new File(tmp.getRoot(), "a" + StringDecoder.decode(4963)).exists());
	}
}
