package com.views.reorderPages;

import java.awt.image.RGBImageFilter;

/**
 * Dims a picture: every colour channel is halved, the alpha channel is kept. PageIcon uses it for
 * the icon of a selected page.
 */
class DimmingImageFilter extends RGBImageFilter {

	DimmingImageFilter() {
		// The result depends on the colour only, so palettes can be filtered directly.
		canFilterIndexColorModel = true;
	}

	@Override
	public final int filterRGB(int x, int y, int rgb) {
		// The mask drops bits shifted across channels and the sign-extended alpha: 0xff80c0ff
		// gives 0xff40607f.
		return (rgb & 0xff000000) | ((rgb >> 1) & 0x007f7f7f);
	}
}
