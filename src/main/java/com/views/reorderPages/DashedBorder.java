/*
 * Draws a dashed rectangle over the whole area passed to paintBorder, in the bitwise inverse of
 * the system active-caption color. The insets come from EmptyBorder, and the border reports itself
 * as opaque.
 */
package com.views.reorderPages;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

class DashedBorder extends EmptyBorder {

	@Override
	public final boolean isBorderOpaque() {
		return true;
	}

	public DashedBorder(Insets borderInsets) {
		super(borderInsets);
	}

	public DashedBorder(int top, int left, int bottom, int right) {
		super(top, left, bottom, right);
	}

	@Override
	public final void paintBorder(Component c, Graphics g, int x, int y, int width,
	    int height) {
		
		Graphics2D g2 = (Graphics2D) g;
		g2.translate(x, y);
		// The ~ flips every bit, and Color(int) ignores the alpha byte, so the result is an opaque
		// color with the caption's RGB inverted.
		g2.setPaint(new Color(~SystemColor.activeCaption.getRGB()));
		
		BasicGraphicsUtils.drawDashedRect(g2, 0, 0, width, height);
		g2.translate(-x, -y);
	}
}
