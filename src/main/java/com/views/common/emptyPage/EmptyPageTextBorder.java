/*
 * A non-opaque border that reserves room at the component's right edge and draws a fixed text
 * there in bold. The text is measured once, in the component's current font, when the border is
 * built, and that width becomes the right inset; later font changes do not update it.
 */
package com.views.common.emptyPage;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;

import javax.swing.JComponent;
import javax.swing.border.Border;

class EmptyPageTextBorder implements Border {
    private final JComponent borderComponent;
    private final Insets insets;
    private final Rectangle bounds;
    private final String text;

    public EmptyPageTextBorder(JComponent component, String text) {
        this.borderComponent = component;
        this.text = text;

        FontRenderContext fontRenderContext = new FontRenderContext(null, true, true);
        this.bounds = component.getFont().getStringBounds(text, fontRenderContext).getBounds();

        // Only the right inset is nonzero, so the component's own content is laid out to the left
        // of the drawn text.
        this.insets = new Insets(0, 0, 0, this.bounds.width);
    }

    @Override
    public final Insets getBorderInsets(Component component) {
        return this.insets;
    }

    @Override
    public final boolean isBorderOpaque() {
        return false;
    }

    @Override
    public final void paintBorder(Component component, Graphics graphics, int borderX, int borderY, int borderWidth, int borderHeight) {
        Graphics2D g2d = (Graphics2D) graphics;
        float x = (borderX + borderWidth) - this.bounds.width;
        // bounds.y is the negative ascent, so subtracting it puts the baseline below the top, and
        // half the spare height centres the text: for borderY 0, height 20, bounds.y -10 and
        // bounds.height 13, y is 10 + 7/2 = 13 in integer division.
        float y = (borderY - this.bounds.y) + (borderHeight - this.bounds.height) / 2;

        g2d.setFont(new Font(this.borderComponent.getFont().getName(), Font.BOLD, this.borderComponent.getFont().getSize()));
        g2d.drawString(text, x, y);
    }
}
