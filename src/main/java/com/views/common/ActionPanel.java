package com.views.common;

import javax.swing.JDialog;

/**
 * A dialog whose buttons and close adapter (ActionPanel*Handler, DialogCloseAdapter) all
 * close it.
 */
class ActionPanel extends JDialog {

	/**
	 * Every handler here only disposes the dialog, so which button was used makes no difference.
	 */
	static void handleCompressAction(ActionPanel panel) {
		panel.dispose();
	}

	static void handleCancelAction(ActionPanel panel) {
		panel.dispose();
	}

	static void handleExitAction(ActionPanel panel) {
		panel.dispose();
	}

	static void handleResetAction(ActionPanel panel) {
		panel.dispose();
	}

	static void handleWindowClosing(ActionPanel panel) {
		panel.dispose();
	}
}
