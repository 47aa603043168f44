package com.views.splitPDF;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.log4j.Logger;
import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

import app.core.AppUtils;

import com.views.ProgramSettings;
import com.views.common.BusyLabelDialog;
import com.views.common.DecryptProgressDialog;

/**
 * First step of the split tool: the pdf to split is chosen and checked here, then the range panel
 * takes over.
 */
public class MainPanel extends JFrame {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(MainPanel.class);

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	static ResourceBundle messages = ProgramSettings.getBundle();

	/** The window shown again when this one is closed. */
	private final JFrame parent;

	private JTextField pathField;
	private JLabel iconLabel;
	private JLabel statusLabel;
	private JLabel pagesLabel;
	private JButton browseButton;
	private JButton clearButton;
	private JButton checkButton;
	private JButton backButton;
	private JButton nextButton;

	private AppUtils appUtils = null;
	private BusyLabelDialog dialog = null;
	private DecryptProgressDialog decryptDialog = null;
	private boolean decryptSuccess = false;
	/** The document being checked; it goes to ProgramSettings once it is known to open. */
	private PDDocument pdfFile = null;
	private RangePanel rangePanel = null;

	public MainPanel(JFrame parent) {
		super(messageBundle.getString("mainPanel.title"));
		this.parent = parent;
		initComponents();
		// The close box does nothing by itself; MainPanelWindowAdapter routes closing to onCancel
		// so the parent window comes back.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new MainPanelWindowAdapter(this));
		// pack comes first so the size is known when the frame is centred on its parent.
		pack();
		setLocationRelativeTo(parent);
	}

	private void initComponents() {
		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu(messageBundle.getString("mainPanel.menu"));
		JMenuItem openItem = new JMenuItem(messageBundle.getString("mainPanel.open"));
		openItem.addActionListener(new FrameOpenActionListener(this));
		JMenuItem backItem = new JMenuItem(messageBundle.getString("mainPanel.mainWindow"));
		backItem.addActionListener(new MainPanelMainWindowListener(this));
		JMenuItem exitItem = new JMenuItem(messageBundle.getString("mainPanel.exit"));
		exitItem.addActionListener(new MainPanelExitListener(this));
		fileMenu.add(openItem);
		fileMenu.add(backItem);
		fileMenu.addSeparator();
		fileMenu.add(exitItem);
		menuBar.add(fileMenu);
		setJMenuBar(menuBar);

		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// A release anywhere on the content returns focus to the path field.
		content.addMouseListener(new MainPanelContentMouseAdapter(this));

		JPanel pathPanel = new JPanel(new BorderLayout(5, 5));
		pathPanel.add(new JLabel(messageBundle.getString("mainPanel.pdf")), BorderLayout.WEST);
		pathField = new JTextField(35);
		// The document listener and the key listener both rerun updateState, so the buttons follow
		// the text.
		pathField.getDocument().addDocumentListener(new MainPanelPathDocumentListener(this));
		pathField.addKeyListener(new FrameKeyAdapter(this));
		pathField.addMouseListener(new MainPanelPathMouseAdapter(this));
		// Enter in the path field goes on like the next button.
		pathField.addActionListener(new MainPanelPathEnterListener(this));
		pathPanel.add(pathField, BorderLayout.CENTER);
		JPanel pathButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		browseButton = new JButton(messageBundle.getString("mainPanel.browse"));
		browseButton.addActionListener(new MainPanelBrowseListener(this));
		clearButton = new JButton(messageBundle.getString("mainPanel.clear"));
		clearButton.addActionListener(new MainPanelClearListener(this));
		checkButton = new JButton(messageBundle.getString("mainPanel.check"));
		checkButton.addActionListener(new MainPanelCheckListener(this));
		pathButtons.add(browseButton);
		pathButtons.add(clearButton);
		pathButtons.add(checkButton);
		pathPanel.add(pathButtons, BorderLayout.SOUTH);
		content.add(pathPanel, BorderLayout.NORTH);

		// There are three rows: icon, status and page count.
		JPanel infoPanel = new JPanel(new GridLayout(3, 1, 2, 2));
		iconLabel = new JLabel();
		iconLabel.addMouseListener(new FrameMouseReleasedAdapter(this));
		statusLabel = new JLabel();
		pagesLabel = new JLabel();
		infoPanel.add(iconLabel);
		infoPanel.add(statusLabel);
		infoPanel.add(pagesLabel);
		content.add(infoPanel, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		backButton = new JButton(messageBundle.getString("mainPanel.back"));
		backButton.addActionListener(new MainPanelBackListener(this));
		nextButton = new JButton(messageBundle.getString("mainPanel.next"));
		nextButton.addActionListener(new MainPanelNextListener(this));
		buttons.add(backButton);
		buttons.add(nextButton);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);

		// Base texts are set before anything can append to them. The labels stay hidden until a
		// check or load shows them.
		resetPdfInfo(this);
		iconLabel.setVisible(false);
		statusLabel.setVisible(false);
		pagesLabel.setVisible(false);
		// The path starts empty, so next, check and clear start disabled.
		updateState(this);
	}

	/**
	 * Opens the pdf named in the path field (runs on a worker thread). An encrypted pdf asks its
	 * password; on success the document and its path are stored in ProgramSettings.
	 */
	final boolean validatePDFSelected() {
		// Surrounding whitespace is ignored, both here and in the blank-path checks of onNext,
		// onCheck and updateState.
		final String path = pathField.getText().trim();
		// The flag is cleared first so a previous success cannot become this call's result.
		decryptSuccess = false;
		File file = new File(path);
		if (!file.isFile()) {
			// This runs on a worker thread, so error dialogs are queued to the event thread rather
			// than shown directly.
			SwingUtilities.invokeLater(new ShowMissingFileErrorTask(this));
			return false;
		}
		// The extension check ignores case: "report.PDF" passes.
		if (!file.getName().toLowerCase().endsWith(".pdf")) {
			SwingUtilities.invokeLater(new ShowWarningTask(this));
			return false;
		}
		// The frame is disabled only past the early returns. The finally block below queues its
		// re-enabling on every exit from the try.
		setEnabled(false);
		SwingUtilities.invokeLater(new ShowDialogTask(this, this));
		try {
			// The previous document is closed unless ProgramSettings still holds it as the current
			// pdf.
			if (pdfFile != null && pdfFile != ProgramSettings.getPdfFile()) {
				pdfFile.close();
			}
			pdfFile = PDDocument.load(path);
			if (pdfFile.isEncrypted()) {
				try {
					// A pdf with an empty user password opens without asking.
					pdfFile.openProtection(new StandardDecryptionMaterial(""));
					savePDFInfo(true, true, path, "");
				} catch (CryptographyException e) {
					// Blocks this worker until the password dialog task has run; decryptSuccess is
					// read only after it returns.
					SwingUtilities.invokeAndWait(new DecryptTask(this, this, path));
					if (!decryptSuccess) {
						SwingUtilities.invokeLater(new ShowPasswordErrorTask(this));
					}
					// This return still runs the finally block, so the frame is re-enabled.
					return decryptSuccess;
				}
			} else {
				savePDFInfo(true, true, path, "");
			}
			return true;
		} catch (BadSecurityHandlerException e) {
			logger.debug(e.getMessage());
			SwingUtilities.invokeLater(new ShowSecurityErrorTask(this));
		} catch (IOException e) {
			logger.debug(e.getMessage());
			SwingUtilities.invokeLater(new ShowLoadErrorTask(this));
		} catch (InterruptedException e) {
			logger.debug(e.getMessage());
		} catch (InvocationTargetException e) {
			logger.debug(e.getMessage());
		} finally {
			// Queued, like the disabling dialog task, so it runs on the event thread after the
			// tasks queued before it.
			SwingUtilities.invokeLater(new EnableFrameTask(this, this));
		}
		return false;
	}

	/**
	 * Stores the checked pdf in ProgramSettings when it could be opened, or closes it.
	 */
	final void savePDFInfo(boolean checked, boolean decrypted, String path, String password) {
		// Success needs both flags; either false closes and drops the local document.
		decryptSuccess = checked && decrypted;
		if (decryptSuccess) {
			// The document being replaced is closed. The same instance is skipped so the one being
			// stored is never closed.
			if (ProgramSettings.getPdfFile() != null && ProgramSettings.getPdfFile() != pdfFile) {
				try {
					ProgramSettings.getPdfFile().close();
				} catch (IOException e) {
					logger.debug(e.getMessage());
				}
			}
			ProgramSettings.setPdfFile(pdfFile);
			ProgramSettings.setPdfFilePath(path);
			ProgramSettings.setPdfFilePassword(password);
		} else if (pdfFile != null) {
			try {
				pdfFile.close();
			} catch (IOException e) {
				logger.debug(e.getMessage());
			}
			pdfFile = null;
		}
	}

	static final void onBrowse(MainPanel owner) {
		// The chooser opens at the typed path.
		JFileChooser chooser = new JFileChooser(owner.pathField.getText().trim());
		chooser.setFileFilter(new FileNameExtensionFilter(messageBundle.getString("mainPanel.pdfFiles"), "pdf"));
		if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
			owner.pathField.setText(chooser.getSelectedFile().getAbsolutePath());
			// A chosen file is checked at once, without going on to the ranges.
			new CheckPdfWorker(owner).execute();
		}
	}

	static final void onClear(MainPanel owner) {
		// Clearing the text fires the document listener, which disables next, check and clear.
		owner.pathField.setText("");
		resetPdfInfo(owner);
		owner.pathField.requestFocus();
	}

	/** Next: checks the pdf and, when it opens, goes on to the ranges. */
	static final void onNext(MainPanel owner) {
		// A blank path is ignored. Next stays disabled until updateState runs again, on a text
		// change or window activation.
		if (owner.pathField.getText().trim().length() > 0) {
			owner.nextButton.setEnabled(false);
			new LoadPdfWorker(owner).execute();
		}
	}

	/** Enter in the path field. */
	static final void onPathEnter(MainPanel owner) {
		onNext(owner);
	}

	/** Checks the pdf without going on. */
	static final void onCheck(MainPanel owner) {
		if (owner.pathField.getText().trim().length() > 0) {
			new CheckPdfWorker(owner).execute();
		}
	}

	/** Back to the main window. */
	static final void onCancel(MainPanel owner) {
		// Global settings are reset before the windows close. The range panel is disposed too, so
		// no later step stays open.
		ProgramSettings.resetAllGlobalVariables();
		owner.pdfFile = null;
		owner.dispose();
		if (owner.rangePanel != null) {
			owner.rangePanel.dispose();
		}
		// With no parent, closing just disposes this frame.
		if (owner.parent != null) {
			owner.parent.setVisible(true);
			owner.parent.toFront();
		}
	}

	static final void updateState(MainPanel owner) {
		// All three buttons follow one rule: the trimmed path is non-empty, so "   " counts as
		// empty.
		boolean hasText = owner.pathField.getText().trim().length() > 0;
		owner.nextButton.setEnabled(hasText);
		owner.checkButton.setEnabled(hasText);
		owner.clearButton.setEnabled(hasText);
	}

	static final void onMouseRelease(MainPanel owner) {
		owner.pathField.requestFocus();
	}

	static final void onPathMouseRelease(MainPanel owner) {
		// After a failed check a click selects the whole path for retyping.
		if (owner.iconLabel.isVisible() && !owner.pagesLabel.isVisible()) {
			owner.pathField.selectAll();
		}
	}

	static final void onWindowActivated(MainPanel owner) {
		updateState(owner);
	}

	static final void onWindowClosing(MainPanel owner) {
		onCancel(owner);
	}

	static final void onMainWindowMenu(MainPanel owner) {
		onCancel(owner);
	}

	static final void onExitMenu(MainPanel owner) {
		// AppUtils is created on first exit and reused after that.
		if (getAppUtils(owner) == null) {
			setAppUtils(owner, new AppUtils());
		}
		getAppUtils(owner).exitProgram(owner);
	}

	static final void onOpenMenu(MainPanel owner) {
		onBrowse(owner);
	}

	static final void onPathKeyReleased(MainPanel owner) {
		updateState(owner);
	}

	static final void onIconMouseRelease(MainPanel owner) {
		onCheck(owner);
	}

	/** Puts the info labels back to their base text, which the workers append to. */
	static final void resetPdfInfo(MainPanel owner) {
		owner.statusLabel.setText(messageBundle.getString("mainPanel.status"));
		owner.pagesLabel.setText(messageBundle.getString("mainPanel.pages"));
		owner.iconLabel.setIcon(null);
		owner.iconLabel.setToolTipText(null);
		// Only the page label is hidden here; the icon and status keep their visibility until a
		// worker sets it.
		owner.pagesLabel.setVisible(false);
	}

	/** Called on a timer thread once the pdf is loaded: shows the range panel. */
	static final void finishPdfLoad(MainPanel owner) {
		// Swing components are touched only on the event thread, so the switch from the timer
		// thread is queued.
		SwingUtilities.invokeLater(new ShowRangePanelTask(owner, owner));
	}

	static final JLabel getStatusLabel(MainPanel owner) {
		return owner.statusLabel;
	}

	static final JLabel getPagesLabel(MainPanel owner) {
		return owner.pagesLabel;
	}

	static final JLabel getIconLabel(MainPanel owner) {
		return owner.iconLabel;
	}

	static final JTextField getPathField(MainPanel owner) {
		return owner.pathField;
	}

	static final AppUtils getAppUtils(MainPanel owner) {
		return owner.appUtils;
	}

	static final void setAppUtils(MainPanel owner, AppUtils appUtils) {
		owner.appUtils = appUtils;
	}

	static final BusyLabelDialog getDialog(MainPanel owner) {
		return owner.dialog;
	}

	static final void setDialog(MainPanel owner, BusyLabelDialog dialog) {
		owner.dialog = dialog;
	}

	static final DecryptProgressDialog getDecryptDialog(MainPanel owner) {
		return owner.decryptDialog;
	}

	static final void setDecryptDialog(MainPanel owner, DecryptProgressDialog decryptDialog) {
		owner.decryptDialog = decryptDialog;
	}

	static final boolean isDecryptSuccess(MainPanel owner) {
		return owner.decryptSuccess;
	}

	static final void setDecryptSuccess(MainPanel owner, boolean success) {
		owner.decryptSuccess = success;
	}

	static final PDDocument getPdfFile(MainPanel owner) {
		return owner.pdfFile;
	}

	static final RangePanel getRangePanel(MainPanel owner) {
		return owner.rangePanel;
	}

	static final void setRangePanel(MainPanel owner, RangePanel rangePanel) {
		owner.rangePanel = rangePanel;
	}

	/** The window the whole tool returns to. */
	static final JFrame getParentFrame(MainPanel owner) {
		return owner.parent;
	}
}
