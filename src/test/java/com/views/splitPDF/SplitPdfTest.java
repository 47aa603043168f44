/*
 * Tests PDF splitting through MainPanel, RangePanel and SettingsPanel and through PdfSplitter
 * directly, using a 12-page sample with bookmarks on pages 2 and 8. Selecting the file stores the
 * PDF in ProgramSettings, RangePanel saves the from and to lists there, and PdfSplitter writes one
 * file per range and reports its counts back through the SettingsPanel. The tests check page
 * counts, where bookmarks land, output names under each naming convention, what happens on a
 * second run into the same folder, the event thread for the check's results, and a missing output
 * folder. Global settings are reset after each test.
 */
package com.views.splitPDF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;

import solrimex.PdfSplitter;
import strings.StringDecoder;

public class SplitPdfTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void reset() {
		ProgramSettings.resetAllGlobalVariables();
	}

	/** A 12 page pdf with top-level bookmarks on pages 2 and 8. */
	private File samplePdf() throws Exception {
		File file = new File(tmp.getRoot(), "sample.pdf");
		PDDocument doc = new PDDocument();
		for (int i = 0; i < 12; i++) {
			doc.addPage(new PDPage());
		}
		List pages = doc.getDocumentCatalog().getAllPages();
		PDDocumentOutline outline = new PDDocumentOutline();
		doc.getDocumentCatalog().setDocumentOutline(outline);
		for (int page : new int[] { 2, 8 }) {
			PDOutlineItem item = new PDOutlineItem();
			item.setTitle("B" + page);
			item.setDestination((PDPage) pages.get(page - 1));
			outline.appendChild(item);
		}
		doc.save(file.getPath());
		doc.close();
		return file;
	}

	/**
	 * Concatenates the parts with nothing between them, for example "sample", a separator, "1",
	 * another separator, "5" and a suffix.
	 */
	private static String name(String... parts) {
		StringBuilder b = new StringBuilder();
		for (String p : parts) {
			b.append(p);
		}
		return b.toString();
	}

	private static String d(int id) {
		return StringDecoder.decode(id);
	}

	/**
	 * Returns the 1-based index of the first bookmark's target page, or 0 when that page is not
	 * found, since indexOf gives -1.
	 */
	private static int outlinePage(PDDocument doc) throws Exception {
		PDOutlineItem item = doc.getDocumentCatalog().getDocumentOutline().getFirstChild();
		return doc.getDocumentCatalog().getAllPages().indexOf(item.findDestinationPage(doc)) + 1;
	}

	/** The pdf is checked by MainPanel, two ranges are added on RangePanel, the split keeps bookmarks. */
	@Test
	public void splitsTwoRangesWithBookmarks() throws Exception {
		final File pdf = samplePdf();
		File out = tmp.newFolder("out");
		final MainPanel[] mainPanel = new MainPanel[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				mainPanel[0] = new MainPanel(null);
				MainPanel.getPathField(mainPanel[0]).setText(pdf.getPath());
			}
		});
		final MainPanel main = mainPanel[0];
		// After a successful check, the loaded document is available from ProgramSettings.
		assertTrue(main.validatePDFSelected());
		assertEquals(12, ProgramSettings.getPdfFile().getNumberOfPages());
		final RangePanel[] range = new RangePanel[1];
		final SettingsPanel[] settings = new SettingsPanel[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				range[0] = new RangePanel(main);
				range[0].setVisible(true);
				for (int[] r : new int[][] { { 1, 5 }, { 6, 12 } }) {
					range[0].getFromSlider().setValue(r[0]);
					range[0].getToSlider().setValue(r[1]);
					range[0].addRangeButtonActionPerformed();
				}
				// Copies the two ranges into ProgramSettings' from and to lists, which the next
				// lines assert and the splitter reads.
				range[0].saveRanges();
				settings[0] = new SettingsPanel(range[0]);
			}
		});
		assertEquals(Arrays.asList(1, 6), ProgramSettings.getSplitFromRanges());
		assertEquals(Arrays.asList(5, 12), ProgramSettings.getSplitToRanges());
		ProgramSettings.setSplitPDFBookmarks(true);

		// Split with naming convention 4 and true as the third argument.
		assertTrue(new PdfSplitter(settings[0]).startSplitting(out.getPath(), 4, true, new BusyProgressDialog()));

		// Each row is from, to, page count and the bookmark's page. 1-5 keeps 5 pages with B2 on
		// page 2, and 6-12 keeps 7 pages with B8 on 8 - 6 + 1 = 3.
		int[][] expected = { { 1, 5, 5, 2 }, { 6, 12, 7, 3 } };
		for (int[] e : expected) {
			File part = new File(out, name("sample", d(21919), "" + e[0], d(21927), "" + e[1], d(4963)));
			PDDocument doc = PDDocument.load(part);
			assertEquals(e[2], doc.getNumberOfPages());
			assertEquals(e[3], outlinePage(doc));
			doc.close();
		}
		assertEquals(2, out.list().length);
		assertEquals("2" + d(4998) + "2", settings[0].getGeneratedPDFs());
		assertEquals("0" + d(4998) + "2", settings[0].getFailedPDFs());
		assertEquals("", settings[0].getTaskStatus());
		range[0].dispose();
		settings[0].dispose();
		main.dispose();
	}

	/** The check of the chosen pdf shows its result (labels, icon, focus) on the event thread. */
	@Test
	public void checkShowsItsResultOnTheEventThread() throws Exception {
		final File pdf = samplePdf();
		final MainPanel[] mainPanel = new MainPanel[1];
		// A Vector because the listener may run on whichever thread sets the label text.
		final List<Boolean> onEventThread = new Vector<Boolean>();
		SwingUtilities.invokeAndWait(() -> {
			mainPanel[0] = new MainPanel(null);
			MainPanel.getPathField(mainPanel[0]).setText(pdf.getPath());
			MainPanel.getPagesLabel(mainPanel[0]).addPropertyChangeListener("text",
					e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
			MainPanel.onCheck(mainPanel[0]);
		});
		// Polls up to 50 times, 100 ms apart, until the check makes the pages label visible.
		for (int i = 0; i < 50 && !MainPanel.getPagesLabel(mainPanel[0]).isVisible(); i++) {
			Thread.sleep(100);
		}
		assertTrue(MainPanel.getPagesLabel(mainPanel[0]).getText().endsWith("12"));
		// At least one text change was seen, and every one happened on the event thread.
		assertFalse(onEventThread.isEmpty() || onEventThread.contains(false));
		SwingUtilities.invokeAndWait(() -> mainPanel[0].dispose());
	}

	/**
	 * Skips the panels and fills ProgramSettings directly with the sample, range 1-1 and range
	 * 2-3, then builds the SettingsPanel with no parent.
	 */
	private SettingsPanel loadTwoRanges() throws Exception {
		File pdf = samplePdf();
		ProgramSettings.setPdfFile(PDDocument.load(pdf));
		ProgramSettings.setPdfFilePath(pdf.getPath());
		ProgramSettings.getSplitFromRanges().addAll(Arrays.asList(1, 2));
		ProgramSettings.getSplitToRanges().addAll(Arrays.asList(1, 3));
		return new SettingsPanel(null);
	}

	/** Naming conventions; without sequential numbering taken names are skipped, with it they are overwritten. */
	@Test
	public void namesAndSequentialNumbering() throws Exception {
		SettingsPanel settings = loadTwoRanges();
		// The expected first output file for conventions 0 to 3, in order.
		String[] firstNames = { name("sample", d(4996), d(21906), "1", d(4963)), name(d(21906), "1", d(4963)),
				name(d(21908), d(21906), "1", d(4963)), name(d(21913), d(21906), "1", d(4963)) };
		for (int convention = 0; convention < 4; convention++) {
			File out = tmp.newFolder("c" + convention);
			assertTrue(new PdfSplitter(settings).startSplitting(out.getPath(), convention, false, new BusyProgressDialog()));
			assertTrue(new File(out, firstNames[convention]).isFile());
		}
		File skip = tmp.newFolder("skip");
		File overwrite = tmp.newFolder("overwrite");
		// Two runs into each folder. With false the second run takes new names, giving four files
		// that end with number 4; with true it writes the same two names again.
		for (int run = 0; run < 2; run++) {
			new PdfSplitter(settings).startSplitting(skip.getPath(), 0, false, new BusyProgressDialog());
			new PdfSplitter(settings).startSplitting(overwrite.getPath(), 0, true, new BusyProgressDialog());
		}
		assertEquals(4, skip.list().length);
		assertTrue(new File(skip, name("sample", d(4996), d(21906), "4", d(4963))).isFile());
		assertEquals(2, overwrite.list().length);
	}

	/** A folder that cannot be written stops the split with one failed file and a status. */
	@Test
	public void unwritableFolderFails() throws Exception {
		SettingsPanel settings = loadTwoRanges();
		File missing = new File(tmp.getRoot(), "missing");
		// The folder doesn't exist. The split returns false after one failed file out of two, sets
		// a status, and leaves the folder uncreated.
		assertFalse(new PdfSplitter(settings).startSplitting(missing.getPath(), 0, true, new BusyProgressDialog()));
		assertEquals("0" + d(4998) + "2", settings.getGeneratedPDFs());
		assertEquals("1" + d(4998) + "2", settings.getFailedPDFs());
		assertFalse(settings.getTaskStatus().isEmpty());
		assertFalse(missing.exists());
	}
}
