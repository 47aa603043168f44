package com.views;

import com.views.common.ExportController;

import java.awt.Cursor;

import javax.swing.ImageIcon;

import strings.StringDecoder;

/**
 * StartupRunner class.
 */
class StartupRunner implements Runnable {
	  @Override
	  public final void run() {
		  // Invoke logic that runs in GUI/EDT thread:
		  // Activate app Look & Feel
		  Loader.initLookAndFeel();
		  // Create and show the main window
		  ExportController ez = new ExportController();
		  // The window is shown before the license check, so an activation form opens on top of
		  // it.
		  ez.setVisible(true);
		  // Hide license status label by default
		  ez.getLicensedLabel().setVisible(false);
		  // Load the stored license information if applicable
		  if (ProgramSettings.getAvailableFunctionalities() != 1)
		  {
			  // When functionalities equal 1, the stored license is not loaded.
			  Loader.checkLicense(ez);
		  }

		  // If we are running in trial mode, show the info label
		  if (ProgramSettings.isTrialVersion()) {
			  // The trial state takes priority over the registered and unregistered icons.
			  ez.getLicensedLabel().setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(7611))));
			  ez.getLicensedLabel().setVisible(true);
			  // The tooltip is assembled from fixed fragments and localized messages.
			  ez.getLicensedLabel().setToolTipText(StringDecoder.decode(7635) + Loader.messages.getString(StringDecoder.decode(7743)) + (Loader.messages.getString(StringDecoder.decode(7756))) + StringDecoder.decode(7769) + Loader.messages.getString(StringDecoder.decode(7787)) + StringDecoder.decode(7839));
			  ez.getLicensedLabel().setCursor(new Cursor(Cursor.HAND_CURSOR));
		  }
		  else
		  {
			  // Mark product as registered if yes
			  if (ProgramSettings.getAvailableFunctionalities() == 1)
			  {
				  // Functionalities equal to 1 marks the product as registered.
				  ez.getLicensedLabel().setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(19242))));
				  ez.getLicensedLabel().setVisible(true);				  
			  }
			  else
			  {
				  // Mark product as unregistered otherwise
				  ez.getLicensedLabel().setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(8245))));
				  ez.getLicensedLabel().setVisible(true);			
			  }				
		  }		
		  //runs update check on separate thread in background if needed
		  Loader.scheduleUpdateCheck(ez);
	  }
	}
