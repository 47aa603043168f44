/*
 * After every key release the held dialog's OK state is recomputed; key presses and typed keys are
 * ignored.
 */
package com.views.common.emptyPage;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EmptyPageKeyReleaseAdapter extends KeyAdapter {
	final EmptyPageDialog dialog;

	EmptyPageKeyReleaseAdapter(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void keyReleased(KeyEvent event) {
		EmptyPageDialog.invokeUpdateOkEnabled(dialog);
	}

}
