/*
 * Asks for the password of an encrypted PDF and tries it on the PDDocument passed in, blocking the
 * whole application until the user succeeds or gives up. The static handle methods below hold the
 * actions for OK, Cancel, Enter and closing, and read and write the dialog's fields directly.
 * After the dialog returns, the caller reads isBookDecryptSuccess; true means openProtection
 * succeeded on that document.
 */
package com.views.common;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

/**
 * Modal password prompt: opens the given protected PDF with the password that the user types.
 */
public class DecryptProgressDialog extends JDialog {

	static Logger logger = Logger.getLogger(DecryptProgressDialog.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	private final PDDocument document;
	private final JPasswordField passwordField = new JPasswordField(20);
	/**
	 * A single space rather than an empty string gives the label a height in pack(), so the layout
	 * does not jump when the error text appears.
	 */
	private final JLabel statusLabel = new JLabel(" ");
	/**
	 * Stays false until openProtection succeeds, and Cancel or the close box set it false again;
	 * read by the caller once the modal dialog has returned.
	 */
	private boolean bookDecryptSuccess = false;

	public DecryptProgressDialog(Component owner, PDDocument document, String filePath) {
		// The owner may be any component, and one that is not a window is replaced by its window
		// ancestor, so the dialog stacks over the right frame; APPLICATION_MODAL blocks every
		// other window of the application while it is open.
		super(owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner), ModalityType.APPLICATION_MODAL);
		this.document = document;
		setTitle(messageBundle.getString("decryptDialog.title"));
		// The close box does nothing by itself; handleWindowClosing treats it as Cancel, so the
		// success flag stays false.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new InputPanelCloseHandler(this));

		JButton okButton = new JButton(messageBundle.getString("dialog.ok"));
		okButton.addActionListener(new InputPanelOkHandler(this));
		JButton cancelButton = new JButton(messageBundle.getString("dialog.cancel"));
		cancelButton.addActionListener(new InputPanelCancelHandler(this));
		getRootPane().registerKeyboardAction(new InputPanelEscapeHandler(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		passwordField.addKeyListener(new InputPanelKeyHandler(this));

		// Five columns with margins: the text rows span columns 2 to 4 through xyw(2, row, 3),
		// while OK sits right-aligned in the growing column 2 and Cancel in column 4.
		getContentPane().setLayout(new FormLayout("8dlu, pref:grow, 4dlu, pref, 8dlu",
				"8dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(new JLabel(filePath), cc.xyw(2, 2, 3));
		getContentPane().add(new JLabel(messageBundle.getString("decryptDialog.password")), cc.xyw(2, 4, 3));
		getContentPane().add(passwordField, cc.xyw(2, 6, 3));
		getContentPane().add(statusLabel, cc.xyw(2, 8, 3));
		getContentPane().add(okButton, cc.xy(2, 10, "right, default"));
		getContentPane().add(cancelButton, cc.xy(4, 10));
		pack();
		setLocationRelativeTo(getOwner());
	}

	public boolean isBookDecryptSuccess() {
		return bookDecryptSuccess;
	}

	public JPasswordField getPasswordField() {
		return passwordField;
	}

	/** Opens the document with the typed password; a wrong one keeps the dialog open. */
	static void handleOkAction(DecryptProgressDialog dialog) {
		try {
			// The typed chars become a String for StandardDecryptionMaterial; any exception from
			// openProtection, whether a wrong password or something else, lands in the catch and
			// keeps the dialog open.
			dialog.document.openProtection(new StandardDecryptionMaterial(String.valueOf(dialog.passwordField.getPassword())));
			dialog.bookDecryptSuccess = true;
			// dispose ends the modal wait, so the caller continues with the document already
			// opened.
			dialog.dispose();
		} catch (Exception e) {
			logger.debug(e.getMessage());
			Toolkit.getDefaultToolkit().beep();
			dialog.statusLabel.setText(messageBundle.getString("decryptDialog.wrong"));
			// Selecting the text lets the user type over the wrong password straight away.
			dialog.passwordField.selectAll();
			dialog.passwordField.requestFocus();
		}
	}

	static void handleCancelAction(DecryptProgressDialog dialog) {
		dialog.bookDecryptSuccess = false;
		dialog.dispose();
	}

	static void handleWindowClosing(DecryptProgressDialog dialog) {
		handleCancelAction(dialog);
	}

	/** Enter in the password field is the same as OK. */
	static void handleKeyPress(DecryptProgressDialog dialog, KeyEvent ke) {
		// Only Enter acts; every other key is ignored here.
		if (ke.getKeyCode() == KeyEvent.VK_ENTER)
			handleOkAction(dialog);
	}
}
