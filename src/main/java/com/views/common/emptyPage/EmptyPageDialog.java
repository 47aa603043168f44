/*
 * Opens a modal dialog where the user enters text for an empty page and chooses its font family,
 * size, bold and italic, colour and one of three placements, with a live preview label.
 * buildComponents creates and lays out the Swing controls and attaches listener objects from
 * sibling classes, which hold the dialog and call back through the static invoke methods.
 * reConfigureComponents then fills the combo boxes and loads the current values from
 * ProgramSettings. Control changes lead to applyPreviewStyle, which rebuilds the preview font from
 * the control states. saveSettings copies the controls back into ProgramSettings, and both it and
 * goBack end in returnToOwner, which hides the dialog and raises the parent frame.
 */
package com.views.common.emptyPage;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;
import com.views.ProgramSettings;
import com.views.splitPDF.MainPanel;
import app.core.AppUtils;
import strings.StringDecoder;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;
import org.jdesktop.swingx.JXColorSelectionButton;

/**
 * Keeps every control as a private field, so the listener classes reach behaviour only through the
 * static invoke methods near the end; only the JFrame constructor also runs reConfigureComponents.
 */
@SuppressWarnings("serial")
public class EmptyPageDialog extends JDialog {

	/**
	 * Shared by all instances; both bundles are fetched from ProgramSettings once, when the class
	 * loads.
	 */
	static Logger logger = Logger.getLogger(MainPanel.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();
	/**
	 * Set only by the JFrame constructor; returnToOwner shows and raises this frame.
	 */
	private JFrame parentFrame;
	/**
	 * Created on the first addToolTips call and reused afterwards.
	 */
	private AppUtils toolTipHelper = null;
	/**
	 * Built per dialog with a reference to it; closeByEsc binds it to the Escape key.
	 */
	ActionListener escapeAction = new EmptyPageEscapeAction(this);
	

	/**
	 * The order matters: reConfigureComponents reads the fields that buildComponents creates.
	 */
	public EmptyPageDialog(JFrame frame) {
		super(frame);
		this.parentFrame = frame;
		buildComponents();
		reConfigureComponents();
	}

	/**
	 * Only builds the controls: the combo boxes stay empty, and no tooltips, Escape binding or
	 * saved values are loaded. parentFrame also stays null here.
	 */
	public EmptyPageDialog(Dialog owner) {
		super(owner);
		buildComponents();
	}

	public final void reConfigureComponents() {

		addToolTips();
		closeByEsc();
		updateBackgroundVisibility();
		// The light-gray bundle message acts as a prompt; clearPlaceholderText and the OK check
		// below compare against the same message, so all three places must use the same key.
		textArea.setForeground(Color.LIGHT_GRAY);
		textArea.setText(messageBundle.getString(StringDecoder.decode(11190)));
		Font fonts [] =  GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
		// The first item added to an empty combo becomes its selection, so this default entry
		// stays selected unless a saved name matches later; applyPreviewStyle swaps it for a fixed
		// font name.
		fontComboBox.addItem(messageBundle.getString(StringDecoder.decode(757)));
		
		// getAllFonts returns one Font per face, so a family with a regular and a bold face shows
		// up twice; contains skips the repeat and keeps one entry per family.
		for (Font f : fonts) {
			if (!contains(f.getFamily(), fontComboBox.getModel())) {
				fontComboBox.addItem(f.getFamily());	
			}
		}
		
		// The order of these three entries defines the index that saveSettings stores and that is
		// restored below, so reordering them changes what a saved index means.
		locationComboBox.addItem(messageBundle.getString(StringDecoder.decode(11345)));
		locationComboBox.addItem(messageBundle.getString(StringDecoder.decode(11384)));
		locationComboBox.addItem(messageBundle.getString(StringDecoder.decode(11426)));
		locationComboBox.repaint();
		
		// Saved text replaces the prompt in black and is fully selected, so typing overwrites it;
		// with no saved text, focus goes to Cancel instead.
		if (!ProgramSettings.getEmptyPageInternalText().equals("")) {
			textArea.setForeground(Color.BLACK);
			textArea.setText(ProgramSettings.getEmptyPageInternalText());
			textArea.requestFocus();
			textArea.selectAll();
		} else {
			cancelButton.requestFocus();
		}
		
		// On a non-editable combo, a name that is not in the list leaves the current selection
		// unchanged, here the default entry.
		fontComboBox.setSelectedItem(ProgramSettings.getEmptyPageTextFontName());
		boldToggle.setSelected(ProgramSettings.isEmptyPageTextBold());
		italicToggle.setSelected(ProgramSettings.isEmptyPageTextItalic());
		sizeSpinner.setValue(ProgramSettings.getEmptyPageTextFontSize());
		colorButton.setBackground(ProgramSettings.getEmptyPageTextFGColor());
		// JComboBox throws IllegalArgumentException for an index below -1 or at or past the item
		// count, so the saved value must be -1, 0, 1 or 2.
		locationComboBox.setSelectedIndex(ProgramSettings.getEmptyPageTextLocation());
		// Runs after all the setters above, so the preview shows the loaded values rather than the
		// build-time defaults.
		applyPreviewStyle(fontComboBox, sizeSpinner, boldToggle, italicToggle,
				previewLabel, colorButton);
		// Adds 5 pixels of inner padding on the left and right while keeping the text area's
		// existing outer border.
		Border emptyBorder = BorderFactory.createEmptyBorder(0, 5, 0, 5);
		CompoundBorder compound = BorderFactory.createCompoundBorder(
				textArea.getBorder(), emptyBorder);
		textArea.setBorder(compound);
		// The listener is registered after the text was set above, so those setText calls do not
		// reach it.
		textArea.getDocument().addDocumentListener(new EmptyPageDocumentListener(this));
		// OK starts disabled and is enabled here only for text that is neither the prompt message
		// nor blank; for example, saved text of "  " leaves it disabled.
		if (!textArea.getText().trim().equals(messageBundle.getString(StringDecoder.decode(11190)))) {
			if (!textArea.getText().trim().equals(""))
			okButton.setEnabled(true);
		}
	}

	/**
	 * Each call registers the four tooltips again, using the same helper instance.
	 */
	public final void addToolTips() {
		if (toolTipHelper == null) {
			toolTipHelper = new AppUtils();
		}
		
		toolTipHelper.addToolTip(boldToggle, messageBundle.getString(StringDecoder.decode(11245)), 1, 8000);
		toolTipHelper.addToolTip(italicToggle, messageBundle.getString(StringDecoder.decode(11266)), 1, 8000);
		toolTipHelper.addToolTip(colorButton, messageBundle.getString(StringDecoder.decode(11289)), 1, 8000);
		toolTipHelper.addToolTip(previewLabel, messageBundle.getString(StringDecoder.decode(11317)), 1, 8000);
	}

	public final void closeByEsc() {
		
		// WHEN_IN_FOCUSED_WINDOW fires the action whichever child has focus; registering the same
		// keystroke again replaces the earlier binding.
		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,
				0);
		getRootPane().registerKeyboardAction(escapeAction, escapeKeyStroke,
				JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
	
	/**
	 * With the red-background setting, the icon is removed so the label's opaque red fill shows
	 * through; otherwise the separator under the header is hidden.
	 */
	private void updateBackgroundVisibility() {

		if (ProgramSettings.isProgramRedBG()) {
			backgroundIconLabel.setIcon(null);
		} else {
			separator.setVisible(false);
		}
	}

	/**
	 * Compares item against each model element with equals, stops at the first match, and returns
	 * false for an empty model. It runs once per installed font face, so its cost grows with the
	 * number of fonts.
	 */
	public final boolean contains(Object item, ComboBoxModel list) {
		
		boolean found = false;
		
		for (int i = 0, n = list.getSize(); i < n; i++) {
			
            if (list.getElementAt(i).equals(item)) {	
            	found = true;
            	break;
            }		
		}
		
		return found;
	}	

	/**
	 * Leaves without writing anything to ProgramSettings; it only hides the dialog.
	 */
	private void goBack() {
		returnToOwner();
	}
	
	/**
	 * Shows the error only while OK is disabled, meaning the text is blank or still the prompt. A
	 * null parent centres the message box on the screen, and focus then returns to the text area.
	 */
	private void warnEmptyText() {
		if (!okButton.isEnabled()) {
			
			JOptionPane.showMessageDialog(null,
					messageBundle.getString(StringDecoder.decode(11140)),
					messageBundle.getString(StringDecoder.decode(2957)),
					JOptionPane.ERROR_MESSAGE);
			textArea.requestFocus();
		}
	}
	
	/**
	 * The stored font name is the combo item text, which may be the default entry;
	 * reConfigureComponents selects it again by equality. The size passes through toString and
	 * Integer.valueOf because the spinner returns an Object. The values are written before the
	 * dialog hides.
	 */
	private void saveSettings() {
		ProgramSettings.setEmptyPageInternalText(textArea.getText());
		ProgramSettings.setEmptyPageTextFontName(fontComboBox.getSelectedItem().toString());
		ProgramSettings.setEmptyPageTextFontSize(Integer.valueOf(sizeSpinner.getValue().toString()));
		ProgramSettings.setEmptyPageTextBold(boldToggle.isSelected());
		ProgramSettings.setEmptyPageTextItalic(italicToggle.isSelected());
		ProgramSettings.setEmptyPageTextFGColor(colorButton.getBackground());
		ProgramSettings.setEmptyPageTextLocation(locationComboBox.getSelectedIndex());
		returnToOwner();
	}
	
	/**
	 * Hides the dialog instead of disposing it, so the same dialog and its state can be shown
	 * again; because the dialog is modal, the call that showed it returns once it is hidden.
	 */
	private void returnToOwner() {
		this.setVisible(false);
		this.parentFrame.setVisible(true);
		this.parentFrame.toFront();
	}

	/**
	 * This method and the four below it all rebuild the preview from the current controls; each
	 * has its own invoke entry for a listener class.
	 */
	private void refreshPreview() {
		applyPreviewStyle(fontComboBox, sizeSpinner, boldToggle, italicToggle,
				previewLabel, colorButton);
	}

	private void updatePreview() {
		applyPreviewStyle(fontComboBox, sizeSpinner, boldToggle, italicToggle,
				previewLabel, colorButton);
	}

	private void redrawPreview() {
		applyPreviewStyle(fontComboBox, sizeSpinner, boldToggle, italicToggle,
				previewLabel, colorButton);
	}

	private void repaintPreview() {
		applyPreviewStyle(fontComboBox, sizeSpinner, boldToggle, italicToggle,
				previewLabel, colorButton);
	}

	private void syncPreview() {
		applyPreviewStyle(fontComboBox, sizeSpinner, boldToggle, italicToggle,
				previewLabel, colorButton);
	}

	/**
	 * Blank means empty after trim, so text of only spaces or newlines disables OK. Unlike the
	 * check in reConfigureComponents, this one counts the prompt message as non-blank.
	 */
	private void updateOkEnabled() {
		if (textArea.getText().trim().equals(""))
			okButton.setEnabled(false);
		else
			okButton.setEnabled(true);
	}
	
	/**
	 * Clears the text only when, after trim, it exactly equals the prompt, and switches to black
	 * for user input; any other text is left untouched.
	 */
	private void clearPlaceholderText() {
		if (textArea.getText().trim().equals(messageBundle.getString(StringDecoder.decode(11190)))) {
			textArea.setText("");
			textArea.setForeground(Color.BLACK);
		} 
	}	
	
	/**
	 * The colour is read from the colour button's background, which is where the button keeps the
	 * chosen colour.
	 */
	private void applyPreviewStyle(JComboBox leComboBox,
									JSpinner leSpinner,
									JToggleButton leBoldButton,
									JToggleButton leItalicButton,
									JLabel theLabel,
									JXColorSelectionButton leColorButton) {
		try {
			String fontName = "";
			// The default entry is a localized label, not a family name, so it is replaced by a
			// fixed font name before the family lookup.
			if (leComboBox.getSelectedItem().equals(messageBundle.getString(StringDecoder.decode(757)))){
				fontName = StringDecoder.decode(11168);
			} else {
				fontName = leComboBox.getSelectedItem().toString();
			}		
			// The spinner model keeps this value between 8 and 100.
			int size =  Integer.valueOf(leSpinner.getValue().toString());
			boolean bold = leBoldButton.isSelected();
			boolean italic = leItalicButton.isSelected();
			Color fontColor =  leColorButton.getBackground();
		
			if (fontName.equals(messageBundle.getString(StringDecoder.decode(757)))) {
				fontName =  messageBundle.getString(StringDecoder.decode(757));
			}
			
			// The IOException comes from createPreviewFont's signature; if it is thrown, both
			// setters are skipped and the label keeps its previous font and colour.
			theLabel.setFont(createPreviewFont(fontName, size, bold, italic));
			theLabel.setForeground(fontColor);
			leBoldButton.setSelected(bold);
			leItalicButton.setSelected(italic);
			
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}		
	
	/**
	 * Matches fontName case-insensitively against each installed family and builds a font from the
	 * first match's face name. The style is bold plus italic, 1 + 2 = 3, the same as BOLD|ITALIC;
	 * neither gives 0, which is PLAIN.
	 */
	private Font createPreviewFont(String fontName, int size,
								   boolean bold, boolean italic) throws IOException {
		int curFontBold = 0;
		int curFontItalic = 0;
		
		if (bold) {
			curFontBold =  Font.BOLD;
		}
		if (italic) {
			curFontItalic = Font.ITALIC;
		}	
		
		// If no family matches, this fallback is returned as is, bold at size 13, ignoring the
		// size and style arguments.
		Font  pdfFont = new Font(StringDecoder.decode(11184), Font.BOLD, 13);
		Font curSelFont [] =  GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
		
		for (Font f : curSelFont) {
			if (f.getFamily().equalsIgnoreCase(fontName)) {
				pdfFont = new Font(f.getFontName() , curFontBold+curFontItalic, size);
				break;
			}		
		}
		
		return pdfFont;
	}
	
	private void buildComponents() {

		 leftIconLabel = new JLabel();

		 titleLabel = new JLabel();

		 separator = new JSeparator();

		 backgroundLabel = new JLabel();

		 textScrollPane = new JScrollPane();

		 textArea = new JTextArea();

		 previewBorderLabel = new JLabel();

		 fontNameLabel = new JLabel();

		 fontComboBox = new JComboBox<>();

		 boldToggle = new JToggleButton();

		 italicToggle = new JToggleButton();

		 previewLabel = new JLabel();

		 sizeLabel = new JLabel();

		 sizeSpinner = new JSpinner();

		 colorLabel = new JLabel();

		 colorButton = new JXColorSelectionButton();

		 fontSettingsLabel = new JLabel();

		 locationLabel = new JLabel();

		 locationComboBox = new JComboBox<>();

		 textBorderLabel = new JLabel();

		 okButton = new JButton();

		 cancelButton = new JButton();

		 backgroundIconLabel = new JLabel();

		 CellConstraints cc = new CellConstraints();

		 //======== this ========
		 setBackground(new Color(199, 12, 12));

		 // Modal, so showing the dialog blocks the caller until returnToOwner hides it.
		 setModal(true);

		 setResizable(false);

		 // Closing the window does nothing by itself; the window listener added next decides what
		 // happens.
		 setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		 this.addWindowListener(new EmptyPageWindowCloseAdapter(this));

		 Container contentPane = getContentPane();

		 // 19 fixed-width columns with 18 gap columns give 37 grid columns, and 20 fixed rows with
		 // 19 gaps give 39 rows. Components sit on odd indices; for example, xywh(3, 1, 5, 6)
		 // spans columns 3 to 7 and rows 1 to 6. Every size is a fixed dialog unit, so pack's
		 // result does not depend on text set later.
		 contentPane.setLayout(new FormLayout(

				 new ColumnSpec[] {

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(16)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13)),

						 FormFactory.LABEL_COMPONENT_GAP_COLSPEC,

						 new ColumnSpec(Sizes.dluX(13))

				 },

				 new RowSpec[] {

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),

						 FormFactory.LINE_GAP_ROWSPEC,

						 new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0)

				 }));

		 //---- leftIconLabel ----
		 leftIconLabel.setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(11468))));

		 // Components added earlier paint on top of later ones in shared cells, so this icon, the
		 // title and the separator appear over backgroundLabel, which is added after them.
		 contentPane.add(leftIconLabel, cc.xywh(3, 1, 5, 6));

		 //---- titleLabel ----
		 titleLabel.setFont(new Font(StringDecoder.decode(1372), Font.PLAIN, 20));

		 contentPane.add(titleLabel, cc.xywh(9, 2, 29, 4, CellConstraints.LEFT, CellConstraints.DEFAULT));

		 //---- separator ----
		 separator.setForeground(Color.black);

		 separator.setBackground(Color.black);

		 contentPane.add(separator, cc.xywh(1, 6, 37, 1, CellConstraints.DEFAULT, CellConstraints.BOTTOM));

		 //---- backgroundLabel ----
		 backgroundLabel.setBackground(Color.white);

		 backgroundLabel.setOpaque(true);

		 backgroundLabel.setBorder(new EtchedBorder(EtchedBorder.RAISED));

		 // Opaque white panel with a raised etched border, spanning the first six rows as the
		 // header background.
		 contentPane.add(backgroundLabel, cc.xywh(1, 1, 37, 6));

		 //---- textArea ----
		 textArea.addKeyListener(new EmptyPageKeyReleaseAdapter(this));

		 textArea.addMouseListener(new EmptyPageMousePressAdapter(this));

		 textScrollPane.setViewportView(textArea);

		 // Spans columns 5 to 33 and rows 11 to 15, inside the frame drawn by previewBorderLabel.
		 contentPane.add(textScrollPane, cc.xywh(5, 11, 29, 5));

		 //---- previewBorderLabel ----
		 previewBorderLabel.setFont(new Font(StringDecoder.decode(1380), Font.PLAIN, 12));

		 previewBorderLabel.setForeground(Color.white);

		 // An empty label used only for its titled border; it is added after the scroll pane so it
		 // paints beneath it.
		 contentPane.add(previewBorderLabel, cc.xywh(3, 8, 33, 10));

		 //---- fontNameLabel ----
		 fontNameLabel.setFont(new Font(StringDecoder.decode(1380), Font.BOLD, 11));

		 fontNameLabel.setForeground(Color.white);

		 contentPane.add(fontNameLabel, cc.xywh(5, 21, 5, 1));

		 //---- fontComboBox ----
		 fontComboBox.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		 // Font selection changes reach the dialog through this item listener.
		 fontComboBox.addItemListener(new EmptyPageItemStateListener(this));

		 contentPane.add(fontComboBox, cc.xywh(11, 21, 9, 1));

		 //---- boldToggle ----
		 boldToggle.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		 boldToggle.setMargin(new Insets(0, 0, 0, 0));

		 boldToggle.setFocusPainted(false);

		 // The style toggles report through mouse listeners rather than action listeners.
		 boldToggle.addMouseListener(new EmptyPageBoldToggleHandler(this));

		 contentPane.add(boldToggle, cc.xy(17, 23));

		 //---- italicToggle ----
		 italicToggle.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		 italicToggle.setMargin(new Insets(0, 0, 0, 0));

		 italicToggle.setFocusPainted(false);

		 italicToggle.addMouseListener(new EmptyPageItalicToggleHandler(this));

		 contentPane.add(italicToggle, cc.xywh(19, 23, 2, 1));

		 //---- previewLabel ----
		 previewLabel.setBackground(Color.white);

		 previewLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));

		 previewLabel.setOpaque(true);

		 previewLabel.setFont(new Font(StringDecoder.decode(8229), Font.PLAIN, 12));

		 contentPane.add(previewLabel, cc.xywh(23, 21, 11, 5));

		 //---- sizeLabel ----
		 sizeLabel.setFont(new Font(StringDecoder.decode(1380), Font.BOLD, 11));

		 sizeLabel.setForeground(Color.white);

		 contentPane.add(sizeLabel, cc.xywh(5, 23, 6, 1));

		 //---- sizeSpinner ----
		 sizeSpinner.setModel(new SpinnerNumberModel(8, 8, 100, 1));

		 sizeSpinner.setFont(new Font(StringDecoder.decode(1380), Font.PLAIN, 11));

		 sizeSpinner.setPreferredSize(new Dimension(5, 2));

		 sizeSpinner.setFocusable(false);

		 sizeSpinner.setBorder(new MatteBorder(1, 1, 2, 2, Color.darkGray));

		 sizeSpinner.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		 sizeSpinner.addChangeListener(new EmptyPageChangeListener(this));

		 contentPane.add(sizeSpinner, cc.xywh(11, 23, 5, 1));

		 //---- colorLabel ----
		 colorLabel.setFont(new Font(StringDecoder.decode(1380), Font.BOLD, 11));

		 colorLabel.setForeground(Color.white);

		 contentPane.add(colorLabel, cc.xywh(5, 25, 7, 1));

		 //---- colorButton ----
		 colorButton.setOpaque(true);

		 colorButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		 colorButton.setFocusPainted(false);

		 // A change listener on the colour button, so picking a colour can refresh the preview.
		 colorButton.addChangeListener(new EmptyPageRefreshAction(this));

		 contentPane.add(colorButton, cc.xywh(12, 25, 2, 1));

		 //---- fontSettingsLabel ----
		 fontSettingsLabel.setFont(new Font(StringDecoder.decode(1380), Font.PLAIN, 12));

		 fontSettingsLabel.setForeground(Color.white);

		 // Another border-only label framing the font controls; it is added after them so it
		 // paints underneath.
		 contentPane.add(fontSettingsLabel, cc.xywh(3, 19, 33, 9));

		 //---- locationLabel ----
		 locationLabel.setFont(new Font(StringDecoder.decode(1380), Font.BOLD, 11));

		 locationLabel.setForeground(Color.white);

		 contentPane.add(locationLabel, cc.xywh(5, 31, 5, 1));

		 //---- locationComboBox ----
		 locationComboBox.setFocusable(false);

		 locationComboBox.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		 contentPane.add(locationComboBox, cc.xywh(11, 31, 9, 1));

		 //---- textBorderLabel ----
		 textBorderLabel.setFont(new Font(StringDecoder.decode(1380), Font.PLAIN, 12));

		 textBorderLabel.setForeground(Color.white);

		 contentPane.add(textBorderLabel, cc.xywh(3, 29, 33, 5));

		 //---- okButton ----
		 okButton.setFont(new Font(StringDecoder.decode(1380), Font.PLAIN, 12));

		 okButton.setMargin(new Insets(0, 0, 0, 0));

		 okButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		 okButton.setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(1395))));

		 okButton.setPressedIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(1419))));

		 okButton.setRolloverIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(1419))));

		 okButton.setFocusPainted(false);

		 // Starts disabled; reConfigureComponents and updateOkEnabled enable it once there is
		 // usable text.
		 okButton.setEnabled(false);

		 okButton.addActionListener(new EmptyPageOkAction(this));

		 // Besides the action listener, the OK button also gets a mouse-release listener.
		 okButton.addMouseListener(new EmptyPageMouseReleaseAdapter(this));

		 contentPane.add(okButton, cc.xywh(13, 37, 5, 2));

		 //---- cancelButton ----
		 cancelButton.setFont(new Font(StringDecoder.decode(1380), Font.PLAIN, 12));

		 cancelButton.setMargin(new Insets(0, 0, 0, 0));

		 cancelButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		 cancelButton.setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(1927))));

		 cancelButton.setPressedIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(1955))));

		 cancelButton.setRolloverIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(1955))));

		 cancelButton.setFocusPainted(false);

		 cancelButton.addActionListener(new EmptyPageCheckAction(this));

		 contentPane.add(cancelButton, cc.xywh(19, 37, 7, 2));

		 //---- backgroundIconLabel ----
		 backgroundIconLabel.setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(1443))));

		 backgroundIconLabel.setBackground(new Color(204, 0, 0));

		 backgroundIconLabel.setOpaque(true);

		 // Added last so it paints beneath every other control, covering rows 7 to 39 across all
		 // 37 columns as the body background.
		 contentPane.add(backgroundIconLabel, cc.xywh(1, 7, 37, 33));

		 // pack runs before setLocationRelativeTo, so the size used for centring over the owner is
		 // final.
		 pack();

		 setLocationRelativeTo(getOwner());

		 // Texts are applied after pack; since all grid sizes are fixed, they do not change the
		 // dialog size.
		 applyLocalizedTexts();
	}

	private void applyLocalizedTexts() {
		// This local bundle is loaded directly through ResourceBundle and shadows the static
		// messageBundle inside this method.
		ResourceBundle messageBundle = ResourceBundle.getBundle(StringDecoder.decode(840));
		setTitle(messageBundle.getString(StringDecoder.decode(11511)));
		titleLabel.setText(messageBundle.getString(StringDecoder.decode(11548)));
		previewBorderLabel.setBorder(new TitledBorder(null, messageBundle.getString(StringDecoder.decode(11597)), TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(StringDecoder.decode(1380), Font.BOLD, 12), Color.white));
		fontNameLabel.setText(messageBundle.getString(StringDecoder.decode(11648)));
		boldToggle.setText(messageBundle.getString(StringDecoder.decode(11693)));
		italicToggle.setText(messageBundle.getString(StringDecoder.decode(11745)));
		previewLabel.setText(messageBundle.getString(StringDecoder.decode(11799)));
		sizeLabel.setText(messageBundle.getString(StringDecoder.decode(11846)));
		colorLabel.setText(messageBundle.getString(StringDecoder.decode(11891)));
		fontSettingsLabel.setBorder(new TitledBorder(null, messageBundle.getString(StringDecoder.decode(11934)), TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(StringDecoder.decode(1380), Font.BOLD, 12), Color.white));
		locationLabel.setText(messageBundle.getString(StringDecoder.decode(11989)));
		textBorderLabel.setBorder(new TitledBorder(null, messageBundle.getString(StringDecoder.decode(12034)), TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(StringDecoder.decode(1380), Font.BOLD, 12), Color.white));
		okButton.setText(messageBundle.getString(StringDecoder.decode(1607)));
		cancelButton.setText(messageBundle.getString(StringDecoder.decode(2165)));
	}

	// Entry points used by the dialog's listener classes
	static final void invokeReturnToOwner(EmptyPageDialog dialog) {
		// Each static entry forwards unchanged to the private method of the same name on the given
		// dialog.
		dialog.returnToOwner();
	}

	static final void invokeUpdateOkEnabled(EmptyPageDialog dialog) {
		dialog.updateOkEnabled();
	}

	static final void invokeGoBack(EmptyPageDialog dialog) {
		dialog.goBack();
	}

	static final void invokeClearPlaceholderText(EmptyPageDialog dialog) {
		dialog.clearPlaceholderText();
	}

	static final void invokeRefreshPreview(EmptyPageDialog dialog) {
		dialog.refreshPreview();
	}

	static final void invokeUpdatePreview(EmptyPageDialog dialog) {
		dialog.updatePreview();
	}

	static final void invokeRedrawPreview(EmptyPageDialog dialog) {
		dialog.redrawPreview();
	}

	static final void invokeRepaintPreview(EmptyPageDialog dialog) {
		dialog.repaintPreview();
	}

	static final void invokeSyncPreview(EmptyPageDialog dialog) {
		dialog.syncPreview();
	}

	/**
	 * Persists the controls and hides the dialog; warnEmptyText below shows its message only while
	 * OK is disabled.
	 */
	static final void invokeSaveSettings(EmptyPageDialog dialog) {
		dialog.saveSettings();
	}

	static final void invokeWarnEmptyText(EmptyPageDialog dialog) {
		dialog.warnEmptyText();
	}

	/**
	 * The fields are declared after the methods but assigned in buildComponents; code that reads
	 * them before it runs sees null.
	 */
	private JLabel leftIconLabel;
	private JLabel titleLabel;
	private JSeparator separator;
	private JLabel backgroundLabel;
	private JScrollPane textScrollPane;
	private JTextArea textArea;
	private JLabel previewBorderLabel;
	private JLabel fontNameLabel;
	private JComboBox fontComboBox;
	private JToggleButton boldToggle;
	private JToggleButton italicToggle;
	private JLabel previewLabel;
	private JLabel sizeLabel;
	private JSpinner sizeSpinner;
	private JLabel colorLabel;
	private JXColorSelectionButton colorButton;
	private JLabel fontSettingsLabel;
	private JLabel locationLabel;
	private JComboBox locationComboBox;
	private JLabel textBorderLabel;
	private JButton okButton;
	private JButton cancelButton;
	private JLabel backgroundIconLabel;

}
