/*
 * Tests the help. The main window's help button must open a JHelp viewer on the expected topic,
 * and every help id the code uses must resolve to a readable page in the helpset named by the
 * paths bundle.
 */
package com.views.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core.AppUtils;

import com.views.ProgramSettings;

import java.awt.Window;
import java.io.InputStream;
import java.net.URL;

import javax.help.HelpSet;
import javax.help.JHelp;
import javax.swing.SwingUtilities;

import org.junit.Test;

import strings.StringDecoder;

/** The helpset named by the paths bundle, opened from the main window. */
public class HelpTest {

	@Test
	public void theHelpButtonOfTheMainWindowOpensTheHelp() throws Exception {
		ExportController[] ez = new ExportController[1];
		SwingUtilities.invokeAndWait(() -> {
			ez[0] = new ExportController();
			// The main window must be visible so that its help button can be clicked.
			ez[0].setVisible(true);
		});
		StandInServer.click(ez[0].getContentPane(), ProgramSettings.getBundle().getString("exportController.help"));
		JHelp help = null;
		// The viewer opens without blocking the click, so the test polls for up to about 10
		// seconds for a showing window that contains a JHelp.
		for (int i = 0; i < 100 && help == null; i++) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && StandInServer.find(w, JHelp.class) != null) {
					help = StandInServer.find(w, JHelp.class);
				}
			}
			Thread.sleep(100);
		}
		assertNotNull(help);
		assertEquals(StringDecoder.decode(1143), help.getModel().getCurrentID().id);
		// Every window is disposed, including the main window, so later tests find no leftover
		// windows.
		for (Window w : Window.getWindows()) {
			SwingUtilities.invokeAndWait(() -> w.dispose());
		}
	}

	@Test
	public void theHelpsetMapsEveryHelpIdToAPage() throws Exception {
		HelpSet hs = new AppUtils().getHelpSet();
		assertNotNull(hs);
		// the ids the code hands to JavaHelp
		for (int id : new int[] {1143}) {
			// The id is looked up in the combined map, and a null URL means the helpset has no
			// page for it.
			URL page = hs.getCombinedMap().getURLFromID(javax.help.Map.ID.create(StringDecoder.decode(id), hs));
			assertNotNull(page);
			try (InputStream in = page.openStream()) {
				// Reading one byte greater than zero shows that the page opens and is not empty.
				assertTrue(in.read() > 0);
			}
		}
	}
}
