/*
 * Shows a read-only, modal list of the messages passed in, one per line, with a menu entry that
 * copies them and three ways to close. The text is built once in the constructor, and the static
 * handlers act on the window passed to them.
 */
package com.views.common;

import com.views.ProgramSettings;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * Modal window listing the messages of the files that a tool could not use.
 */
public class EditorWindow extends JDialog {

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	/**
	 * The pane gets this dialog as its owner while the field is initialised, before the
	 * constructor body runs.
	 */
	private final EditorTextPane textPane = new EditorTextPane(this);

	/**
	 * @param messages - one message per failed file.
	 * @param mode - the JOptionPane message type of the messages.
	 */
	public EditorWindow(JFrame owner, Vector messages, int mode) {
		super(owner, messageBundle.getString("editorWindow.title"), true);
		// The close box is routed to handleWindowClosing, which only disposes, the same as the
		// Close button and menu item.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new EditorCloseHandler(this));
		StringBuilder text = new StringBuilder();
		// Each element's toString is followed by a newline, so a vector of "a" and "b" gives
		// "a\nb\n"; an empty vector leaves the pane empty.
		for (Object message : messages)
			text.append(message).append('\n');
		textPane.setText(text.toString());
		textPane.setEditable(false);

		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(messageBundle.getString("editorWindow.menu"));
		JMenuItem copyItem = new JMenuItem(messageBundle.getString("editorWindow.copy"));
		copyItem.addActionListener(new EditorCopyHandler(this));
		JMenuItem closeItem = new JMenuItem(messageBundle.getString("dialog.close"));
		closeItem.addActionListener(new EditorCloseItemHandler(this));
		menu.add(copyItem);
		menu.add(closeItem);
		menuBar.add(menu);
		setJMenuBar(menuBar);

		JButton closeButton = new JButton(messageBundle.getString("dialog.close"));
		closeButton.addActionListener(new EditorCloseButtonHandler(this));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(closeButton);
		JScrollPane scrollPane = new JScrollPane(textPane);
		// Fixes the scroll area's initial size, so pack() does not stretch the dialog to fit a
		// long list.
		scrollPane.setPreferredSize(new Dimension(560, 240));
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
	}

	static void handleCloseAction(EditorWindow window) {
		window.dispose();
	}

	/** Copies the messages to the clipboard. */
	static void handleCopyAction(EditorWindow window) {
		// Copies the whole text, not just the selection; a null owner means no notice when another
		// program later takes the clipboard.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(window.textPane.getText()), null);
	}

	static void handleWindowClosing(EditorWindow window) {
		window.dispose();
	}
}
