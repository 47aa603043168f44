/*
 * Shows an error's title and details in a window that does not block the program and, while the
 * report box stays ticked, sends them with the user's name, e-mail and description through
 * ProblemReporter. The constructor builds the form and wires the listeners, and static handle
 * methods act on the window's fields. handleSendAction queues ShowDialogTask and starts
 * SendProblemWorker, which calls sendProblem. Each outcome goes back to the event thread through
 * invokeLater, with its own task per kind of network failure. closeProblemWindow hides the busy
 * dialog, if one was set, before disposing.
 */
package com.views.common;

import app.core.ProblemReporter;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import java.io.FileNotFoundException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * The problem report window: shows an uncaught error and sends a report of it to the maker's site.
 */
public class MainController extends JDialog {

	static Logger logger = Logger.getLogger(MainController.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	/**
	 * Kept so that the report can repeat the heading and the full details alongside the user's
	 * description.
	 */
	private final String title;
	private final String details;
	/**
	 * Set and read through the static accessors; it stays null until set, which closeProblemWindow
	 * checks for.
	 */
	private BusyLabelDialog busyDialog = null;
	private final JCheckBox reportCheckBox = new JCheckBox();
	private final JTextField nameField = new JTextField(24);
	private final JTextField emailField = new JTextField(24);
	private final JTextArea descriptionArea = new JTextArea(4, 40);
	private final JTextArea detailsArea = new JTextArea(8, 40);
	private final JButton sendButton = new JButton();

	public MainController(String title, String details) {
		// A null owner and no modality give a free-standing window that leaves the rest of the
		// program usable.
		super((java.awt.Frame) null, false);
		this.title = title;
		this.details = details;
		setTitle(messageBundle.getString("problemWindow.title"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new ProblemWindowActivationHandler(this));

		reportCheckBox.setText(messageBundle.getString("problemWindow.report"));
		// Ticked by default, so Send starts disabled until the e-mail field holds an '@' after its
		// first character.
		reportCheckBox.setSelected(true);
		reportCheckBox.addActionListener(new ProblemWindowReportHandler(this));
		nameField.addKeyListener(new ProblemWindowKeyReleaseHandler(this));
		emailField.addKeyListener(new KeyReleaseAdapter(this));
		// the description starts with a hint, cleared on a click and put back when left empty
		descriptionArea.setText(messageBundle.getString("problemWindow.hint"));
		descriptionArea.setLineWrap(true);
		descriptionArea.addMouseListener(new ProblemWindowMousePressHandler(this));
		descriptionArea.addFocusListener(new ProblemWindowFocusLostHandler(this));
		// a click on the error details selects them all, for copying
		detailsArea.setText(details);
		// Moves the caret to the top, so the scroll pane opens at the start of the details rather
		// than the end.
		detailsArea.setCaretPosition(0);
		detailsArea.setEditable(false);
		detailsArea.addMouseListener(new MouseReleaseAdapter(this));

		sendButton.setText(messageBundle.getString("problemWindow.send"));
		sendButton.addActionListener(new ControllerActionListener(this));
		JButton closeButton = new JButton(messageBundle.getString("problemWindow.close"));
		closeButton.addActionListener(new ProblemWindowCloseButtonHandler(this));

		getContentPane().setLayout(new FormLayout("8dlu, pref, 4dlu, pref:grow, 8dlu",
				"8dlu, pref, 4dlu, fill:pref:grow, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, fill:pref, 8dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(new JLabel(title), cc.xyw(2, 2, 3));
		getContentPane().add(new JScrollPane(detailsArea), cc.xyw(2, 4, 3));
		getContentPane().add(reportCheckBox, cc.xyw(2, 6, 3));
		getContentPane().add(new JLabel(messageBundle.getString("problemWindow.name")), cc.xy(2, 8));
		getContentPane().add(nameField, cc.xy(4, 8));
		getContentPane().add(new JLabel(messageBundle.getString("problemWindow.email")), cc.xy(2, 10));
		getContentPane().add(emailField, cc.xy(4, 10));
		JScrollPane descriptionPane = new JScrollPane(descriptionArea);
		descriptionPane.addMouseListener(new MousePressAdapter(this));
		getContentPane().add(descriptionPane, cc.xyw(2, 12, 3));
		JPanel buttons = new JPanel();
		buttons.add(sendButton);
		buttons.add(closeButton);
		getContentPane().add(buttons, cc.xyw(2, 14, 3));
		// Sets Send's first state from the ticked box and the still empty e-mail field, which
		// disables it.
		handleKeyRelease(this);
		pack();
		setLocationRelativeTo(null);
	}

	static BusyLabelDialog getBusyDialog(MainController window) {
		return window.busyDialog;
	}

	static void setBusyDialog(MainController window, BusyLabelDialog dialog) {
		window.busyDialog = dialog;
	}

	static void closeProblemWindow(MainController window) {
		if (window.busyDialog != null) {
			window.busyDialog.setVisible(false);
		}
		window.dispose();
	}

	/**
	 * Sends the report (runs off the event thread) and tells the user the outcome.
	 */
	final void sendProblem() {
		String description = descriptionArea.getText();
		// A hint the user never touched is not sent as a description.
		if (description.equals(messageBundle.getString("problemWindow.hint"))) {
			description = "";
		}
		try {
			// The body is the title, description and details joined by newlines; with the hint
			// dropped, the middle line is empty.
			new ProblemReporter().sendProblem(nameField.getText().trim(), emailField.getText().trim(),
					title + "\n" + description + "\n" + details);
			SwingUtilities.invokeLater(new ShowInfoDialogTask(this));
		} catch (Exception e) {
			// the reporter throws its checked exceptions undeclared
			logger.error(e);
			// Each kind of failure queues its own task, and any other exception falls to the last
			// branch; all of them run later on the event thread.
			if (e instanceof SocketTimeoutException) {
				SwingUtilities.invokeLater(new HideProblemWindowAndAlertTask(this));
			} else if (e instanceof SocketException) {
				SwingUtilities.invokeLater(new HideProblemWindowAndInformTask(this));
			} else if (e instanceof UnknownHostException || e instanceof FileNotFoundException) {
				SwingUtilities.invokeLater(new HideProblemWindowAndWarnTask(this));
			} else {
				SwingUtilities.invokeLater(new HideProblemWindowAndNotifyTask(this));
			}
		}
	}

	/** Send: with the report box ticked the report goes out behind the busy dialog, else the window closes. */
	static void handleSendAction(MainController window) {
		if (!window.reportCheckBox.isSelected()) {
			closeProblemWindow(window);
			return;
		}
		// When a report is wanted, nothing happens unless handleKeyRelease has enabled Send with a
		// usable e-mail address.
		if (window.sendButton.isEnabled()) {
			// The busy dialog is queued for display on the event thread while the worker starts
			// sending in the background.
			SwingUtilities.invokeLater(new ShowDialogTask(window, window));
			new SendProblemWorker(window).execute();
		}
	}

	/** The report box enables or disables the report fields. */
	static void handleReportAction(MainController window) {
		boolean report = window.reportCheckBox.isSelected();
		window.nameField.setEnabled(report);
		window.emailField.setEnabled(report);
		window.descriptionArea.setEnabled(report);
		// Recomputes Send, and unticking the box always enables it, since closing needs no e-mail.
		handleKeyRelease(window);
	}

	static void handleWindowActivated(MainController window) {
		// Focus goes to the name field only while reporting and while the name is still empty, so
		// coming back to the window does not pull the cursor away from a field already in use.
		if (window.reportCheckBox.isSelected() && window.nameField.getText().length() == 0) {
			window.nameField.requestFocusInWindow();
		}
	}

	static void handleWindowClosing(MainController window) {
		closeProblemWindow(window);
	}

	/** Puts the hint back into an empty description. */
	static void handleFocusLost(MainController window) {
		// Whitespace-only text counts as empty and gets the hint back, which sendProblem later
		// drops.
		if (window.descriptionArea.getText().trim().length() == 0) {
			window.descriptionArea.setText(messageBundle.getString("problemWindow.hint"));
		}
	}

	/** Send needs an e-mail address when a report is to be sent. */
	static void handleKeyRelease(MainController window) {
		// indexOf('@') > 0 needs an '@' after at least one character, so "a@b" enables Send while
		// "@b" and "ab" do not; an unticked box enables it regardless.
		window.sendButton.setEnabled(!window.reportCheckBox.isSelected() || window.emailField.getText().indexOf('@') > 0);
	}

	/** A click on the description clears the hint. */
	static void handleMousePress(MainController window) {
		if (window.descriptionArea.getText().equals(messageBundle.getString("problemWindow.hint"))) {
			window.descriptionArea.setText("");
		}
	}

	/** A click on the error details selects them all. */
	static void handleMouseRelease(MainController window) {
		window.detailsArea.selectAll();
	}
}
