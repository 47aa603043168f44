/*
 * Modal notice that a newer version exists. The message names the latest version and the running
 * one. handleDownload opens the download page in the browser when the desktop allows it.
 * handleDownload, handleCancelAction and handleWindowClosing each dispose the dialog, and the
 * listener objects wired in the constructor lead to them.
 */
package com.views.common;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import java.awt.Desktop;
import java.awt.event.KeyEvent;
import java.net.URI;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * The new-version dialog: names the latest version and opens the download page in the browser.
 */
public class CancelController extends JDialog {

	static Logger logger = Logger.getLogger(CancelController.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	public CancelController(JFrame frame, String latestVersion) {
		super(frame, messageBundle.getString("updateDialog.title"), true);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowCloseAdapter(this));

		JButton downloadButton = new JButton(messageBundle.getString("updateDialog.download"));
		downloadButton.addActionListener(new DownloadButtonListener(this));
		JButton cancelButton = new JButton(messageBundle.getString("updateDialog.cancel"));
		cancelButton.addActionListener(new TaskPanelActionHandler(this));
		// Enter downloads, as the default button does
		getRootPane().registerKeyboardAction(new DownloadKeyListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		getContentPane().setLayout(new FormLayout("8dlu, pref:grow, 8dlu", "8dlu, pref, 8dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		// MessageFormat fills the bundle pattern with the latest version as argument {0} and the
		// running version as argument {1}.
		getContentPane().add(new JLabel(MessageFormat.format(messageBundle.getString("updateDialog.message"),
				latestVersion, ProgramSettings.getProgramVersion())), cc.xy(2, 2));
		JPanel buttons = new JPanel();
		buttons.add(downloadButton);
		buttons.add(cancelButton);
		getContentPane().add(buttons, cc.xy(2, 4));
		pack();
		setLocationRelativeTo(frame);
	}

	/** Opens the download page in the desktop browser, where there is one, and closes. */
	static void handleDownload(CancelController dialog) {
		try {
			// Browsing needs both desktop support and the BROWSE action; without them the page
			// address is only written to the log at info level.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(ProgramSettings.getWebsiteDownloadPage()));
			} else {
				logger.info(ProgramSettings.getWebsiteDownloadPage());
			}
		} catch (Exception e) {
			// Any failure, such as a malformed URI or a browser that cannot start, is logged, and
			// the dialog is still disposed below.
			logger.error(e);
		}
		dialog.dispose();
	}

	static void handleCancelAction(CancelController dialog) {
		dialog.dispose();
	}

	static void handleWindowClosing(CancelController dialog) {
		dialog.dispose();
	}
}
