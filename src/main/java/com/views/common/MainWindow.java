package com.views.common;

import app.core.ActivationInfoSender;
import app.core.DataCipher;

import strings.StringDecoder;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.jdesktop.swingx.JXBusyLabel;

/**
 * The activation form: the customer's e-mail and activation code are sent to the activation page,
 * and only a licence that the server granted is stored.
 */
public class MainWindow extends JDialog {

	static Logger logger = Logger.getLogger(MainWindow.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();

	private final JTextField inputField = new JTextField(24);
	private final JPasswordField codeField = new JPasswordField(24);
	private final JButton activateButton = new JButton();
	private final JXBusyLabel busyIndicator = new JXBusyLabel(new Dimension(16, 16));
	private final JPanel orderPanel = new JPanel();

	public MainWindow(ExportController ez) {
		// Modal over the export controller, so the caller waits until this form is disposed.
		super(ez, true);
		setTitle(messageBundle.getString("mainWindow.title"));
		// The close control does nothing by itself; handleWindowClosing disposes the form and
		// stores nothing.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new MainWindowCloseHandler(this));

		// Enter in the e-mail field and the activate button start the activation
		inputField.addActionListener(new MainWindowActionHandler(this));
		inputField.addKeyListener(new MainWindowKeyReleaseHandlerT(this));
		codeField.addKeyListener(new MainWindowKeyReleaseHandlerR(this));
		activateButton.setText(messageBundle.getString("mainWindow.activate"));
		activateButton.addActionListener(new MainWindowActionHandler(this));
		// Disabled until both fields have content; see updateActivateButton.
		activateButton.setEnabled(false);
		// The label keeps spinning while hidden, so showing it is enough to mark work in progress.
		busyIndicator.setBusy(true);
		busyIndicator.setVisible(false);

		JButton resetButton = new JButton(messageBundle.getString("mainWindow.reset"));
		resetButton.addActionListener(new MainWindowActionHandlerH(this));
		JButton moreButton = new JButton(messageBundle.getString("mainWindow.more"));
		moreButton.addActionListener(new MainWindowActionHandlerG(this));
		JButton closeButton = new JButton(messageBundle.getString("mainWindow.close"));
		closeButton.addActionListener(new MainWindowActionHandlerK(this));
		// Escape closes the form the same way as the close button
		getRootPane().registerKeyboardAction(new MainWindowActionHandlerS(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		// the link to the order page, shown by the 'more' button
		JLabel orderLink = new JLabel(messageBundle.getString("mainWindow.order"));
		orderLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		orderLink.addMouseListener(new MainWindowMouseReleaseHandler(this));
		orderPanel.add(orderLink);
		// Hidden until the 'more' button; handleExpandAction repacks the form for it.
		orderPanel.setVisible(false);

		getContentPane().setLayout(new FormLayout("8dlu, pref, 4dlu, pref:grow, 4dlu, pref, 8dlu",
				"8dlu, pref, 4dlu, pref, 4dlu, pref, 8dlu, pref, 4dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(new JLabel(messageBundle.getString("mainWindow.email")), cc.xy(2, 2));
		getContentPane().add(inputField, cc.xyw(4, 2, 3));
		getContentPane().add(new JLabel(messageBundle.getString("mainWindow.code")), cc.xy(2, 4));
		getContentPane().add(codeField, cc.xyw(4, 4, 3));
		getContentPane().add(busyIndicator, cc.xy(2, 6));
		JPanel buttons = new JPanel();
		buttons.add(activateButton);
		buttons.add(resetButton);
		buttons.add(moreButton);
		buttons.add(closeButton);
		getContentPane().add(buttons, cc.xyw(2, 8, 5));
		getContentPane().add(orderPanel, cc.xyw(2, 10, 5));
		pack();
		setLocationRelativeTo(ez);
	}

	static JTextField getInputField(MainWindow mw) {
		return mw.inputField;
	}

	static JButton getActivateButton(MainWindow mw) {
		return mw.activateButton;
	}

	static JComponent getBusyIndicator(MainWindow mw) {
		return mw.busyIndicator;
	}

	/**
	 * Sends the e-mail and the activation code to the activation page (runs off the event thread).
	 * Only the success answer of the server stores the licence; any other answer deletes it.
	 */
	final void activateProgram() {
		String email = inputField.getText().trim();
		// The password comes back as a char array and is turned into a String for sending and
		// storing.
		String code = String.valueOf(codeField.getPassword()).trim();
		// Bad input goes back to the form without a request. The e-mail needs an '@' after at
		// least one character: "a@b" passes, "@b" fails.
		if (email.length() == 0 || email.indexOf('@') < 1 || code.length() == 0) {
			SwingUtilities.invokeLater(new MainWindowSelectAllTaskN(this));
			return;
		}

		// This call waits on the network, which is why the method runs off the event thread.
		String response = new ActivationInfoSender().sendInfo(email, code);
		File licenceFile = new File(ProgramSettings.getUserHomeDBFolderPath()
				+ System.getProperty(StringDecoder.decode(1256)) + pathsBundle.getString(StringDecoder.decode(2320)));
		// Only this one answer stores a licence; every other answer either warns or deletes the
		// file.
		if (response.equals(pathsBundle.getString(StringDecoder.decode(2213)))) {
			// granted: store the customer information encrypted, as Loader reads it back
			try {
				byte[] data = new DataCipher().encrypt(email + StringDecoder.decode(23864) + code);
				FileOutputStream out = new FileOutputStream(licenceFile);
				out.write(data);
				out.close();
				// The settings change only after the file has been written and closed.
				ProgramSettings.setCustomerEmail(email);
				ProgramSettings.setCustomerActivationCode(code);
			} catch (Exception e) {
				logger.error(e);
				// A failed write leaves no partly written licence file behind.
				licenceFile.delete();
			}
			// Both tasks run on the event thread in queue order, so the message is shown before
			// the form is disposed.
			SwingUtilities.invokeLater(new MainWindowShowMessageTask(this));
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					dispose();
				}
			});
		} else if (response.equals(pathsBundle.getString(StringDecoder.decode(2282)))) {
			// the server could not be reached
			SwingUtilities.invokeLater(new MainWindowShowWarningTask(this));
		} else {
			// refused: no licence is kept
			licenceFile.delete();
			SwingUtilities.invokeLater(new MainWindowSelectAllTaskO(this));
		}
	}

	/** Enter in the e-mail field or the activate button: activate in the background. */
	static void handleFieldAction(MainWindow mw) {
		// A disabled button means a field is empty, so Enter does nothing then.
		if (mw.activateButton.isEnabled()) {
			new ActivateProgramWorker(mw).execute();
		}
	}

	/** Shows or hides the order link. */
	static void handleExpandAction(MainWindow mw) {
		mw.orderPanel.setVisible(!mw.orderPanel.isVisible());
		// Repacked so the form grows or shrinks with the order link.
		mw.pack();
	}

	/** Clears both fields. */
	static void handleResetAction(MainWindow mw) {
		mw.inputField.setText("");
		mw.codeField.setText("");
		updateActivateButton(mw);
		mw.inputField.requestFocus();
	}

	/** Closes the form; the program goes on with the licence it has. */
	static void handleExitAction(MainWindow mw) {
		mw.dispose();
	}

	static void handleWindowClosing(MainWindow mw) {
		mw.dispose();
	}

	/** Enter in the code field activates; other keys update the activate button. */
	static void handlePasswordKeyRelease(MainWindow mw, KeyEvent ke) {
		updateActivateButton(mw);
		// The button state is updated first, so Enter after the last typed character already sees
		// it enabled.
		if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
			handleFieldAction(mw);
		}
	}

	static void handleTextKeyRelease(MainWindow mw, KeyEvent ke) {
		updateActivateButton(mw);
	}

	/** The order link opens the order page in the desktop browser. */
	static void handleMouseRelease(MainWindow mw) {
		try {
			// Where the desktop cannot open links, nothing happens and nothing is reported.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(ProgramSettings.getWebsiteOrderPage()));
			}
		} catch (Exception e) {
			// A bad page address or a browser failure is only logged.
			logger.error(e);
		}
	}

	private static void updateActivateButton(MainWindow mw) {
		// The e-mail is trimmed here and the code is not; activateProgram trims both and checks
		// them again.
		mw.activateButton.setEnabled(mw.inputField.getText().trim().length() > 0 && mw.codeField.getPassword().length > 0);
	}
}
