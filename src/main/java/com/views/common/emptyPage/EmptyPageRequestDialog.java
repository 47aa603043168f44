package com.views.common.emptyPage;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.splitPDF.MainPanel;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.jdesktop.swingx.JXColorSelectionButton;

/**
 * Modal dialog for the blank page's size method, custom width and height and background colour,
 * which EmptyPageDialog does not edit. Next stores them in ProgramSettings and leads to
 * EmptyPageDialog for the text; Cancel, Escape and closing go back to the owning frame unchanged.
 * A tool opens it with new EmptyPageRequestDialog(frame).setVisible(true); the call returns when
 * both dialogs are closed.
 */
@SuppressWarnings("serial")
public class EmptyPageRequestDialog extends JDialog {

	static Logger logger = Logger.getLogger(MainPanel.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();
	private JFrame parentFrame;

	/**
	 * Builds the widgets and fills them from ProgramSettings. The frame is shown again and brought
	 * to the front when the dialogs are done.
	 */
	public EmptyPageRequestDialog(JFrame frame) {
		// Modal, so setVisible(true) on this dialog blocks the caller until it is hidden.
		super(frame, true);
		this.parentFrame = frame;
		buildComponents();
		reConfigureComponents();
	}

	/**
	 * The combo box index is the size method minus one (methods 1 to 5).
	 */
	public final void reConfigureComponents() {
		// Methods start at 1, combo indexes at 0: method 3 selects index 2. A stored 0 clears the
		// selection; values below 0 or above 5 make setSelectedIndex throw.
		sizeMethodComboBox.setSelectedIndex(ProgramSettings.getEmptyPageSizeMethod() - 1);
		// The stored float is widened to Double to match the spinner model's number type.
		widthSpinner.setValue(Double.valueOf(ProgramSettings.getEmptyPageWidth()));
		heightSpinner.setValue(Double.valueOf(ProgramSettings.getEmptyPageHeight()));
		bgColorButton.setBackground(ProgramSettings.getEmptyPageBGColor());
		// Runs after the combo box is set, so the size fields follow the stored method.
		updateCustomSizeEnabled();
	}

	/**
	 * Cancel button and Escape: back to the owner, nothing stored.
	 */
	final void cancelAction() {
		returnToOwner();
	}

	/**
	 * The window's close control: the same as Cancel.
	 */
	final void windowClose() {
		returnToOwner();
	}

	/**
	 * Only a selection changes the state of the width and height fields; the deselection of the
	 * previous entry is ignored.
	 */
	final void itemChanged(ItemEvent event) {
		// A new choice fires DESELECTED for the old item and then SELECTED for the new one; only
		// the second is acted on.
		if (event.getStateChange() == ItemEvent.SELECTED) {
			updateCustomSizeEnabled();
		}
	}

	/**
	 * Next button and Enter in the width or height field: stores the choices, hides this dialog
	 * and opens EmptyPageDialog for the text, which returns to the owning frame.
	 */
	final void nextAction() {
		// Index back to method number: index 4 stores method 5, the custom size.
		ProgramSettings.setEmptyPageSizeMethod(sizeMethodComboBox.getSelectedIndex() + 1);
		// The spinner value is narrowed to float for storage.
		ProgramSettings.setEmptyPageWidth(((Number) widthSpinner.getValue()).floatValue());
		ProgramSettings.setEmptyPageHeight(((Number) heightSpinner.getValue()).floatValue());
		// The chosen colour is read from the button's background, where the colour button keeps
		// it.
		ProgramSettings.setEmptyPageBGColor(bgColorButton.getBackground());
		// This dialog is hidden, not disposed, before the text dialog opens over the same frame.
		this.setVisible(false);
		new EmptyPageDialog(parentFrame).setVisible(true);
	}

	/**
	 * Width and height are used only by the custom size method (5).
	 */
	private void updateCustomSizeEnabled() {
		// Method 5 is the custom size, i.e. index 4 plus one.
		boolean custom = sizeMethodComboBox.getSelectedIndex() + 1 == 5;
		widthSpinner.setEnabled(custom);
		heightSpinner.setEnabled(custom);
	}

	/**
	 * Hides this dialog, then shows the owning frame again and brings it to the front.
	 */
	private void returnToOwner() {
		// The frame is both shown and brought to front, so it comes back whether it was hidden or
		// only covered.
		this.setVisible(false);
		this.parentFrame.setVisible(true);
		this.parentFrame.toFront();
	}

	private void buildComponents() {
		sizeMethodLabel = new JLabel(messageBundle.getString("emptyPageRequest.sizeMethod"));
		sizeMethodComboBox = new JComboBox<>();
		// Item order must match method numbers 1 to 5, since the selected index plus one is
		// stored.
		for (int method = 1; method <= 5; method++) {
			sizeMethodComboBox.addItem(messageBundle.getString("emptyPageRequest.method" + method));
		}
		widthLabel = new JLabel(messageBundle.getString("emptyPageRequest.width"));
		// Start 1.0, range 0.1 to 100 in steps of 0.1; reConfigureComponents then puts in the
		// stored value.
		widthSpinner = new JSpinner(new SpinnerNumberModel(1.0, 0.1, 100.0, 0.1));
		heightLabel = new JLabel(messageBundle.getString("emptyPageRequest.height"));
		heightSpinner = new JSpinner(new SpinnerNumberModel(1.0, 0.1, 100.0, 0.1));
		bgColorLabel = new JLabel(messageBundle.getString("emptyPageRequest.background"));
		bgColorButton = new JXColorSelectionButton();
		nextButton = new JButton(messageBundle.getString("emptyPageRequest.next"));
		cancelButton = new JButton(messageBundle.getString("dialog.cancel"));

		setTitle(messageBundle.getString("emptyPageRequest.title"));
		setResizable(false);
		// The close control does nothing by itself; windowClose handles it the same way as Cancel.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		this.addWindowListener(new EmptyPageRequestWindowAdapter(this));

		sizeMethodComboBox.addItemListener(new EmptyPageRequestItemListener(this));
		((JSpinner.DefaultEditor) widthSpinner.getEditor()).getTextField()
				.addActionListener(new EmptyPageRequestAbortAction(this));
		((JSpinner.DefaultEditor) heightSpinner.getEditor()).getTextField()
				.addActionListener(new EmptyPageRequestAbortAction(this));
		nextButton.addActionListener(new EmptyPageRequestAction(this));
		cancelButton.addActionListener(new EmptyPageRequestButtonAction(this));
		// Escape gets the same listener type as the Cancel button.
		getRootPane().registerKeyboardAction(new EmptyPageRequestButtonAction(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Enter presses Next wherever focus is in the dialog, unless the focused component uses
		// the key itself.
		getRootPane().setDefaultButton(nextButton);

		Container contentPane = getContentPane();
		contentPane.setLayout(new FormLayout(
				"6dlu, right:pref, 4dlu, 60dlu:grow, 4dlu, pref, 6dlu",
				"6dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 10dlu, pref, 6dlu"));
		CellConstraints cc = new CellConstraints();
		contentPane.add(sizeMethodLabel, cc.xy(2, 2));
		contentPane.add(sizeMethodComboBox, cc.xyw(4, 2, 3));
		contentPane.add(widthLabel, cc.xy(2, 4));
		contentPane.add(widthSpinner, cc.xy(4, 4));
		contentPane.add(heightLabel, cc.xy(2, 6));
		contentPane.add(heightSpinner, cc.xy(4, 6));
		contentPane.add(bgColorLabel, cc.xy(2, 8));
		contentPane.add(bgColorButton, cc.xy(4, 8, CellConstraints.LEFT, CellConstraints.DEFAULT));
		contentPane.add(nextButton, cc.xy(4, 10, CellConstraints.RIGHT, CellConstraints.DEFAULT));
		contentPane.add(cancelButton, cc.xy(6, 10));

		pack();
		setLocationRelativeTo(getOwner());
	}

	private JLabel sizeMethodLabel;
	private JComboBox<String> sizeMethodComboBox;
	private JLabel widthLabel;
	private JSpinner widthSpinner;
	private JLabel heightLabel;
	private JSpinner heightSpinner;
	private JLabel bgColorLabel;
	private JXColorSelectionButton bgColorButton;
	private JButton nextButton;
	private JButton cancelButton;
}
