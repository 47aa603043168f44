/*
 * Tests the problem report window. The program's uncaught-exception handler first asks whether to
 * report the error, and answering yes opens the report window. The test then fills in the name and
 * e-mail and presses Send, which contacts the local server; there, the report is not accepted. A
 * second test turns the report box off and checks that Send then just closes the window.
 */
package com.views.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.AppExceptionHandler;

import com.views.ProgramSettings;

import java.util.ResourceBundle;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import strings.StringDecoder;

/** An uncaught error reaches the problem report window, which sends the report to the stand-in. */
public class ProblemReportTest {

	static ResourceBundle messages = ProgramSettings.getBundle();

	@BeforeClass
	public static void setUp() throws Exception {
		// The server runs for the whole class, because Send needs something to connect to.
		StandInServer.start("1.0");
	}

	@AfterClass
	public static void tearDown() throws Exception {
		StandInServer.stop();
	}

	/** Raises an error through the program's handler, answers yes, and fills in the report window. */
	private MainController reportWindow(String email) throws Exception {
		// The handler is called directly on the test thread with a made-up error, so no thread has
		// to die.
		new AppExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("test error"));
		// Option 0 is JOptionPane's YES_OPTION, which lets the report window open.
		assertEquals(messages.getString(StringDecoder.decode(25532)), StandInServer.answerMessage(0));
		MainController window = StandInServer.waitFor(MainController.class);
		SwingUtilities.invokeAndWait(() -> {
			// The name is the first text field in the window, and the e-mail field is the
			// component two places after it in the same parent.
			JTextField name = StandInServer.find(window.getContentPane(), JTextField.class);
			name.setText("Tester");
			((JTextField) name.getParent().getComponent(name.getParent().getComponentZOrder(name) + 2)).setText(email);
			// setText fires no key events, so the key handler is called directly to update the
			// Send button.
			MainController.handleKeyRelease(window);
		});
		return window;
	}

	@Test
	public void theReportIsSentAndTheOutcomeShown() throws Exception {
		MainController window = reportWindow("tester@example.com");
		StandInServer.click(window.getContentPane(), messages.getString("problemWindow.send"));
		// what the user is told when the report could not go out
		assertEquals(messages.getString(StringDecoder.decode(5495)), StandInServer.answerMessage(0));
		// When sending fails, the busy dialog is hidden again and the report window stays open.
		assertFalse(MainController.getBusyDialog(window).isVisible());
		assertTrue(window.isShowing());
		StandInServer.click(window.getContentPane(), messages.getString("problemWindow.close"));
		assertFalse(window.isDisplayable());
	}

	@Test
	public void withoutTheReportBoxSendOnlyCloses() throws Exception {
		MainController window = reportWindow("");
		// With the e-mail field empty, the key handler disables Send.
		SwingUtilities.invokeAndWait(() -> MainController.handleKeyRelease(window));
		assertFalse(StandInServer.button(window.getContentPane(), messages.getString("problemWindow.send")).isEnabled());
		// Clicking the report toggle disables the name field and enables Send again, which now
		// only closes the window.
		StandInServer.click(window.getContentPane(), messages.getString("problemWindow.report"));
		assertFalse(StandInServer.find(window.getContentPane(), JTextField.class).isEnabled());
		StandInServer.click(window.getContentPane(), messages.getString("problemWindow.send"));
		assertFalse(window.isDisplayable());
	}
}
