/*
 * Tests the activation form that the main window's licence label opens, against a local server
 * that refuses activations. Before each test, a three-byte licence file is written, so each test
 * can tell whether the form deleted it or left it alone. The form is filled in on the event
 * thread, and the message box it shows is answered, before the licence file and the stored e-mail
 * and code are checked.
 */
package com.views.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.views.Loader;
import com.views.ProgramSettings;

import java.io.File;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import strings.StringDecoder;

/** The activation form, opened from the main window's licence label, against the refusing stand-in. */
public class ActivationTest {

	static ResourceBundle messages = ProgramSettings.getBundle();
	/**
	 * One main window serves every test; it is made once in setUp and disposed in tearDown.
	 */
	static ExportController ez;
	static File licenceFile;

	@BeforeClass
	public static void setUp() throws Exception {
		// The folders come first, because the licence file lives in the database folder.
		Loader.createProgramDirs();
		// The server must be listening before any form can send an activation to it.
		StandInServer.start("1.0");
		SwingUtilities.invokeAndWait(() -> ez = new ExportController());
		licenceFile = new File(ProgramSettings.getUserHomeDBFolderPath() + System.getProperty(StringDecoder.decode(1256))
				+ ProgramSettings.getPathsFile().getString(StringDecoder.decode(2320)));
	}

	@AfterClass
	public static void tearDown() throws Exception {
		StandInServer.stop();
		SwingUtilities.invokeAndWait(() -> ez.dispose());
	}

	@Before
	public void oldLicence() throws Exception {
		// The bytes only make the file exist; their content is not read.
		Files.write(licenceFile.toPath(), new byte[] {1, 2, 3});
	}

	/** Opens the form from the licence label and fills it in. */
	private MainWindow openForm(String email, String code) throws Exception {
		// The label's handler is queued rather than waited on, and the form is then found by
		// polling for a showing MainWindow.
		SwingUtilities.invokeLater(() -> ExportController.handleMouseRelease(ez));
		MainWindow form = StandInServer.waitFor(MainWindow.class);
		SwingUtilities.invokeAndWait(() -> {
			MainWindow.getInputField(form).setText(email);
			StandInServer.find(form.getContentPane(), JPasswordField.class).setText(code);
			// setText fires no key events, so the key handler is called directly to bring the
			// form's state up to date.
			MainWindow.handleTextKeyRelease(form, null);
		});
		return form;
	}

	@Test
	public void theRefusedActivationStoresNoLicence() throws Exception {
		String email = ProgramSettings.getCustomerEmail();
		MainWindow form = openForm("user@example.com", "ABCD-1234");
		StandInServer.click(form.getContentPane(), messages.getString("mainWindow.activate"));

		// After the refusal, the old licence file is gone, the stored e-mail is unchanged, and the
		// typed code has not been saved.
		assertEquals(messages.getString(StringDecoder.decode(24144)), StandInServer.answerMessage(0));
		assertFalse(licenceFile.exists());
		assertEquals(email, ProgramSettings.getCustomerEmail());
		assertNotEquals("ABCD-1234", ProgramSettings.getCustomerActivationCode());
		StandInServer.click(form.getContentPane(), messages.getString("mainWindow.close"));
		assertFalse(form.isDisplayable());
	}

	@Test
	public void badInputIsNotSent() throws Exception {
		MainWindow form = openForm("no address", "ABCD-1234");
		StandInServer.click(form.getContentPane(), messages.getString("mainWindow.activate"));

		// A malformed address is rejected on the form, so nothing is sent and the old licence file
		// stays.
		assertEquals(messages.getString(StringDecoder.decode(24171)), StandInServer.answerMessage(0));
		assertTrue(licenceFile.exists());
		// without a code the activate button stays off
		SwingUtilities.invokeAndWait(() -> {
			StandInServer.find(form.getContentPane(), JPasswordField.class).setText("");
			MainWindow.handleTextKeyRelease(form, null);
		});
		assertFalse(MainWindow.getActivateButton(form).isEnabled());
		StandInServer.click(form.getContentPane(), messages.getString("mainWindow.close"));
	}
}
