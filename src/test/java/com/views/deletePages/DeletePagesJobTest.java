/*
 * Runs the delete-pages job end to end, from ProgramSettings through DeletePagesController.onStart
 * until its results window appears. Ten-page PDFs, some owner-protected, are built with the text
 * "Page i" on each page, and the output is checked by extracting each page's text. Each run resets
 * the global settings, loads the file, password and range rows, starts the job on the event thread
 * and polls until a ConfigWindow shows. The tests cover deleting and blanking the chosen pages, a
 * missing input file and a wrong password.
 */
package com.views.deletePages;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.util.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.views.ProgramSettings;
import com.views.common.ConfigWindow;

import strings.StringDecoder;

/**
 * The delete pages job as the windows join it: the table step's settings, Start on
 * DeletePagesController (DeletePagesWorker, PageDeletionTask) and the results window.
 */
public class DeletePagesJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** ranges 2-4 and 7-8 in the form DeletePagesPanel builds them */
	static final String RANGES = "2" + StringDecoder.decode(5345) + "4" + StringDecoder.decode(5343) + "7"
			+ StringDecoder.decode(5345) + "8";

	/**
	 * Joins two counts in the controller's reports, as in "2" + OF + "2" for two of two files.
	 */
	static final String OF = StringDecoder.decode(4998);

	/**
	 * Each page holds "Page i" in 24 pt Helvetica. When ownerPassword is given, the file is
	 * protected with that owner password, the user password "user" and default permissions.
	 */
	File tenPages(String name, String ownerPassword) throws Exception {
		PDDocument doc = new PDDocument();
		for (int i = 1; i <= 10; i++) {
			PDPage page = new PDPage();
			doc.addPage(page);
			PDPageContentStream cs = new PDPageContentStream(doc, page);
			cs.beginText();
			cs.setFont(PDType1Font.HELVETICA, 24);
			cs.moveTextPositionByAmount(100, 400);
			cs.drawString("Page " + i);
			cs.endText();
			cs.close();
		}
		if (ownerPassword != null) {
			doc.protect(new StandardProtectionPolicy(ownerPassword, "user", new AccessPermission()));
		}
		File f = new File(tmp.getRoot(), name);
		doc.save(f.getPath());
		doc.close();
		return f;
	}

	/** the text of each page, trimmed */
	static String[] texts(File f) throws Exception {
		PDDocument doc = PDDocument.load(f);
		String[] t = new String[doc.getNumberOfPages()];
		PDFTextStripper stripper = new PDFTextStripper();
		for (int i = 0; i < t.length; i++) {
			// PDFTextStripper page numbers are 1-based and inclusive, so setting start and end to
			// the same value extracts a single page.
			stripper.setStartPage(i + 1);
			stripper.setEndPage(i + 1);
			t[i] = stripper.getText(doc).trim();
		}
		doc.close();
		return t;
	}

	/** runs Start with the given files (path, password, ranges) and closes the results window */
	DeletePagesController run(File out, boolean delete, String... rows) throws Exception {
		// All global job settings are cleared first, so rows and flags from an earlier run in the
		// same test don't carry over.
		ProgramSettings.resetAllGlobalVariables();
		Vector<String> paths = new Vector<String>(), passwords = new Vector<String>(), ranges = new Vector<String>();
		// rows is read in triples of path, password and ranges. For example, six values make two
		// files, and a count that is not a multiple of three throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < rows.length; i += 3) {
			paths.add(rows[i]);
			passwords.add(rows[i + 1]);
			ranges.add(rows[i + 2]);
		}
		// Each of the three vectors gets one extra empty entry after the real rows.
		paths.add("");
		passwords.add("");
		ranges.add("");
		ProgramSettings.setPdfsPaths(paths);
		ProgramSettings.setPdfsActualPasswords(passwords);
		ProgramSettings.setPagesRangesToDelete(ranges);
		ProgramSettings.setDeleteSpecifiedPages(delete);
		final DeletePagesController[] c = new DeletePagesController[1];
		// The controller, its dialog and its table are built and started on the event thread, and
		// onStart is called from there.
		SwingUtilities.invokeAndWait(() -> {
			c[0] = new DeletePagesController(new DeletePagesDialog(new DeletePagesTable(null)));
			c[0].outputFolderField.setText(out.getPath());
			c[0].onStart();
		});
		ConfigWindow results = null;
		// Polls up to 600 times, 100 ms apart, so roughly a minute; the last showing ConfigWindow
		// found in a pass is the one kept.
		for (int i = 0; i < 600 && results == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof ConfigWindow && w.isShowing()) {
					results = (ConfigWindow) w;
				}
			}
		}
		assertNotNull("results window", results);
		SwingUtilities.invokeAndWait(results::dispose);
		return c[0];
	}

	@Test
	public void deletesOrBlanksTheChosenPages() throws Exception {
		File plain = tenPages("plain.pdf", null);
		File locked = tenPages("locked.pdf", "owner");
		File out = tmp.newFolder("out");
		// Deleting 2-4 and 7-8 from ten pages keeps 1, 5, 6, 9 and 10, and the protected file is
		// opened with its owner password.
		DeletePagesController c = run(out, true, plain.getPath(), "", RANGES, locked.getPath(), "owner", RANGES);
		assertEquals("2" + OF + "2", c.getGeneratedPDFs());
		assertEquals("0" + OF + "2", c.getFailedPDFs());
		assertEquals("", c.getTaskStatus());
		assertTrue(c.taskResult);
		String[] kept = { "Page 1", "Page 5", "Page 6", "Page 9", "Page 10" };
		for (String base : new String[] { "plain", "locked" }) {
			// Each output is named after its input's base name plus a suffix StringDecoder gives
			// for id 4963, and its absolute path must appear in the controller's items.
			File f = new File(out, base + StringDecoder.decode(4963));
			assertTrue(c.items.contains(f.getAbsolutePath()));
			assertArrayEquals(base, kept, texts(f));
		}

		File blankOut = tmp.newFolder("blank");
		// With delete set to false the same ranges are blanked instead: all ten pages stay, and a
		// chosen page has no text left.
		c = run(blankOut, false, plain.getPath(), "", RANGES);
		String[] t = texts(new File(blankOut, "plain" + StringDecoder.decode(4963)));
		assertEquals(10, t.length);
		for (int i = 1; i <= 10; i++) {
			boolean chosen = Arrays.asList(2, 3, 4, 7, 8).contains(i);
			assertEquals("page " + i, chosen ? "" : "Page " + i, t[i - 1]);
		}
	}

	@Test
	public void aMissingFileOrAWrongPasswordStopsTheBatch() throws Exception {
		File out = tmp.newFolder("out");
		// The path points at a file that was never created.
		DeletePagesController c = run(out, true, new File(tmp.getRoot(), "none.pdf").getPath(), "", RANGES);
		assertFalse(c.taskResult);
		assertEquals("1" + OF + "1", c.getFailedPDFs());
		assertEquals(ProgramSettings.getBundle().getString(StringDecoder.decode(5047)), c.getTaskStatus());

		File locked = tenPages("locked.pdf", "owner");
		// With a wrong password nothing is generated. The output folder is the one from the
		// missing-file run, and it must still be empty after both failures.
		c = run(out, true, locked.getPath(), "wrong", RANGES);
		assertEquals("0" + OF + "1", c.getGeneratedPDFs());
		assertEquals(ProgramSettings.getBundle().getString(StringDecoder.decode(5098)), c.getTaskStatus());
		assertEquals(0, out.list().length);
	}
}
