/*
 * Tests page reordering end to end and its order-string parser. A generated PDF encodes each
 * page's number in its width and carries bookmarks on pages 1 and 3. The first test goes from
 * PagesTable through the reorder dialog to ControlPanel's Start, then checks the page order and
 * where the bookmarks point. Helpers poll a condition and run calls on the event thread. The other
 * tests check the parser's expand and compress rules directly, and that a page past the end fails
 * the task instead of stopping it.
 */
package com.views.reorderPages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.solrimex.PageOrderParser;
import app.solrimex.PdfGenerationTask;

import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;
import com.views.common.ConfigWindow;

import strings.StringDecoder;

public class ReorderJobTest {

	/**
	 * Separate entries of an order string; RANGE joins the two ends of a range.
	 */
	static final String SEP = StringDecoder.decode(5343);
	static final String RANGE = StringDecoder.decode(5345);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A PDF whose page i (1-based) is 100 + i points wide, with a bookmark on pages 1 and 3. */
	private File makePdf(int pages) throws Exception {
		PDDocument doc = new PDDocument();
		PDDocumentOutline outline = new PDDocumentOutline();
		for (int i = 1; i <= pages; i++) {
			PDPage page = new PDPage(new PDRectangle(100 + i, 200));
			doc.addPage(page);
			if (i == 1 || i == 3) {
				PDOutlineItem item = new PDOutlineItem();
				item.setTitle("p" + i);
				item.setDestination(page);
				outline.appendChild(item);
			}
		}
		doc.getDocumentCatalog().setDocumentOutline(outline);
		File file = folder.newFile("in.pdf");
		doc.save(file.getAbsolutePath());
		doc.close();
		return file;
	}

	private static int pageNumber(PDPage page) {
		// Inverts the width encoding: a width of 103 gives page 3, with rounding taking care of
		// float error.
		return Math.round(page.getMediaBox().getWidth()) - 100;
	}

	/** 1-based position of a page in the output. */
	private static int position(List<PDPage> pages, PDPage page) {
		// Compares the underlying dictionaries by identity, so a page matches even when it is
		// reached through a different PDPage object. A page that is not found gives 0.
		for (int i = 0; i < pages.size(); i++)
			if (pages.get(i).getCOSDictionary() == page.getCOSDictionary())
				return i + 1;
		return 0;
	}

	/**
	 * Checks up to 300 times, 100 ms apart, then asserts the condition once more, so a timeout
	 * fails the test instead of passing silently.
	 */
	private static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 300 && !condition.call(); i++)
			Thread.sleep(100);
		assertTrue(condition.call());
	}

	/**
	 * Checked exceptions from the call come back wrapped in RuntimeException, and the result is
	 * returned through an unchecked cast to T.
	 */
	private static <T> T onEdt(Callable<T> call) throws Exception {
		Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return (T) result[0];
	}

	/** Table → password check → reorder dialog → control panel → Start → results window. */
	@Test
	public void reordersPagesAndBookmarksThroughTheWindows() throws Exception {
		File in = makePdf(3);
		File out = folder.newFolder("out");
		ProgramSettings.resetAllGlobalVariables();
		// the order "3,1-2" as the editor hands it over: every page listed, then compressed
		String order = new PageOrderParser().convertLongPagesOrderToShortString("3" + SEP + "1" + SEP + "2");
		assertEquals("3" + SEP + "1" + RANGE + "2", order);

		PagesTable table = onEdt(() -> {
			PagesTable pt = new PagesTable(new JFrame());
			// Each row is added at index 0, so it comes before any entry the table already holds.
			pt.getPdfsPaths().add(0, in.getAbsolutePath());
			pt.getPasswords().add(0, "");
			pt.getPasswordMasks().add(0, "");
			pt.getPagesOrders().add(0, order);
			pt.refillTable();
			pt.checkAllPagesOrderCellsNotEmpty();
			pt.setVisible(true);
			return pt;
		});
		assertTrue(table.getNextButton().isEnabled());
		// Queued so that this thread can poll for the reorder dialog while the event thread
		// handles Next.
		SwingUtilities.invokeLater(() -> PagesTable.handleNextAction(table));
		waitFor(() -> table.getReorderDialog() != null && table.getReorderDialog().isVisible());
		assertFalse(table.isVisible());

		ReorderDialog rd = table.getReorderDialog();
		SwingUtilities.invokeAndWait(() -> ReorderDialog.handleApplyAction(rd));
		ControlPanel cp = onEdt(() -> {
			// Returns the first visible ControlPanel, or null if none is open yet.
			for (Window w : Window.getWindows())
				if (w instanceof ControlPanel && w.isVisible())
					return (ControlPanel) w;
			return null;
		});
		SwingUtilities.invokeAndWait(() -> {
			ControlPanel.getOutputField(cp).setText(out.getAbsolutePath());
			ProgramSettings.setUpdatePDFsBookmarks(true);
			ControlPanel.handleStartAction(cp);
		});
		// The window list is read on the event thread inside each poll.
		waitFor(() -> onEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof ConfigWindow && w.isVisible())));
		assertEquals("1" + StringDecoder.decode(4998) + "1", cp.getGeneratedPDFs());
		assertEquals("0" + StringDecoder.decode(4998) + "1", cp.getFailedPDFs());
		Vector files = ControlPanel.getOutputFiles(cp);
		assertEquals(1, files.size());

		PDDocument result = PDDocument.load((String) files.get(0));
		List<PDPage> pages = result.getDocumentCatalog().getAllPages();
		// The widths read back as pages 3, 1 and 2 in that order.
		assertEquals(Arrays.asList(3, 1, 2), Arrays.asList(pageNumber(pages.get(0)), pageNumber(pages.get(1)), pageNumber(pages.get(2))));
		// the bookmarks follow their pages: p1 is now page 2, p3 page 1
		PDOutlineItem first = result.getDocumentCatalog().getDocumentOutline().getFirstChild();
		assertEquals("p1", first.getTitle());
		// Bookmark p1 followed page 1 to output position 2, and p3 followed page 3 to position 1.
		assertEquals(2, position(pages, first.findDestinationPage(result)));
		assertEquals(1, position(pages, first.getNextSibling().findDestinationPage(result)));
		result.close();
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	/** Ranges expand in order, a descending range adds nothing, runs compress into ranges. */
	@Test
	public void pageOrderRules() {
		PageOrderParser parser = new PageOrderParser();
		// 2 to 4 expands to 2, 3, 4, followed by 1.
		assertEquals(Arrays.asList(2, 3, 4, 1), parser.convertPagesOrderToVectors("2" + RANGE + "4" + SEP + "1"));
		// A range whose start is above its end, such as 3 to 1, expands to no pages.
		assertEquals(Arrays.asList(), parser.convertPagesOrderToVectors("3" + RANGE + "1"));
		// The run 1, 2, 3 becomes a range, while 5 and 4 stay single because they descend.
		assertEquals("1" + RANGE + "3" + SEP + "5" + SEP + "4",
				parser.convertLongPagesOrderToShortString("1" + SEP + "2" + SEP + "3" + SEP + "5" + SEP + "4"));
	}

	/** A page past the end of the file fails the task, which reports it instead of stopping. */
	@Test
	public void pagePastTheEndIsReportedAsFailed() throws Exception {
		File in = makePdf(3);
		ProgramSettings.resetAllGlobalVariables();
		ProgramSettings.setPdfsPaths(new Vector<>(Arrays.asList(in.getAbsolutePath(), "")));
		ProgramSettings.setPdfsActualPasswords(new Vector<>(Arrays.asList("", "")));
		// Asks for pages 1 to 4 of a file that has only three.
		ProgramSettings.setPagesOrder(new Vector<>(Arrays.asList("1" + RANGE + "4", "")));
		ControlPanel cp = onEdt(() -> new ControlPanel(new JFrame()));
		// The task runs on the test thread with the output folder, 0 and a progress dialog made on
		// the event thread, and it returns false instead of throwing.
		boolean done = new PdfGenerationTask(cp).startTask(folder.getRoot().getAbsolutePath(), 0, onEdt(() -> new BusyProgressDialog()));
		assertFalse(done);
		assertEquals("1" + StringDecoder.decode(4998) + "1", cp.getFailedPDFs());
		assertEquals(ProgramSettings.getBundle().getString("pdfGenerationTask.badPagesOrder"), cp.getTaskStatus());
		SwingUtilities.invokeAndWait(cp::dispose);
	}
}
