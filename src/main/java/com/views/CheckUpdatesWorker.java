package com.views;

import app.core.UpdateManager;

import com.views.common.ExportController;

import javax.swing.SwingWorker;

/**
 * CheckUpdatesWorker class models the check Update in background thread of the program.
 */
class CheckUpdatesWorker extends SwingWorker<Void, Void> {
	 /**
	  * The window is passed to the update check that runs in the background.
	  */
	 private final ExportController exportController;
	  
	  CheckUpdatesWorker(final ExportController ez) {
	      this.exportController = ez;
	  }

	  @Override
	  public final Void doInBackground() {
		  // This runs off the EDT, so any UI updates made by the update manager must be scheduled
		  // onto the EDT.
		  new UpdateManager().checkUpdates(this.exportController, true);
		  return null;
	  }
}
