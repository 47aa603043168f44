/*
 * Middle window of a three-window add pages flow. It sits between the frame passed in as previous
 * and an AddPagesPanel that is built on first use, and each move hides this frame and shows the
 * other one. Its buttons open the blank page dialogs or reset the shared settings. After each such
 * change, updateSummary reads ProgramSettings back into the summary label and the bookmarks check
 * box. The handlers are static and take the controller, so the listener classes can call them
 * without holding its fields.
 */
package com.views.addPages;

import app.core.AppUtils;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.BusyLabelDialog;
import com.views.common.emptyPage.EmptyPageDialog;
import com.views.common.emptyPage.EmptyPageRequestDialog;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * Second step of the add pages tool: the look of the blank pages (size and background through
 * EmptyPageRequestDialog, text through EmptyPageDialog), a preview, and whether the bookmarks are
 * carried over.
 */
public class AddPagesController extends JFrame {

	static Logger logger = Logger.getLogger(AddPagesController.class);
	static ResourceBundle messages = ProgramSettings.getBundle();
	// the paths bundle, which holds the name of the preview file
	static ResourceBundle appMessages = ProgramSettings.getPathsFile();

	private JFrame previous;
	private AddPagesPanel addPagesPanel;
	private BusyLabelDialog busyDialog;
	private JLabel summaryLabel;
	private JCheckBox bookmarksCheckBox;

	public AddPagesController(JFrame previous) {
		this.previous = previous;
		setTitle(messages.getString("addPagesController.title"));
		// DO_NOTHING_ON_CLOSE leaves the close box to the listener added next. Escape is
		// registered for the whole focused window, and handleWindowClosing and closeAction both go
		// Back rather than Cancel.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new ControllerWindowClosingListener(this));
		getRootPane().registerKeyboardAction(new AddPagesControllerCloseAction(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		JButton sizeButton = new JButton(messages.getString("addPagesController.size"));
		sizeButton.addActionListener(new ControllerSizeButtonListener(this));
		JButton textButton = new JButton(messages.getString("addPagesController.text"));
		textButton.addActionListener(new ControllerActionListener(this));
		JButton noTextButton = new JButton(messages.getString("addPagesController.noText"));
		noTextButton.addActionListener(new ControllerNoTextButtonListener(this));
		JButton defaultsButton = new JButton(messages.getString("addPagesController.defaults"));
		defaultsButton.addActionListener(new ControllerDefaultsButtonListener(this));
		JButton previewButton = new JButton(messages.getString("addPagesController.preview"));
		previewButton.addActionListener(new ControllerViewActionListener(this));
		summaryLabel = new JLabel();
		summaryLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		summaryLabel.addMouseListener(new AddPagesControllerMouseListener(this));
		// The check box starts from the stored setting, and updateSummary keeps it in step
		// afterwards.
		bookmarksCheckBox = new JCheckBox(messages.getString("addPagesController.bookmarks"),
				ProgramSettings.isUpdatePDFsBookmarks());
		bookmarksCheckBox.addActionListener(new ControllerBookmarksCheckBoxListener(this));

		JButton helpButton = new JButton(messages.getString("addPagesController.help"));
		helpButton.addActionListener(new ControllerHelpActionListener(this));
		JButton backButton = new JButton(messages.getString("addPagesController.back"));
		backButton.addActionListener(new ControllerBackButtonListener(this));
		JButton nextButton = new JButton(messages.getString("addPagesController.next"));
		nextButton.addActionListener(new ControllerOkActionListener(this));
		JButton cancelButton = new JButton(messages.getString("addPagesController.cancel"));
		cancelButton.addActionListener(new ControllerCancelActionListener(this));

		getContentPane().setLayout(new FormLayout("8dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 8dlu",
				"8dlu, pref, 4dlu, pref, 6dlu, pref, 6dlu, pref, 12dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(sizeButton, cc.xy(2, 2));
		getContentPane().add(textButton, cc.xy(4, 2));
		getContentPane().add(noTextButton, cc.xy(6, 2));
		getContentPane().add(defaultsButton, cc.xy(8, 2));
		getContentPane().add(summaryLabel, cc.xyw(2, 4, 5));
		getContentPane().add(previewButton, cc.xy(8, 4));
		getContentPane().add(bookmarksCheckBox, cc.xyw(2, 6, 7));
		getContentPane().add(helpButton, cc.xy(2, 10));
		getContentPane().add(backButton, cc.xy(4, 10));
		getContentPane().add(nextButton, cc.xy(6, 10));
		getContentPane().add(cancelButton, cc.xy(8, 10));
		// Fills the label before pack, so the frame is sized to the actual summary text.
		updateSummary();
		pack();
		setLocationRelativeTo(null);
	}

	private void updateSummary() {
		String text = ProgramSettings.getEmptyPageInternalText();
		// An empty stored text is shown as the no-text message rather than a blank; for example,
		// after No text the label reads the summary prefix followed by that message.
		summaryLabel.setText(messages.getString("addPagesController.summary") + " "
				+ (text.equals("") ? messages.getString("addPagesController.summaryNoText") : text));
		// Read again from ProgramSettings on each refresh, so a change to the flag made elsewhere
		// shows up here.
		bookmarksCheckBox.setSelected(ProgramSettings.isUpdatePDFsBookmarks());
	}

	static final BusyLabelDialog getBusyDialog(AddPagesController controller) {
		return controller.busyDialog;
	}

	static final void setBusyDialog(AddPagesController controller, BusyLabelDialog dialog) {
		controller.busyDialog = dialog;
	}

	/**
	 * Size and background (the dialog leads on to the text).
	 */
	static final void handleSizeAction(AddPagesController controller) {
		new EmptyPageRequestDialog(controller).setVisible(true);
		// Runs as soon as setVisible returns, so the label shows whatever the dialog has stored by
		// then.
		controller.updateSummary();
	}

	/**
	 * The text only.
	 */
	static final void handleTextAction(AddPagesController controller) {
		new EmptyPageDialog(controller).setVisible(true);
		controller.updateSummary();
	}

	/**
	 * Blank pages without text.
	 */
	static final void handleNoTextAction(AddPagesController controller) {
		// Empty text is the value that updateSummary reports as no text.
		ProgramSettings.setEmptyPageInternalText("");
		controller.updateSummary();
	}

	static final void handleDefaultsAction(AddPagesController controller) {
		// Restores the stored defaults and then shows them in the summary.
		ProgramSettings.resetEmptyPageVariables();
		controller.updateSummary();
	}

	/**
	 * Back to the list of PDFs.
	 */
	static final void handleBackAction(AddPagesController controller) {
		controller.setVisible(false);
		// previous is the frame given to the constructor; Back leaves it showing and in front.
		controller.previous.setVisible(true);
		controller.previous.toFront();
	}

	static final void handleBookmarksAction(AddPagesController controller) {
		ProgramSettings.setUpdatePDFsBookmarks(controller.bookmarksCheckBox.isSelected());
	}

	static final void handleMouseReleased(AddPagesController controller) {
		// A click on the summary label refreshes it from the stored settings.
		controller.updateSummary();
	}

	static final void handlePreviewAction(AddPagesController controller) {
		new CreatePdfWorker(controller, controller).execute();
	}

	static final void handleHelpAction(AddPagesController controller) {
		HelpSet helpSet = new AppUtils().getHelpSet();
		// If no help set is found, the button does nothing.
		if (helpSet != null) {
			HelpBroker helpBroker = helpSet.createHelpBroker();
			helpBroker.setDisplayed(true);
		}
	}

	/**
	 * Next: the output settings.
	 */
	static final void handleNextAction(AddPagesController controller) {
		// Built once and then reused, so the folder and naming chosen there survive Back and Next.
		// The panel gets this controller as its previous frame, which its own Back, Help and
		// Cancel depend on.
		if (controller.addPagesPanel == null) {
			controller.addPagesPanel = new AddPagesPanel(controller);
		}
		controller.setVisible(false);
		controller.addPagesPanel.setVisible(true);
		controller.addPagesPanel.toFront();
	}

	/**
	 * Cancel closes the whole tool.
	 */
	static final void handleCancelAction(AddPagesController controller) {
		controller.setVisible(false);
		// Unlike Back, Cancel also closes the list window through closeTool instead of showing it
		// again.
		closeTool(controller.previous);
	}

	static final void closeAction(AddPagesController controller) {
		handleBackAction(controller);
	}

	static final void handleWindowClosing(AddPagesController controller) {
		handleBackAction(controller);
	}

	/**
	 * Closes the list of PDFs, which shows the main window again.
	 */
	static final void closeTool(JFrame frame) {
		// A TableView is closed through its own closeWindow; any other frame is simply shown
		// again.
		if (frame instanceof TableView) {
			TableView.closeWindow((TableView) frame);
		} else {
			frame.setVisible(true);
		}
	}

	/**
	 * Lets AddPagesPanel reach the list frame two steps back for its list and cancel actions.
	 */
	final JFrame getPrevious() {
		return previous;
	}
}
