/*
 * Shows the file count and total size of the merge, reading them along with the two options from
 * ProgramSettings every time it is shown. A change to either checkbox is written back to
 * ProgramSettings at once. The blank page option also schedules a task on a daemon timer, and the
 * four blank page buttons are enabled only while that option is ticked. Next hides this frame and
 * shows a single ConfirmDialog that is created on first use. Back, Escape and closing return to
 * the owner, refilling it first when it is a MergeFrame.
 */
package com.views.mergePDFs;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.BusyLabelDialog;
import com.views.common.emptyPage.EmptyPageDialog;
import com.views.common.emptyPage.EmptyPageRequestDialog;

import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import merge.PDFMerger;

import org.apache.log4j.Logger;

/**
 * Second step of the merge tool: what is merged, and the options: a blank page between the files
 * (its design through EmptyPageRequestDialog / EmptyPageDialog, and a preview through
 * EmptyPageWorker) and keeping the bookmarks. Created once by ShowWindowTask and shown again on
 * every pass, so the summary is refreshed whenever it is shown.
 */
@SuppressWarnings("serial")
public class MainFrame extends JFrame {

	static Logger logger = Logger.getLogger(MainFrame.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();
	static ResourceBundle tempFileBundle = ProgramSettings.getPathsFile();

	private final JFrame owner;
	private BusyLabelDialog busyDialog = null;
	private ConfirmDialog confirmDialog = null;
	/** Schedules LabelRefreshTask / EnableAndRefreshTask, which do their work on the event thread. */
	private final Timer timer = new Timer(true);

	private JLabel filesLabel;
	private JLabel sizeLabel;
	private JCheckBox emptyPageCheckBox;
	private JCheckBox bookmarksCheckBox;
	/*
	 * The four blank page controls, enabled only while the blank page option is ticked.
	 */
	private JButton designButton;
	private JButton textButton;
	private JButton defaultsButton;
	private JButton previewButton;
	private String designText;
	private String textText;
	private String defaultsText;
	private String previewText;
	private JButton backButton;
	private JButton nextButton;

	MainFrame(JFrame owner) {
		this.owner = owner;
		buildComponents();
	}

	private void buildComponents() {
		setTitle(messageBundle.getString("mergeOptions.title"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new MainFrameCloseListener(this));

		filesLabel = new JLabel();
		sizeLabel = new JLabel();
		emptyPageCheckBox = new JCheckBox(messageBundle.getString("mergeOptions.emptyPage"));
		// Both checkboxes share one forwarder type; handleItemStateChanged tells them apart by the
		// event's source.
		emptyPageCheckBox.addItemListener(new ItemStateForwarder(this));
		bookmarksCheckBox = new JCheckBox(messageBundle.getString("mergeOptions.bookmarks"));
		bookmarksCheckBox.addItemListener(new ItemStateForwarder(this));

		// The label texts are kept in fields for the accessors below.
		designText = messageBundle.getString("mergeOptions.design");
		textText = messageBundle.getString("mergeOptions.text");
		defaultsText = messageBundle.getString("mergeOptions.defaults");
		previewText = messageBundle.getString("mergeOptions.preview");
		designButton = new JButton(designText);
		designButton.addActionListener(new WindowOpenActionListener(this));
		textButton = new JButton(textText);
		textButton.addActionListener(new WindowActionListener(this));
		defaultsButton = new JButton(defaultsText);
		defaultsButton.addActionListener(new MainFrameClearListener(this));
		previewButton = new JButton(previewText);
		previewButton.addActionListener(new SecondaryWindowPreviewListener(this));
		for (JButton button : new JButton[] {designButton, textButton, defaultsButton, previewButton}) {
			// A click on a disabled control says why it is disabled.
			button.addMouseListener(new MainFrameMouseListener(this));
			// Buttons start disabled; setVisible enables them from the saved option.
			button.setEnabled(false);
		}

		backButton = new JButton(messageBundle.getString("mergeOptions.back"));
		backButton.addActionListener(new SecondaryWindowCancelListener(this));
		nextButton = new JButton(messageBundle.getString("mergeOptions.next"));
		nextButton.addActionListener(new SecondaryWindowOkListener(this));

		// Keys: Escape goes back, Ctrl+Enter / Ctrl+S go on, Ctrl+B / Ctrl+Shift+B tick and untick
		// the blank page option, Ctrl+P previews the blank page.
		getRootPane().registerKeyboardAction(new WindowCloseActionListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getRootPane().registerKeyboardAction(new WindowSaveActionListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getRootPane().registerKeyboardAction(new MainFrameSaveListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getRootPane().registerKeyboardAction(new SecondaryWindowAddListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getRootPane().registerKeyboardAction(new SecondaryWindowRemoveListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		getRootPane().registerKeyboardAction(new SecondaryWindowPreviewListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);

		CellConstraints cc = new CellConstraints();
		JPanel blankPage = new JPanel(new FormLayout("12dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref", "pref"));
		blankPage.add(designButton, cc.xy(2, 1));
		blankPage.add(textButton, cc.xy(4, 1));
		blankPage.add(previewButton, cc.xy(6, 1));
		blankPage.add(defaultsButton, cc.xy(8, 1));
		JPanel buttons = new JPanel(new FormLayout("pref:grow, pref, 4dlu, pref", "pref"));
		buttons.add(backButton, cc.xy(2, 1));
		buttons.add(nextButton, cc.xy(4, 1));

		getContentPane().setLayout(new FormLayout("8dlu, pref:grow, 8dlu",
				"8dlu, pref, 3dlu, pref, 6dlu, pref, 6dlu, pref, 3dlu, pref, 6dlu, pref, 8dlu, pref, 6dlu, pref, 8dlu"));
		getContentPane().add(filesLabel, cc.xy(2, 2));
		getContentPane().add(sizeLabel, cc.xy(2, 4));
		getContentPane().add(new JSeparator(), cc.xy(2, 6));
		getContentPane().add(emptyPageCheckBox, cc.xy(2, 8));
		getContentPane().add(blankPage, cc.xy(2, 10));
		getContentPane().add(bookmarksCheckBox, cc.xy(2, 12));
		getContentPane().add(new JSeparator(), cc.xy(2, 14));
		getContentPane().add(buttons, cc.xy(2, 16));
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Refreshes the summary and the options from ProgramSettings each time the window is shown.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			Vector paths = ProgramSettings.getPdfsPaths();
			// The last path entry is not a file. For example, 4 entries show a count of 3.
			filesLabel.setText(messageBundle.getString("mergeOptions.files") + " " + (paths.size() - 1));
			sizeLabel.setText(messageBundle.getString("mergeOptions.size") + " "
					+ new PDFMerger(null).calculateSourcePDFsSizes());
			// setSelected fires the item listener only when the state changes, which writes the
			// same value back and schedules the refresh task.
			emptyPageCheckBox.setSelected(ProgramSettings.isMergeLeaveEmptyPage());
			bookmarksCheckBox.setSelected(ProgramSettings.isMergePDFsBookmarks());
			// The buttons are also set directly here, because the listener does not fire when the
			// box already has the saved state.
			setBlankPageControlsEnabled(ProgramSettings.isMergeLeaveEmptyPage());
			pack();
		}
		super.setVisible(visible);
	}

	private void setBlankPageControlsEnabled(boolean enabled) {
		for (JButton button : new JButton[] {designButton, textButton, defaultsButton, previewButton}) {
			button.setEnabled(enabled);
		}
	}

	static void handleItemStateChanged(MainFrame frame, ItemEvent e) {
		boolean selected = e.getStateChange() == ItemEvent.SELECTED;
		if (e.getItemSelectable() == frame.emptyPageCheckBox) {
			// The option is stored at once, before the scheduled task runs.
			ProgramSettings.setMergeLeaveEmptyPage(selected);
			if (selected) {
				// A delay of 0 runs the task on the timer thread as soon as possible.
				frame.timer.schedule(new EnableAndRefreshTask(frame), 0);
			} else {
				frame.timer.schedule(new LabelRefreshTask(frame), 0);
			}
		} else if (e.getItemSelectable() == frame.bookmarksCheckBox) {
			ProgramSettings.setMergePDFsBookmarks(selected);
		}
	}

	/** Opens the blank page design: size and background, then the text (EmptyPageDialog). */
	static void onOpen(MainFrame frame) {
		new EmptyPageRequestDialog(frame).setVisible(true);
	}

	/** Opens the text of the blank page directly; EmptyPageDialog shows this frame again. */
	static void onWindowAction(MainFrame frame) {
		// This frame is hidden before the dialog opens.
		frame.setVisible(false);
		new EmptyPageDialog(frame).setVisible(true);
	}

	static void onPreview(MainFrame frame) {
		// Ctrl+P reaches this method even while the button is disabled, so the check stops a
		// preview when the blank page option is off.
		if (frame.previewButton.isEnabled()) {
			new EmptyPageWorker(frame, frame).execute();
		}
	}

	/** Sets the blank page design back to its defaults; the two options stay as they are. */
	static void handleClear(MainFrame frame) {
		// The two flags are read before the reset and written back after it, so the reset cannot
		// change them.
		boolean emptyPage = ProgramSettings.isMergeLeaveEmptyPage();
		boolean bookmarks = ProgramSettings.isMergePDFsBookmarks();
		ProgramSettings.resetEmptyPageVariables();
		ProgramSettings.setMergeLeaveEmptyPage(emptyPage);
		ProgramSettings.setMergePDFsBookmarks(bookmarks);
	}

	static void onAdd(MainFrame frame) {
		// Goes through the checkbox, so the item listener stores the option and updates the
		// buttons; nothing fires if the box is already ticked.
		frame.emptyPageCheckBox.setSelected(true);
	}

	static void onRemove(MainFrame frame) {
		frame.emptyPageCheckBox.setSelected(false);
	}

	static void handleMouseReleased(MainFrame frame) {
		// The message appears only while the option is off; clicks on the enabled buttons show
		// nothing here.
		if (!frame.emptyPageCheckBox.isSelected()) {
			JOptionPane.showMessageDialog(frame, messageBundle.getString("mergeOptions.tickEmptyPage"),
					messageBundle.getString("mergeOptions.title"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/** Goes on to the output file and the start (ConfirmDialog). */
	static void onOk(MainFrame frame) {
		// The dialog is created on first use and then reused; its setVisible refreshes the list
		// each time.
		if (frame.confirmDialog == null) {
			frame.confirmDialog = new ConfirmDialog(frame);
		}
		frame.setVisible(false);
		frame.confirmDialog.setVisible(true);
		frame.confirmDialog.toFront();
	}

	static void onSave(MainFrame frame) {
		onOk(frame);
	}

	static void handleSave(MainFrame frame) {
		onOk(frame);
	}

	/** Goes back to the table of files. */
	static void onCancel(MainFrame frame) {
		frame.setVisible(false);
		// The MergeFrame table is rebuilt before it is shown, since ConfirmDialog may have removed
		// or sorted entries in the shared vectors.
		if (frame.owner instanceof MergeFrame) {
			((MergeFrame) frame.owner).refillTable();
		}
		frame.owner.setVisible(true);
		frame.owner.toFront();
	}

	static void onClose(MainFrame frame) {
		onCancel(frame);
	}

	static void handleWindowClosing(MainFrame frame) {
		onCancel(frame);
	}

	// ---------------------------------------------------------------- accessors

	static BusyLabelDialog getBusyDialog(MainFrame frame) {
		return frame.busyDialog;
	}

	static void setBusyDialog(MainFrame frame, BusyLabelDialog dialog) {
		frame.busyDialog = dialog;
	}

	/**
	 * The static accessors and the instance accessors below return the same fields.
	 */
	static JButton getDesignButton(MainFrame frame) {
		return frame.designButton;
	}

	static JButton getTextButton(MainFrame frame) {
		return frame.textButton;
	}

	static JButton getDefaultsButton(MainFrame frame) {
		return frame.defaultsButton;
	}

	static JButton getPreviewButton(MainFrame frame) {
		return frame.previewButton;
	}

	static String getDesignButtonText(MainFrame frame) {
		return frame.designText;
	}

	static String getTextButtonText(MainFrame frame) {
		return frame.textText;
	}

	static String getDefaultsButtonText(MainFrame frame) {
		return frame.defaultsText;
	}

	final JButton getDesignButton() {
		return designButton;
	}

	final JButton getTextButton() {
		return textButton;
	}

	final JButton getDefaultsButton() {
		return defaultsButton;
	}

	final JButton getPreviewButton() {
		return previewButton;
	}

	final String getDesignButtonText() {
		return designText;
	}

	final String getTextButtonText() {
		return textText;
	}

	final String getDefaultsButtonText() {
		return defaultsText;
	}

	/**
	 * The owner is the window that Back returns to; ConfirmDialog also uses it to reach the
	 * MergeFrame.
	 */
	final JFrame getOwnerFrame() {
		return owner;
	}
}
