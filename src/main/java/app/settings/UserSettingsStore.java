package app.settings;

import app.core.AppUtils;

import strings.StringDecoder;

import com.views.ProgramSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UserSettingsStore {

    static Logger logger = Logger.getLogger(UserSettingsStore.class);
    static ResourceBundle messages = ProgramSettings.getBundle();
    static ResourceBundle paths = ProgramSettings.getPathsFile();

    /**
     * Built once per instance from system properties and the paths bundle; the settings file must
     * already exist at this location.
     */
    private String settingsFilePath = System.getProperty(StringDecoder.decode(2668))
            + System.getProperty(StringDecoder.decode(1256))
            + ProgramSettings.getUserHomeProgramFolderName() + System.getProperty(StringDecoder.decode(1256))
            + paths.getString(StringDecoder.decode(2678)) + System.getProperty(StringDecoder.decode(1256))
            + paths.getString(StringDecoder.decode(2699));
    private AppUtils appUtils = new AppUtils();

    /**
     * Reads a value from the XML settings file.
     *
     * @param tagToFilter key of the setting to read.
     * @return value of the filtered node, or an empty string for an unknown key.
     */
    public final String readUserSettings(final String tagToFilter) {

        // The whole settings file is parsed again on every read.
        Document document = appUtils.getXMLFile(settingsFilePath);

        // read user settings
        // get last month updates checked
        if (tagToFilter.equals(StringDecoder.decode(1))) {
            // Assumes the element exists; if it is missing, item(0) returns null and
            // getTextContent throws NullPointerException.
            Element lastMonthUpdates
                    = (Element) (document.getElementsByTagName(StringDecoder.decode(2641))).item(0);
            return lastMonthUpdates.getTextContent();
        } else {
            // Only one key is supported; every other key gives an empty string rather than an
            // error.
            return "";
        }

    } // end readUserSettings()

    /**
     * Modifies the value of last month updates checked on the set XML settings
     * file to get data persistence.
     *
     * @param lastMonthStr the value of last month name string that will be
     * set on its XML field.
     */
    public final void saveLastMonthUpdatesChecked(final String lastMonthStr) {

        Document document = appUtils.getXMLFile(settingsFilePath);

        // modify the node value
        Element lastMonthUpdates
                = (Element) (document.getElementsByTagName(StringDecoder.decode(2641))).item(0);
        // Changes only the in-memory document; the value persists only once the save below runs.
        lastMonthUpdates.setTextContent(String.valueOf(lastMonthStr));

        appUtils.saveXMLFile(settingsFilePath, document);

    } // end saveLastMonthUpdatesChecked(String)

    /**
     * Copies in 4096-byte blocks and overwrites any existing destination. Errors are printed and
     * rethrown, so a caller can tell that the copy did not complete.
     */
    public final void copyFile(final String sourceFilePathStr, final String destFilePathStr) throws IOException {
        final File sourceFile = new File(sourceFilePathStr);
        final File destFile = new File(destFilePathStr);

        final byte[] BUFFER_BYTES = new byte[4096];

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(destFile);
            int bytesRead = 0;

            // read returns the number of bytes filled, so only that many are written; the final
            // block is usually shorter than the buffer.
            while ((bytesRead = fis.read(BUFFER_BYTES)) != -1) {
                fos.write(BUFFER_BYTES, 0, bytesRead);
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            throw ex;
        } catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            // Each stream is closed in its own try, so a failure to close the input still lets the
            // output be closed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
} // end UserSettingsStore class
