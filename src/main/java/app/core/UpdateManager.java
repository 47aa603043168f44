/*
 * Drives the update check and the product activation. checkUpdates queues ActivationDialogTask on
 * the event thread, which shows the busy dialog unless the check is automatic. It also starts an
 * UpdateCheckWorker, which first calls runActivation and then reads the update file. The static
 * package accessors let those task classes read and change this manager's dialogs and latest
 * version, while the settings store is one static value shared by all managers.
 */
package app.core;

import strings.StringDecoder;

import com.views.common.BusyLabelDialog;
import com.views.common.CancelController;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import app.settings.UserSettingsStore;

/**
 *<b>Description:</b> handles updates for the program and
 * activating the product
 */
public class UpdateManager
{
	/*
	 * *********************************************************************************************************************
	 * FIELDS
	 * *********************************************************************************************************************
	 */
	
	static Logger logger = Logger.getLogger(UpdateManager.class);
	
	static ResourceBundle messages = com.views.ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = com.views.ProgramSettings.getPathsFile();
	
	/**
	 * UpdateCheckWorker writes it for each line it reads, so it ends as the first non-empty line,
	 * or null when the stream ends without one.
	 */
	private String latestVersion = "";
	private CancelController updateDialog = null;
	private BusyLabelDialog progressDialog = null;	
	private static UserSettingsStore settings = null;
		
	/*
	 * *********************************************************************************************************************
	 * UPDATES SECTION
	 * *********************************************************************************************************************
	 */
	public final void checkUpdates(JFrame mainConsole, boolean automaticCheck)
	{
		//find the remote resource accessible thourgh the URL
		String urlStr = com.views.ProgramSettings.getWebsiteUpdateFile();
		
		//show the progress dialog
		SwingUtilities.invokeLater(new ActivationDialogTask(this, automaticCheck, mainConsole) );
		
		//go to a separate thread
		new UpdateCheckWorker(this, mainConsole, urlStr, automaticCheck).execute();
	}

	/*
	 * *********************************************************************************************************************
	 * ACTIVATION SECTION
	 * *********************************************************************************************************************
	 */
	
	private void activateProduct() 
	{		
		//get the licence number;
		String customerEmail = com.views.ProgramSettings.getCustomerEmail();
		String customerActivationCode = com.views.ProgramSettings.getCustomerActivationCode();

		// Blocks on the network; runActivation is called from the worker's doInBackground, which
		// keeps this off the event thread.
		String response = new ActivationInfoSender().sendInfo(customerEmail, customerActivationCode);

		// Only an exact, case-sensitive match with one of two bundle values keeps the file; any
		// other reply, including one left unchanged by an I/O failure in sendInfo, reaches the
		// deletion branch.
		if (response.equals(pathsBundle.getString(StringDecoder.decode(2213))))
		{
			logger.debug(StringDecoder.decode(2235));
		}
        else if (response.equals(pathsBundle.getString(StringDecoder.decode(2282)))) 
		{
			//connection error response
			logger.debug(StringDecoder.decode(2305));
		}
		else
		{
			//any other response: delete the activation file
			String unknownUserPath = com.views.ProgramSettings.getUserHomeDBFolderPath() +
			System.getProperty(StringDecoder.decode(1256)) + pathsBundle.getString(StringDecoder.decode(2320)) ;
			(new File(unknownUserPath)).delete();

			// The result of delete is not checked, so this message is logged whether or not the
			// file existed.
			logger.debug(StringDecoder.decode(2339));
		}
	}
	
	/*
	 * *********************************************************************************************************************
	 * GETTERS & SETTERS
	 * *********************************************************************************************************************
	 */
	static final BusyLabelDialog getProgressDialog(UpdateManager m) 
	{
		// Stays null until ActivationDialogTask creates it, and a silent check never does, so
		// callers check for null before hiding it.
		return m.progressDialog;
	}
	
	static final void setProgressDialog(UpdateManager m, BusyLabelDialog newProgress) 
	{
		// ActivationDialogTask sets it only when none exists yet, so later checks on the same
		// manager reuse one busy dialog.
		m.progressDialog = newProgress;
	}

	static final void runActivation(UpdateManager m) 
	{
		m.activateProduct();
	}
	
	static final void setLatestVersion(UpdateManager m, String newVersion) 
	{
		m.latestVersion = newVersion;
	}
	
	static final String getLatestVersion(UpdateManager m) 
	{
		return m.latestVersion;
	}
	
	static final void setUpdateDialog(UpdateManager m, CancelController newDialog) 
	{
		m.updateDialog = newDialog;
	}

	static final CancelController getUpdateDialog(UpdateManager m) 
	{
		return m.updateDialog;
	}
	
	static final UserSettingsStore getSettings() 
	{
		// Null until UpdateCheckWorker creates a store after it finishes reading the update file.
		return settings;
	}
	
	static final void setSettings(UserSettingsStore newSettings) 
	{
		settings = newSettings;
	}
} //end of UpdateManager class
