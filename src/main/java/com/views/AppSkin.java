package com.views;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.pushingpixels.substance.api.DecorationAreaType;
import org.pushingpixels.substance.api.SubstanceColorScheme;
import org.pushingpixels.substance.api.SubstanceColorSchemeBundle;
import org.pushingpixels.substance.api.colorscheme.AquaColorScheme;
import org.pushingpixels.substance.api.colorscheme.MetallicColorScheme;
import org.pushingpixels.substance.api.shaper.StandardButtonShaper;
import org.pushingpixels.substance.api.skin.BusinessBlackSteelSkin;

import strings.StringDecoder;

/**
 * AppSkin class overrides the BusinessBlackSteelSkin for our own app.
 */
class AppSkin extends BusinessBlackSteelSkin {
	/**
	 * The skin sets the look-and-feel decoration defaults, so it must be created before any frame
	 * or dialog is built.
	 */
	public AppSkin() {
		//the color scheme for active controls
		SubstanceColorScheme activeScheme = new AquaColorScheme().tint(0.3);
		//the color scheme for enabled controls
		SubstanceColorScheme inactiveScheme = new MetallicColorScheme().tint(0.4);
		//the color scheme for disabled controls
		SubstanceColorScheme selectedScheme = new AquaColorScheme().tint(1.0);
		
		//creates the color scheme bundle and registers it for the NONE decoration area
		this.registerDecorationAreaSchemeBundle(new SubstanceColorSchemeBundle(activeScheme, inactiveScheme, selectedScheme),
				DecorationAreaType.NONE);
		
		//enabling window decoration
		JFrame.setDefaultLookAndFeelDecorated(true);
		// Windows created before this call are not decorated.
		JDialog.setDefaultLookAndFeelDecorated(true);
		// These UIManager keys are global and apply to every component built afterwards.
		UIManager.put(StringDecoder.decode(24910), new Double(1.0));
		UIManager.put(StringDecoder.decode(24942), Boolean.TRUE);
		
		// buttonShaper is a protected field inherited from the parent skin.
		this.buttonShaper = new StandardButtonShaper();

	}

	public final String getDisplayName() {
		return StringDecoder.decode(24903);
	}

}
