/*
 * Loads an image resource into nicon and builds sicon, a copy passed through the shared
 * DimmingImageFilter. Both are paired with a title, which PagesTransferHandler later joins into
 * the page order string.
 */
package com.views.reorderPages;

import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.net.URL;

import javax.swing.ImageIcon;

class PageIcon {

	private static final RGBImageFilter dimmingFilter = new DimmingImageFilter();
	public final ImageIcon nicon;
	public final ImageIcon sicon;
	public final String title;

	public PageIcon(String title, String resourcePath) {
		// The path is resolved relative to this class's package unless it starts with a slash.
		URL url = this.getClass().getResource(resourcePath);
		this.nicon = new ImageIcon(url);
		FilteredImageSource fis = new FilteredImageSource(nicon.getImage().getSource(), dimmingFilter);
		this.sicon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(fis));
		this.title = title;
	}

}
