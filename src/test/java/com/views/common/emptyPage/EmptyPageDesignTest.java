/*
 * Drives the blank-page tool through its two dialogs and then checks the PDF that EmptyPageCreator
 * writes from the settings those dialogs stored. The helpers search a window's component tree by
 * type or by button text, and poll the open windows until a dialog of a given class shows. The
 * first test picks a custom size, a yellow background and some text, then reads back the page
 * size, the text and the first fill colour of the page. The second test checks when the width and
 * height spinners are enabled, and that Cancel leaves the stored size method unchanged.
 */
package com.views.common.emptyPage;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.util.PDFOperator;
import org.apache.pdfbox.util.PDFTextStripper;
import org.jdesktop.swingx.JXColorSelectionButton;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.views.ProgramSettings;

import pdfpages.EmptyPageCreator;

/**
 * The blank page design as a tool opens it: EmptyPageRequestDialog (size, background), Next,
 * EmptyPageDialog (text), then the page that EmptyPageCreator makes from the stored settings.
 */
public class EmptyPageDesignTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The empty-page settings are static in ProgramSettings, so each test starts from reset values
	 * instead of whatever the previous test left.
	 */
	@Before
	public void reset() {
		ProgramSettings.resetEmptyPageVariables();
	}

	/**
	 * index counts matches in depth-first pre-order: a container comes before its children and
	 * siblings come in getComponents order. An index past the last match throws
	 * IndexOutOfBoundsException.
	 */
	static <T> T find(Container c, Class<T> type, int index) {
		List<T> found = new ArrayList<T>();
		collect(c, type, found);
		return found.get(index);
	}

	/**
	 * Recurses into every Container child, including a match that is itself a container.
	 */
	static <T> void collect(Container c, Class<T> type, List<T> found) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) collect((Container) child, type, found);
		}
	}

	/**
	 * Throws an AssertionError carrying the wanted text when no button's text equals it exactly.
	 */
	static JButton button(Container c, String text) {
		List<JButton> found = new ArrayList<JButton>();
		collect(c, JButton.class, found);
		for (JButton b : found) if (text.equals(b.getText())) return b;
		throw new AssertionError(text);
	}

	/**
	 * Polls up to 100 times, 100 ms apart, so roughly 10 seconds, and returns the first window
	 * that is showing; a window that exists but is hidden does not count.
	 */
	static <T extends Window> T waitFor(Class<T> type) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) return type.cast(w);
			}
			Thread.sleep(100);
		}
		throw new AssertionError(type + " not shown");
	}

	@Test
	public void chosenPageReachesThePdf() throws Exception {
		final JFrame owner = new JFrame();
		final EmptyPageRequestDialog[] request = new EmptyPageRequestDialog[1];
		// A one-element array holds the dialog because a lambda can only capture effectively final
		// locals.
		SwingUtilities.invokeAndWait(() -> request[0] = new EmptyPageRequestDialog(owner));
		final Container c = request[0].getContentPane();
		SwingUtilities.invokeAndWait(() -> {
			find(c, JComboBox.class, 0).setSelectedIndex(4);		// custom size
			find(c, JSpinner.class, 0).setValue(8.0);
			find(c, JSpinner.class, 1).setValue(10.0);
			find(c, JXColorSelectionButton.class, 0).setBackground(Color.YELLOW);
		});
		// Next stores the size and opens the modal text dialog
		SwingUtilities.invokeLater(() -> button(c, ProgramSettings.getBundle().getString("emptyPageRequest.next")).doClick());
		final EmptyPageDialog text = waitFor(EmptyPageDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			find(text.getContentPane(), JTextArea.class, 0).setText("Left blank");
			find(text.getContentPane(), JComboBox.class, 1).setSelectedIndex(0);
			// Saves the text settings as the dialog's own save action does, and that call also
			// hides the dialog and leaves the owner frame showing.
			EmptyPageDialog.invokeSaveSettings(text);
		});
		assertFalse(text.isVisible());
		assertTrue(owner.isVisible());

		// the preview file, as the tools' preview workers make it
		File out = new File(tmp.getRoot(), "preview.pdf");
		// Writes a one-page preview from the stored settings; the owner frame is passed and the
		// remaining arguments are null, null and 0.
		new EmptyPageCreator().createEmptyPage(owner, out.getPath(), null, null, 0);
		PDDocument doc = PDDocument.load(out);
		try {
			PDPage page = (PDPage) doc.getDocumentCatalog().getAllPages().get(0);
			// Spinner values scale by 0.75 times the screen resolution, so at 96 dpi one unit is
			// 72 points, and 8 by 10 gives a 576 by 720 point page.
			float unit = 0.75f * Toolkit.getDefaultToolkit().getScreenResolution();
			assertEquals(8 * unit, page.findMediaBox().getWidth(), 0.01);
			assertEquals(10 * unit, page.findMediaBox().getHeight(), 0.01);
			assertEquals("Left blank", new PDFTextStripper().getText(doc).trim());
			// the first fill colour is the background
			PDFStreamParser parser = new PDFStreamParser(page.getContents().getStream());
			parser.parse();
			List<Object> tokens = parser.getTokens();
			int rg = 0;
			while (!(tokens.get(rg) instanceof PDFOperator && "rg".equals(((PDFOperator) tokens.get(rg)).getOperation()))) rg++;
			float[] rgb = new float[3];
			for (int i = 0; i < 3; i++) rgb[i] = ((COSNumber) tokens.get(rg - 3 + i)).floatValue();
			// Yellow as RGB fractions is red 1, green 1 and blue 0.
			assertArrayEquals(new float[] {1, 1, 0}, rgb, 0.01f);
		} finally {
			doc.close();
		}
	}

	@Test
	public void widthAndHeightOnlyForCustomSizeAndCancelStoresNothing() throws Exception {
		final JFrame owner = new JFrame();
		final EmptyPageRequestDialog[] request = new EmptyPageRequestDialog[1];
		SwingUtilities.invokeAndWait(() -> request[0] = new EmptyPageRequestDialog(owner));
		final Container c = request[0].getContentPane();
		assertFalse(find(c, JSpinner.class, 0).isEnabled());		// method 1 is stored
		SwingUtilities.invokeAndWait(() -> find(c, JComboBox.class, 0).setSelectedIndex(4));
		assertTrue(find(c, JSpinner.class, 0).isEnabled() && find(c, JSpinner.class, 1).isEnabled());
		// Any other size choice disables the spinners again; index 3 disables the height spinner
		// just as index 4 enabled it.
		SwingUtilities.invokeAndWait(() -> find(c, JComboBox.class, 0).setSelectedIndex(3));
		assertFalse(find(c, JSpinner.class, 1).isEnabled());
		SwingUtilities.invokeAndWait(() -> button(c, ProgramSettings.getBundle().getString("dialog.cancel")).doClick());
		// Cancel after changing the combo box still leaves size method 1 stored, so the selection
		// only reaches the settings through Next.
		assertEquals(1, ProgramSettings.getEmptyPageSizeMethod());
		assertTrue(owner.isVisible());
	}
}
