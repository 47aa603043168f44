package com.views;

import app.core.AppExceptionHandler;
import app.core.AppUtils;
import app.core.DataCipher;
import app.settings.UserSettingsStore;

import com.views.common.ExportController;
import com.views.common.MainWindow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.ResourceBundle;

import javax.crypto.IllegalBlockSizeException;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import org.apache.log4j.Logger;
import org.pushingpixels.substance.api.SubstanceLookAndFeel;
import org.w3c.dom.Node;

import strings.StringDecoder;

/**
 *
 * The Loader class models the application main class.
 *
 */
public class Loader
{

	/**
	 * The logger is registered under ExportController's name.
	 */
	static Logger logger = Logger.getLogger(ExportController.class);
	static ResourceBundle messages = ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();
	private static AppUtils appUtils = null;
	private static UserSettingsStore userSettingsStore = null;
	private static DataCipher decryptor = null;

	/**
	 * The main method.
	 * <p/>
	 * Sets the default handler for uncaught exceptions.
	 * Create the required folders for the controller to use.
	 * Check if the program is already opened and allowing only one open.
	 *
	 * @param args - the main methods parameters.
	 */
	public final static void main(String[] args) {
		// The handler is installed before anything else, so startup failures reach it.
		Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler());
		System.setProperty(StringDecoder.decode(25266), AppExceptionHandler.class.getName());
		System.setProperty(StringDecoder.decode(25292), StringDecoder.decode(25323));

		// Ensure the required folders exist
		// If they don't - create them		
		createProgramDirs();
		// Check if application is already openned
		isProgramOpen();
		// Tooltips stay visible for 8 seconds.
		configureTooltips();
		// The UI is built on the EDT, only after the folders and the lock file are ready.
		SwingUtilities.invokeLater(new StartupRunner());
	
	}

	private static void configureTooltips() {
		ToolTipManager.sharedInstance().setDismissDelay(8000);
	}

	/**
	* Creating the program temp folder and database folder (only if they are not exist).
	* Initializing the paths located at ProgramSettings.
	* Ensure we have database & temp folders, if not create those for us.
	*/
	public final static void
	createProgramDirs() {
		// The temp folder must exist before isProgramOpen, which places the lock file in it.
		File programTempDir = new File(System.getProperty(StringDecoder.decode(2668)) + System.getProperty(StringDecoder.decode(1256)) + ProgramSettings.getUserHomeProgramFolderName() + System.getProperty(StringDecoder.decode(1256)) + pathsBundle.getString(StringDecoder.decode(25219)));
		File programDBDir = new File(System.getProperty(StringDecoder.decode(2668)) + System.getProperty(StringDecoder.decode(1256)) + ProgramSettings.getUserHomeProgramFolderName() + System.getProperty(StringDecoder.decode(1256)) + pathsBundle.getString(StringDecoder.decode(2678)));
		File settingsFile = new File(programDBDir.getAbsoluteFile() + System.getProperty(StringDecoder.decode(1256)) + pathsBundle.getString(StringDecoder.decode(2699)));

		// The temp folder
		if(!programTempDir.exists())
			programTempDir.mkdirs();

		// The database folder
		if(!programDBDir.exists())
			programDBDir.mkdirs();

		// Store the program temp / db folder paths
		ProgramSettings.setUserHomeTempFolderPath(programTempDir.getAbsolutePath());
		// These paths must be set before isProgramOpen and loadLicense read them.
		ProgramSettings.setUserHomeDBFolderPath(programDBDir.getAbsolutePath());

		// Copy the default settings file if it is missing or outdated
		checkCopyFile(new File(pathsBundle.getString(StringDecoder.decode(25242))), settingsFile);

	}


	/**
	 * This method copies the source file to the target file if the target file does not exist,
	 * cannot be read, or its version element does not match the expected value.
	 *
	 * @param sourceFile - location of the source file.
	 * @param targetFile - location of the target file located at user profile.
	 */
	public final static void
	checkCopyFile(File sourceFile, File targetFile)
	{
		// The file is recopied when it is missing, unreadable, lacks the version element, or holds
		// a different version.
		if(!targetFile.exists())
			// Perform file copy
			copyFile(sourceFile, targetFile);
		else
		{
			try
			{
				if(appUtils == null)
					appUtils = new AppUtils();

				// Get the file
				Node versionNode = appUtils.getXMLFile(targetFile.getAbsolutePath()).getElementsByTagName(StringDecoder.decode(25144)).item(0);
				// A version mismatch overwrites the user's settings file with the default copy.
				if(versionNode == null || !versionNode.getTextContent().equals(pathsBundle.getString(StringDecoder.decode(881))))
					// Perform file copy
					copyFile(sourceFile, targetFile);
			}catch (Exception ex)
			{
				// Any parse failure is handled by replacing the file.
				logger.debug(StringDecoder.decode(25157)+ targetFile.getName() + StringDecoder.decode(25197));
				// Perform file copy
				copyFile(sourceFile, targetFile);
			}
		}
	}

	/**
	  * This method creates the target file, and copies the source file to it.
	  * @param sourceFile - location of the source file.
	  * @param targetFile - location of the target file located at user profile.
	  */
	public final static void
	copyFile(File sourceFile, File targetFile)
	{
		try
		{
			// The result is ignored, and an existing target is left in place for the store to
			// overwrite.
			targetFile.createNewFile();
			UserSettingsStore store = new UserSettingsStore();
			store.copyFile(sourceFile.getAbsolutePath(), targetFile.getAbsolutePath());
		}catch (IOException e) {
			logger.debug(StringDecoder.decode(25115) + sourceFile.getName());
			e.printStackTrace();
		}
	}

	/**
	 * Application permits single run instance.
	 * Exits if the lock file of a running instance cannot be deleted, otherwise creates the lock file.
	 */
	public final static void isProgramOpen(){
		// The lock path depends on createProgramDirs having set the temp folder first.
		String lockFilePath = ProgramSettings.getUserHomeTempFolderPath()+System.getProperty(StringDecoder.decode(1256))+pathsBundle.getString(StringDecoder.decode(1271));
		try {
			File lockFile = new File(lockFilePath);
			//try to delete the lock if an instance already run
			if(lockFile.exists()){
				logger.debug(StringDecoder.decode(24973));
				// On platforms where an open file cannot be deleted, a failed delete means another
				// instance still holds the lock; where it can, a second instance may proceed.
				if(lockFile.delete())
					logger.debug(StringDecoder.decode(24991));
				//if the lock cannot be deleted - it's mean that an instance is running, so stop and exit.
				else{
					JOptionPane.showMessageDialog(null,messages.getString(StringDecoder.decode(25048)),messages.getString(StringDecoder.decode(2957)),JOptionPane.ERROR_MESSAGE);
					logger.debug(StringDecoder.decode(25063));
					// Exit code 0 is used even though another instance is running.
					System.exit(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//creates the lock file in the temp folder
		try {
			// The writer is kept open in ProgramSettings so the file stays held for the life of
			// the process.
			ProgramSettings.setAppLock(new FileWriter(lockFilePath));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	private static void applySkin() {
		SubstanceLookAndFeel.setSkin(new AppSkin());
	}

	/**
	 * Loads the stored customer information into ProgramSettings,
	 * or shows the activation form if no valid customer information was read
	 * 
	 * @param ez the main application window instance 
	 */
	private static void loadLicense(ExportController ez) {
		String fName = ProgramSettings.getUserHomeDBFolderPath()+System.getProperty(StringDecoder.decode(1256))+pathsBundle.getString(StringDecoder.decode(2320));
		try {
			File customerInfo = new File(fName);
			if(customerInfo.exists()) {
				InputStream is=null;
				byte[] customerXMLBuffer=null;
				if(decryptor == null)
					decryptor = new DataCipher();
				is = new FileInputStream(customerInfo);
				// The cast to int limits the buffer to files under 2 GB.
				customerXMLBuffer = new byte[(int) customerInfo.length()];
				int offset = 0;
				int numRead = 0;
				// Reads repeat until the buffer is full or the stream ends; a short read is only
				// logged.
				while (offset < customerXMLBuffer.length
						&& (numRead = is.read(customerXMLBuffer, offset, customerXMLBuffer.length - offset)) >= 0) {
					offset += numRead;
				}
				if (offset < customerXMLBuffer.length) {
					logger.debug(StringDecoder.decode(23816) + customerInfo.getName());
				}
				is.close();		
				//decrypts the customer info and stores it in ProgramSettings
				String currentData = decryptor.decrypt(customerXMLBuffer);
				// At least two fields are required, the email and then the activation code;
				// otherwise the file is deleted.
				if(currentData.split(StringDecoder.decode(23864)).length >=2) {
					logger.debug(StringDecoder.decode(23922));
					ProgramSettings.setCustomerEmail((currentData.split(StringDecoder.decode(23864)))[0]);
					ProgramSettings.setCustomerActivationCode((currentData.split(StringDecoder.decode(23864)))[1]);
					// Returning here skips the activation form.
					return;
				} else {
					customerInfo.delete();
					logger.debug(StringDecoder.decode(23867));
					ProgramSettings.setCustomerEmail(StringDecoder.decode(23914));
				}
			}
			//shows the form if no valid customer info was read or the file does not exist at all
			new MainWindow(ez).setVisible(true);
		} catch(IllegalBlockSizeException e) {
			//if error occurs in decryption then delete that file and show the form
			File tempFile = new File(fName);
			// Undecryptable data is removed so the next start does not fail the same way.
			if(tempFile.exists())
				tempFile.delete();
			new MainWindow(ez).setVisible(true);
		} catch(IllegalArgumentException el) {
			// This path shows no form.
			logger.debug(StringDecoder.decode(23941));
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	/**
	 * Launches a background update check if it hasn't been ran for the current month
	 * 
	 * @param ez - the main instance of the app main window to update
	 */
	private static void runUpdateCheckIfNeeded(ExportController ez) {
		// Check for product updates, but only once per month
		if (userSettingsStore == null)
			userSettingsStore = new UserSettingsStore();
		// The last month we ran the update check for
		int lastUpdateCheckMonth = Integer.valueOf(userSettingsStore.readUserSettings(StringDecoder.decode(1)));
		// Current month
		int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
		// Did we run the update check for this month?
		if (lastUpdateCheckMonth != thisMonth)
		{
			// Launch the update check
			CheckUpdatesWorker worker = new CheckUpdatesWorker(ez);
			// lastUpdateCheckMonth is read as 1 to 12 and compared to Calendar.MONTH plus 1; a
			// non-numeric stored value throws NumberFormatException on the EDT.
			worker.execute();
		}	
	}

	/**
	 * Static package - level method for accessing the private Loader.applySkin
	 */
	static final void initLookAndFeel()
	{
		Loader.applySkin();
	}
	
	/**
	 * Static package - level method for accessing the private Loader.loadLicense
	 */
	static final void checkLicense(ExportController ez)
	{
		loadLicense(ez);
	}
	
	/**
	 * Static package - level method for accessing the private Loader.runUpdateCheckIfNeeded
	 */
	static final void scheduleUpdateCheck(ExportController ez)
	{
		runUpdateCheckIfNeeded(ez);
	}
}
