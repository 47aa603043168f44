/*
 * Checks the update flow against a StandInServer that is started once for the whole class with
 * version "9.9" and shares one visible JFrame as owner. The first test expects checkUpdates to
 * open a CancelController dialog showing that version, and expects its cancel button to dispose
 * it. The second test changes the served version to reach two other outcomes and compares the text
 * of the message each one shows.
 */
package com.views.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.UpdateManager;

import com.views.Loader;
import com.views.ProgramSettings;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import strings.StringDecoder;

/** The update check against the local stand-in. */
public class UpdateCheckTest {

	/**
	 * Loaded once, so the cancel button's caption is looked up from the same bundle the dialog
	 * uses.
	 */
	static ResourceBundle messages = ProgramSettings.getBundle();
	static JFrame frame;

	@BeforeClass
	public static void setUp() throws Exception {
		Loader.createProgramDirs();
		// The server stays up for every test in the class, so a test that changes its version has
		// to put it back.
		StandInServer.start("9.9");
		// invokeAndWait makes sure the owner frame is built and visible on the event thread before
		// any test runs.
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.setVisible(true);
		});
	}

	@AfterClass
	public static void tearDown() throws Exception {
		StandInServer.stop();
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	@Test
	public void aNewerVersionOpensTheUpdateDialog() throws Exception {
		// Passes true as the second argument, where the second test passes false.
		new UpdateManager().checkUpdates(frame, true);

		// waitFor blocks until a CancelController window appears, and the label's text must
		// contain the served version.
		CancelController dialog = StandInServer.waitFor(CancelController.class);
		assertTrue(StandInServer.find(dialog.getContentPane(), JLabel.class).getText().contains("9.9"));
		// the cancel button closes it
		StandInServer.click(dialog.getContentPane(), messages.getString("updateDialog.cancel"));
		// A disposed window is no longer displayable, so this holds only if the button disposed
		// the dialog rather than just hiding it.
		assertTrue(!dialog.isDisplayable());
	}

	@Test
	public void aManualCheckTellsNoUpdateAndConnectionFailures() throws Exception {
		// same version: the manual check says so
		StandInServer.setVersion(ProgramSettings.getProgramVersion());
		new UpdateManager().checkUpdates(frame, false);
		// answerMessage(0) answers the shown message with option 0, and its result is compared
		// with the bundle text under the key StringDecoder gives for id 2624.
		assertEquals(messages.getString(StringDecoder.decode(2624)), StandInServer.answerMessage(0));

		// no update file on the site
		StandInServer.setVersion(null);
		new UpdateManager().checkUpdates(frame, false);
		assertEquals(messages.getString(StringDecoder.decode(2589)), StandInServer.answerMessage(0));
		// Restores "9.9" because JUnit does not fix the order of tests, and the other test depends
		// on that version.
		StandInServer.setVersion("9.9");
	}
}
