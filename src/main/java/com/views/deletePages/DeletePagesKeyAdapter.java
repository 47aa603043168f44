/*
 * After every key release the controller's onKeyReleased runs; presses and typed keys keep
 * KeyAdapter's no-ops.
 */
package com.views.deletePages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeletePagesKeyAdapter extends KeyAdapter {
	final DeletePagesController controller;

	DeletePagesKeyAdapter(DeletePagesController controller) {
		this.controller = controller;
	}

	@Override
	public final void keyReleased(KeyEvent event) {
		controller.onKeyReleased();
	}
}
