package com.views.splitPDF;

import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

import com.views.ProgramSettings;

/**
 * First step of the split tool: the pdf to split is chosen here.
 */
public class MainPanel extends JFrame {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(MainPanel.class);

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	static ResourceBundle messages = ProgramSettings.getBundle();

	/** The window shown again when this one is closed. */
	private final JFrame parent;

	public MainPanel(JFrame parent) {
		this.parent = parent;
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
}
