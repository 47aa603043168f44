/*
 * Tests the PDF merge tool through its windows and helpers. Input PDFs are built with the text
 * name1..nameN and optional bookmarks and passwords, loaded into ProgramSettings as rows that end
 * in an empty placeholder, and merged from ConfirmDialog's Start while the test polls for the
 * results window. Other tests cover a destination that can't be replaced, the colour a shared
 * table renderer paints, how page ranges are parsed and joined, and the check before merging that
 * flags bad rows.
 */
package com.views.mergePDFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.PdfBookmarkManager;
import com.views.ProgramSettings;
import com.views.common.ConfigWindow;
import com.views.common.EditorWindow;
import com.views.common.StandInServer;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

import merge.PageRangeParser;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.util.PDFTextStripper;
import org.jdesktop.swingx.JXTable;
import org.junit.Before;
import org.junit.Test;

import strings.StringDecoder;

public class MergeToolTest {

	/**
	 * A fresh temporary directory for each test, created in setUp; the tests never delete it.
	 */
	private File dir;

	@Before
	public void setUp() throws Exception {
		dir = Files.createTempDirectory("merge").toFile();
		ProgramSettings.resetAllGlobalVariables();
	}

	/** A PDF whose pages hold the texts name1..nameN, with a bookmark on each listed page. */
	private String pdf(String name, int pages, int[] bookmarked, String ownerPw, String userPw) throws Exception {
		PDDocument doc = new PDDocument();
		for (int i = 1; i <= pages; i++) {
			PDPage page = new PDPage();
			doc.addPage(page);
			PDPageContentStream content = new PDPageContentStream(doc, page);
			content.beginText();
			content.setFont(PDType1Font.HELVETICA, 20);
			content.moveTextPositionByAmount(100, 700);
			content.drawString(name + i);
			content.endText();
			content.close();
		}
		PDDocumentOutline outline = new PDDocumentOutline();
		for (int p : bookmarked) {
			PDOutlineItem item = new PDOutlineItem();
			item.setTitle(name + " p" + p);
			item.setDestination((PDPage) doc.getDocumentCatalog().getAllPages().get(p - 1));
			outline.appendChild(item);
		}
		doc.getDocumentCatalog().setDocumentOutline(outline);
		if (ownerPw != null) {
			AccessPermission permission = new AccessPermission();
			permission.setCanModify(false);
			doc.protect(new StandardProtectionPolicy(ownerPw, userPw, permission));
		}
		String path = new File(dir, name + ".pdf").getAbsolutePath();
		doc.save(path);
		doc.close();
		return path;
	}

	private static Vector<String> rows(String... values) {
		Vector<String> v = new Vector<String>();
		for (String s : values) {
			v.add(s);
		}
		v.add(""); // the placeholder row
		return v;
	}

	private static String range(int from, int to) {
		return from + StringDecoder.decode(5345) + to;
	}

	/** Disposes the first visible window of the given type once it shows; true if one showed. */
	private static boolean closeWhenShown(Class<?> type) throws Exception {
		for (int i = 0; i < 300; i++) {
			for (final Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					SwingUtilities.invokeLater(w::dispose);
					return true;
				}
			}
			Thread.sleep(100);
		}
		return false;
	}

	/**
	 * The job: A (3 pages, pages 1-2 taken), B (2 pages) and C (protected, opened with its owner
	 * password) merged from the ConfirmDialog's Start, with a blank page between the files and the
	 * bookmarks kept.
	 */
	@Test
	public void mergesRangesBlankPagesAndBookmarks() throws Exception {
		// A has bookmarks on pages 1 and 3, B on both of its pages, and C, protected with owner
		// "o" and user "u", has none.
		String a = pdf("A", 3, new int[] {1, 3}, null, null);
		String b = pdf("B", 2, new int[] {1, 2}, null, null);
		String c = pdf("C", 2, new int[] {}, "o", "u");
		ProgramSettings.setPdfsPaths(rows(a, b, c));
		ProgramSettings.setPdfsActualPasswords(rows("", "", "o"));
		// Only A gets a range, 1 to 2, and an empty entry leaves B and C at all their pages.
		ProgramSettings.setPdfsPagesToMerge(rows(range(1, 2), "", ""));
		ProgramSettings.setMergeLeaveEmptyPage(true);
		ProgramSettings.setMergePDFsBookmarks(true);
		String out = new File(dir, "out.pdf").getAbsolutePath();

		final ConfirmDialog[] dialog = new ConfirmDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			dialog[0] = new ConfirmDialog(new JFrame());
			dialog[0].setFilePath(out);
			ConfirmDialog.handleStart(dialog[0]);
		});
		assertTrue("results window", closeWhenShown(ConfigWindow.class));
		assertTrue(dialog[0].isMergeSucceeded());
		// Both counts are out of three files, joined by the same separator string.
		assertEquals("3" + StringDecoder.decode(4998) + "3", dialog[0].getGeneratedPDFs());
		assertEquals("0" + StringDecoder.decode(4998) + "3", dialog[0].getFailedPDFs());

		PDDocument merged = PDDocument.load(out);
		try {
			// A1 and A2 from the range, then a blank page, B1 and B2, another blank, and C1 and
			// C2. That is eight pages, with no blank after the last file.
			String[] expected = {"A1", "A2", "", "B1", "B2", "", "C1", "C2"};
			assertEquals(expected.length, merged.getNumberOfPages());
			PDFTextStripper stripper = new PDFTextStripper();
			for (int i = 0; i < expected.length; i++) {
				stripper.setStartPage(i + 1);
				stripper.setEndPage(i + 1);
				assertEquals("page " + (i + 1), expected[i], stripper.getText(merged).trim());
			}
			// A's bookmark of page 3 was not merged; B's point to B's pages in the output.
			PdfBookmarkManager manager = new PdfBookmarkManager();
			StringBuilder found = new StringBuilder();
			for (PDOutlineItem item = merged.getDocumentCatalog().getDocumentOutline().getFirstChild(); item != null; item = item.getNextSibling()) {
				// Builds "title@page" for each top-level bookmark in order, with the page number
				// from PdfBookmarkManager.
				found.append(item.getTitle()).append('@').append(manager.getBookMarkPageNumber(merged, item)).append(' ');
			}
			// B p1 lands on page 4 because A1, A2 and the blank page come before it.
			assertEquals("A p1@1 B p1@4 B p2@5", found.toString().trim());
		} finally {
			merged.close();
		}
	}

	/** A destination that can't be replaced (a folder holding a file) is reported as a failed merge. */
	@Test
	public void anIrreplaceableDestinationFails() throws Exception {
		ProgramSettings.setPdfsPaths(rows(pdf("A", 1, new int[] {}, null, null), pdf("B", 1, new int[] {}, null, null)));
		ProgramSettings.setPdfsActualPasswords(rows("", ""));
		ProgramSettings.setPdfsPagesToMerge(rows("", ""));
		File out = new File(dir, "out.pdf");
		// out.pdf is made a directory holding a file, so the output path exists but is not a plain
		// file.
		assertTrue(out.mkdir() && new File(out, "kept.txt").createNewFile());

		final ConfirmDialog[] dialog = new ConfirmDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			dialog[0] = new ConfirmDialog(new JFrame());
			dialog[0].setFilePath(out.getPath());
		});
		// Queued rather than waited on, because Start first asks whether to replace the existing
		// output, and that question is answered from this thread.
		SwingUtilities.invokeLater(() -> ConfirmDialog.handleStart(dialog[0]));
		StandInServer.answerMessage(JOptionPane.YES_OPTION); // replace the existing output
		assertTrue("results window", closeWhenShown(ConfigWindow.class));
		assertFalse(dialog[0].isMergeSucceeded());
		// One of the two files is counted as failed.
		assertEquals("1" + StringDecoder.decode(4998) + "2", dialog[0].getFailedPDFs());
	}

	/** One renderer paints a whole column: a cell painted after a selected one has the table's text colour. */
	@Test
	public void cellsAfterASelectedCellKeepTheTextColour() throws Exception {
		final Color[] colours = new Color[2];
		SwingUtilities.invokeAndWait(() -> {
			// The renderer paints a selected cell in red first and then an unselected cell in the
			// same column, so a colour left over from the first call would show in the second.
			JXTable table = MergeFrame.getTable(new MergeFrame(new JFrame()));
			table.setSelectionForeground(Color.RED);
			TableCellRenderer renderer = table.getColumnModel().getColumn(1).getCellRenderer();
			renderer.getTableCellRendererComponent(table, "a", true, false, 0, 1);
			colours[0] = renderer.getTableCellRendererComponent(table, "b", false, false, 1, 1).getForeground();
			colours[1] = table.getForeground();
		});
		assertEquals(colours[1], colours[0]);
	}

	/** The ranges chosen in PagesPanel are joined and ascending, in the form PDFMerger reads. */
	@Test
	public void pageRanges() throws Exception {
		PageRangeParser parser = new PageRangeParser();
		// Two ranges, 1-2 and 4-4, split into a list of starts [1, 4] and a list of ends [2, 4].
		parser.convertPagesToMergeToVector(range(1, 2) + StringDecoder.decode(5343) + range(4, 4));
		assertEquals("[1, 4]", parser.getFromMergePages().toString());
		assertEquals("[2, 4]", parser.getToMergePages().toString());
		try {
			// An entry without the range mark has only one end, and the parser throws
			// ArrayIndexOutOfBoundsException.
			parser.convertPagesToMergeToVector("3");
			fail("a range needs both ends");
		} catch (ArrayIndexOutOfBoundsException expected) {
		}

		PDDocument doc = new PDDocument();
		for (int i = 0; i < 9; i++) {
			doc.addPage(new PDPage());
		}
		final String[] chosen = new String[2];
		SwingUtilities.invokeAndWait(() -> {
			// The panel starts with 7-8 and 2-3, and the loop adds 4-4 and then 1-2 through
			// content-pane components 3 and 5, the from and to spinners.
			PagesPanel panel = new PagesPanel(new MergeFrame(new JFrame()), doc, range(7, 8) + StringDecoder.decode(5343) + range(2, 3));
			for (int[] r : new int[][] {{4, 4}, {1, 2}}) {
				((javax.swing.JSpinner) panel.getContentPane().getComponent(3)).setValue(r[0]);
				((javax.swing.JSpinner) panel.getContentPane().getComponent(5)).setValue(r[1]);
				panel.applyOptions();
			}
			PagesPanel.handleOkAction(panel);
			chosen[0] = panel.getPagesToMerge();
			PagesPanel cancelled = new PagesPanel(new MergeFrame(new JFrame()), doc, range(5, 5));
			PagesPanel.handleCancel(cancelled);
			chosen[1] = cancelled.getPagesToMerge();
		});
		doc.close();
		// 1-2, 2-3 and 4-4 join into 1-4 and come before 7-8, so the result is ascending whatever
		// order the ranges were added in.
		assertEquals(range(1, 4) + StringDecoder.decode(5343) + range(7, 8), chosen[0]);
		// A panel that is cancelled reports the ranges it was opened with.
		assertEquals(range(5, 5), chosen[1]);
	}

	/**
	 * The check before merging reports a file that is not a PDF, a wrong password and a password
	 * without owner rights, and marks their rows; a good file passes.
	 */
	@Test
	public void checkReportsBadInputs() throws Exception {
		String a = pdf("A", 1, new int[] {}, null, null);
		String c = pdf("C", 1, new int[] {}, "o", "u");
		File text = new File(dir, "D.pdf");
		Files.write(text.toPath(), "not a pdf".getBytes());
		final MergeFrame[] frame = new MergeFrame[1];
		SwingUtilities.invokeAndWait(() -> {
			frame[0] = new MergeFrame(new JFrame());
			// addAll at index 0 puts the four rows ahead of the frame's existing entries;
			// subList(0, 4) drops the placeholder that rows adds.
			MergeFrame.getPdfPaths(frame[0]).addAll(0, rows(a, c, c, text.getAbsolutePath()).subList(0, 4));
			// C opened with its user password "u" lacks owner rights, the second C row has a wrong
			// password, and D is plain text named like a PDF.
			MergeFrame.getPdfPasswords(frame[0]).addAll(0, rows("", "u", "wrong", "").subList(0, 4));
			MergeFrame.getMaskedPasswords(frame[0]).addAll(0, rows("", "*", "*", "").subList(0, 4));
			MergeFrame.getPagesToMerge(frame[0]).addAll(0, rows("", "", "", "").subList(0, 4));
			frame[0].refillTable();
			frame[0].startMerge();
		});
		assertTrue("error list", closeWhenShown(EditorWindow.class));
		Thread.sleep(300);
		// Rows 1 to 3 are marked, and row 0, the unprotected A, passes the check.
		assertEquals("[1, 2, 3]", frame[0].getCorruptedRowsIndices().toString());
		assertEquals(null, frame[0].getMainFrame());
	}
}
