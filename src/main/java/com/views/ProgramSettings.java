/*
 * Holds the program's process-wide state in static fields, read and written through static getters
 * and setters, so any class can share the current PDF, its password, the task to run, and the
 * bookmark, merge, split, delete and empty-page options without passing objects around. Two
 * resource bundles are loaded while the class initializes: one supplies interface messages and the
 * other supplies paths and the version. The title, helpset name, website pages and home folder
 * name depend on the edition, and each getter recomputes its value from availableFunctionalities
 * on every call. The Vector fields are handed out as live references that callers fill in place,
 * and resetAllGlobalVariables clears all of them and restores defaults; resetBookmarksVariables
 * and resetEmptyPageVariables reset subsets.
 */
package com.views;

import static strings.StringDecoder.decode;

import java.awt.Color;
import java.io.FileWriter;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Every member is static, so the class is used without creating instances, and its state lasts as
 * long as the loaded class.
 */
public class ProgramSettings {

    
    
/**
 * Static fields initialize in the order they appear, and that order matters here. log must exist
 * before loadBundleFile runs, because its catch block logs. messageBundle must be set before the
 * empty-page font name reads from it. pathsBundle must be set before programVersion reads from it.
 */
static Logger log=Logger.getLogger(ProgramSettings.class);
    
    //The language bundle containing the messages needed in the interface.
    private static ResourceBundle messageBundle=loadBundleFile();
    
    //The paths bundle containing the program required paths.
    private static ResourceBundle pathsBundle=ResourceBundle.getBundle(decode(875));
    
    //****************************************************************************
    //******************The settings of the last remembered session***************
    /**Selects the program edition (2, 3, 4 or the default one), which decides the
     * program title, the helpset file name, the website pages and the user home folder name.*/
    private static int availableFunctionalities=1;
    
    /**
     * Only the accessors below touch this flag; resetAllGlobalVariables leaves it alone, so it
     * outlives task resets.
     */
    private static boolean trialVersion=false;
    /**
     * These six strings act only as the last value returned by their getters. Each getter
     * overwrites its field on every call, so setting them directly would have no lasting effect.
     */
    private static String programTitle="";
    private static String programHelpsetFileName="";
    private static String websiteDownloadPage="";
    private static String websiteOrderPage="";
    private static String websiteActivationPage="";
    private static String websiteUpdateFile="";
    private static String userHomeProgramFolderName="";
    /**The program version, read from the paths bundle.*/
    private static String programVersion=pathsBundle.getString(decode(881));
    
    
    /**A FileWriter instance which holds a lock on a file.*/
    private static FileWriter appLock;

    private static boolean programRedBG=false;
    /*This is the complete path of the program's temp folder in the user's home.*/
    private static String userHomeTempFolderPath="";
    /*This is the complete path of the program's database folder in the user's home.*/
    private static String userHomeDBFolderPath="";
    private static String customerEmail="";
    private static String customerActivationCode="";
    private static String pdfFilePath="";
    /**
     * The class closes this document only inside resetAllGlobalVariables; setPdfFile just stores
     * the reference it is given.
     */
    private static PDDocument pdfFile;
    private static String pdfFilePassword="";
    /**
     * Cleared to the empty string by resetAllGlobalVariables.
     */
    private static String taskToDo="";
    /**
     * Set back to false by resetAllGlobalVariables.
     */
    private static boolean timerThreadWorking=false;
    /**
     * Replaceable through setPdfsPaths; resetAllGlobalVariables clears whichever Vector this field
     * holds at that moment.
     */
    private static Vector pdfsPaths=new Vector();
    private static Vector pdfsActualPasswords=new Vector();
    
    //main bookmarks variables
    private static Vector bookmarks=new Vector();
    /**
     * These bookmark Vectors have getters but no setters, so a reference a caller obtains stays
     * the same object for the life of the class, and resetBookmarksVariables clears it in place.
     */
    private static Vector bookmarksTitles=new Vector();
    private static Vector bookmarksPagesNumbers=new Vector();
    private static Vector bookmarksGroups=new Vector();
    //end main bookmarks variables
    
    //to and from bookmarks variables
    private static Vector fromBookmarksTitles=new Vector();
    /**
     * The from-Vectors can be replaced through setters, but the to-Vectors only have getters.
     * Either way, resetBookmarksVariables empties the current instances rather than swapping them.
     */
    private static Vector fromBookmarksPages=new Vector();
    private static Vector toBookmarksTitles=new Vector();
    private static Vector toBookmarksPages=new Vector();
    //end to and from bookmarks variables

    private static int emptyPageSizeMethod=1;
    
    /**
     * Together with emptyPageHeight, this default of .1f is restored by resetEmptyPageVariables.
     */
    private static float emptyPageWidth=.1f;
   
    private static float emptyPageHeight=.1f;
    
    /**
     * Replaceable through setPagesOrder and cleared in place by resetAllGlobalVariables.
     */
    private static Vector pagesOrder=new Vector();
    
    //variables to manage empty pages in merging with pdfs:
    
    private static Vector pdfsPagesToMerge=new Vector();
    
    /**
     * These two merge flags start false and are put back to false by resetEmptyPageVariables, not
     * by separate code in resetAllGlobalVariables.
     */
    private static boolean mergeLeaveEmptyPage=false;
    private static boolean mergePDFsBookmarks=false;
    
    /**
     * resetEmptyPageVariables does not clear this Vector; resetAllGlobalVariables clears it after
     * calling that method.
     */
    private static Vector emptyPagesSpecifications=new Vector();
    
    //end variables to manage empty pages in merging with pdfs.
    
    //Variables to manage the "Delete specified pages from a PDF file" functionality.
    private static Vector pagesRangesToDelete=new Vector();
    /**
     * Defaults to true, and resetAllGlobalVariables sets it back to true rather than to false.
     */
    private static boolean deleteSpecifiedPages=true;
    //Variables to manage the "Delete specified pages from a PDF file" functionality.
    
    private static Color emptyPageBGColor=Color.WHITE;
    private static String emptyPageInternalText="";
    /**
     * This value is read from messageBundle while the class initializes. resetEmptyPageVariables
     * reads the same key again through getBundle, so a reset gives the same default font name.
     */
    private static String emptyPageTextFontName=messageBundle.getString(decode(757));
    private static boolean emptyPageTextBold=false;
    private static boolean emptyPageTextItalic=false;
    private static int emptyPageTextFontSize=12;
    private static Color emptyPageTextFGColor=Color.BLACK;
    /**
     * Both this field and emptyPageSizeMethod default to 1, and resetEmptyPageVariables restores
     * that value.
     */
    private static int emptyPageTextLocation=1;

    
    
    /**
     * Grouped with the empty-page settings, so it is reset to false by resetEmptyPageVariables.
     */
    private static boolean updatePDFsBookmarks=false;
    
    /**
     * The split range Vectors only have getters, so callers fill and read these exact instances,
     * and resetAllGlobalVariables clears them in place.
     */
    private static Vector splitFromRanges=new Vector();
    private static Vector splitToRanges=new Vector();
    
    /**
     * Set back to false in resetAllGlobalVariables beside the split ranges.
     */
    private static boolean splitPDFBookmarks=false;
    
   
    
    /**
     * Runs once as the initializer of messageBundle, and can also be called later to reload it. It
     * stores the bundle in the field as a side effect and returns that field.
     */
    public static final ResourceBundle loadBundleFile()
    {
        try
        {
            // Assigning the field here means a successful call also replaces the bundle that
            // getBundle returns.
            messageBundle=ResourceBundle.getBundle(decode(840));
        }
        catch(MissingResourceException exception)
        {
            // When the bundle is missing, the exception is logged and not rethrown, so the field
            // keeps whatever value it already had.
            log.debug(decode(858));
        }
        
        // Returns the field rather than a local, so a failed load returns the earlier bundle, or
        // the field's default during class initialization.
        return messageBundle;
    }

    /**
     * This method resets all the global (used among different classes) variables.
     */
    public static final void resetAllGlobalVariables()
    {
        // Only task-level state is reset here. trialVersion, the customer fields, the user-home
        // paths, appLock, programRedBG and availableFunctionalities are left untouched.
        taskToDo="";

        timerThreadWorking=false;

        pdfFilePath="";

        // The null check skips close when no document is open. Otherwise a fresh session would
        // throw on its first reset.
        if(ProgramSettings.pdfFile!=null)
        {
            try {
                // Closing before dropping the reference lets PDFBox release the document's
                // resources.
                pdfFile.close();
            } catch (IOException ex) {
                // A failed close is only logged, and execution goes on, so the rest of the reset
                // still runs.
                log.debug(decode(795));
            }
        }

        // Cleared whether or not close succeeded, so getPdfFile returns null after every reset.
        pdfFile=null;

        pdfFilePassword="";

        //reset main, to and from bookmarks variables
        resetBookmarksVariables();//end resetting bookmarks
        
        //reset split variables
        splitFromRanges.clear();
        // Vector.clear empties the shared instance. Any caller still holding a reference from
        // getSplitToRanges sees it empty too.
        splitToRanges.clear();

        splitPDFBookmarks=false;
        //end reset split variables
        
        //reset the vectors managing the PDF files lists
        pdfsPaths.clear();

        // The passwords Vector is cleared together with the paths Vector, so after a reset both
        // lists are empty at the same time.
        pdfsActualPasswords.clear();


        // A Vector set through setPdfsPagesToMerge is the caller's own object, and clearing here
        // empties that caller's Vector as well.
        pdfsPagesToMerge.clear();
        //end reset the vectors managing the PDF files lists

        //reset empty page variables
        ProgramSettings.resetEmptyPageVariables();//end resetting empty page variables

        // This clear is needed here because resetEmptyPageVariables, called just above, leaves
        // this Vector alone.
        emptyPagesSpecifications.clear();

        //reset Delete specified pages variables
        pagesRangesToDelete.clear();
        // Restores the default true, matching the field initializer.
        ProgramSettings.deleteSpecifiedPages=true;


        //reset the pages order
        ProgramSettings.pagesOrder.clear();

    }//end of resetAllGlobalVariables() method

    /**
     * This method clears the main, the from and the to bookmarks Vectors.
     */
    public static final void resetBookmarksVariables()
    {
        // Each Vector is cleared in place rather than replaced, so references handed out earlier
        // by the getters stay valid and become empty.
        ProgramSettings.bookmarks.clear();

        ProgramSettings.bookmarksTitles.clear();

        ProgramSettings.bookmarksPagesNumbers.clear();

        ProgramSettings.bookmarksGroups.clear();

        ProgramSettings.fromBookmarksTitles.clear();

        ProgramSettings.fromBookmarksPages.clear();

        ProgramSettings.toBookmarksTitles.clear();

        ProgramSettings.toBookmarksPages.clear();
    }

    /**
     * This method resets the empty page and merging variables to their default values.
     */
    public static final void resetEmptyPageVariables()
    {
        // Called by resetAllGlobalVariables, and it can also be called alone to restore the
        // empty-page and merge options without touching the PDF or bookmark state.
        mergeLeaveEmptyPage=false;

        mergePDFsBookmarks=false;

        emptyPageSizeMethod=1;
        emptyPageWidth=.1f;
        emptyPageHeight=.1f;

        emptyPageBGColor=Color.WHITE;
        emptyPageInternalText="";
        // Reads through getBundle, so if loadBundleFile has since loaded a different bundle, the
        // default font name comes from that newer bundle.
        emptyPageTextFontName=ProgramSettings.getBundle().getString(decode(757));
        emptyPageTextBold=false;
        emptyPageTextItalic=false;
        emptyPageTextFontSize=12;
        emptyPageTextFGColor=Color.BLACK;
        emptyPageTextLocation=1;

        updatePDFsBookmarks=false;
    }

   

    public static final boolean isTrialVersion() {
        return trialVersion;
    }

    public static final void setTrialVersion(boolean newValue) {
        ProgramSettings.trialVersion = newValue;
    }

    public static final ResourceBundle getBundle() {
        return messageBundle;
    }

    public static final ResourceBundle getPathsFile() {
        return pathsBundle;
    }

    public static final String getProgramVersion() {
        return programVersion;
    }

    public static final String getPdfFilePath() {
        return pdfFilePath;
    }

    public static final void setPdfFilePath(String newValue) {
        ProgramSettings.pdfFilePath = newValue;
    }

    public static final PDDocument getPdfFile() {
        return pdfFile;
    }

    public static final void setPdfFile(PDDocument newValue) {
        ProgramSettings.pdfFile = newValue;
    }

    public static final String getUserHomeTempFolderPath() {
        return userHomeTempFolderPath;
    }

    public static final void setUserHomeTempFolderPath(String newValue) {
        ProgramSettings.userHomeTempFolderPath = newValue;
    }

    public static final String getUserHomeDBFolderPath() {
        return userHomeDBFolderPath;
    }

    public static final void setUserHomeDBFolderPath(String newValue) {
        ProgramSettings.userHomeDBFolderPath = newValue;
    }

    public static final String getCustomerEmail() {
        return customerEmail;
    }

    public static final void setCustomerEmail(String newValue) {
        ProgramSettings.customerEmail = newValue;
    }

    public static final String getCustomerActivationCode() {
        return customerActivationCode;
    }

    public static final void setCustomerActivationCode(String newValue) {
        ProgramSettings.customerActivationCode = newValue;
    }
/**
 * No setter exists in this class, so the value stays at its initial 1 unless it is changed
 * elsewhere. That value selects the default branch in every edition switch below.
 */
public static final int getAvailableFunctionalities() {
    return availableFunctionalities;
}

public static final String getProgramTitle() {
    // Values 2, 3 and 4 each pick their own message key; any other value, such as the initial 1 or
    // 0 or a negative number, falls to the default key.
    switch (ProgramSettings.availableFunctionalities) {
        case 2:
            programTitle = ProgramSettings.getBundle().getString(decode(689));
            break;
        case 3:
            programTitle = ProgramSettings.getBundle().getString(decode(703));
            break;
        case 4:
            programTitle = ProgramSettings.getBundle().getString(decode(720));
            break;
        default:
            programTitle = ProgramSettings.getBundle().getString(decode(738));
            break;
    }

    // The result is stored in programTitle and then returned, so the field always holds the most
    // recent computed title.
    return programTitle;
}

public static final String getProgramHelpsetFileName() {
    // The switch has the same shape as getProgramTitle, but the helpset names are read from the
    // paths bundle rather than the message bundle.
    switch (ProgramSettings.availableFunctionalities) {
        case 2:
            programHelpsetFileName = ProgramSettings.getPathsFile().getString(decode(590));
            break;
        case 3:
            programHelpsetFileName = ProgramSettings.getPathsFile().getString(decode(612));
            break;
        case 4:
            programHelpsetFileName = ProgramSettings.getPathsFile().getString(decode(636));
            break;
        default:
            programHelpsetFileName = ProgramSettings.getPathsFile().getString(decode(662));
            break;
    }

    return programHelpsetFileName;
}

    public static final String getWebsiteDownloadPage() {
        switch (ProgramSettings.getAvailableFunctionalities()) {
            case 2:
                // Each website value joins two paths-bundle strings: the common base from key
                // decode(184) followed by a suffix for the edition. For example, value 2 gives
                // base plus the decode(511) entry.
                websiteDownloadPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(511));
                break;
            case 3:
                websiteDownloadPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(535));
                break;
            case 4:
                websiteDownloadPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(458));
                break;
            default:
                websiteDownloadPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(562));
                break;
        }

        return websiteDownloadPage;
    }

    public static final String getWebsiteOrderPage() {
        switch (ProgramSettings.getAvailableFunctionalities()) {
            case 2:
                // The same base-plus-suffix joining as the download page. The default branch ends
                // the switch without a break, which has no effect because it is the last case.
                websiteOrderPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(413));
                break;
            case 3:
                websiteOrderPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(434));
                break;
            case 4:
                websiteOrderPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(458));
                break;
            default:
                websiteOrderPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(486));
        }

        return websiteOrderPage;
    }

    public static final String getWebsiteActivationPage() {
        switch (ProgramSettings.getAvailableFunctionalities()) {
            case 2:
                // The activation page is built from the shared decode(184) base plus a suffix
                // chosen by edition.
                websiteActivationPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(298));
                break;
            case 3:
                websiteActivationPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(324));
                break;
            case 4:
                websiteActivationPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(353));
                break;
            default:
                websiteActivationPage = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(383));
        }

        return websiteActivationPage;
    }

    public static final String getWebsiteUpdateFile() {
        switch (ProgramSettings.getAvailableFunctionalities()) {
            case 2:
                // Each update-file value is also prefixed with the decode(184) base, so changing
                // that one bundle entry moves every website URL at once.
                websiteUpdateFile = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(199));
                break;
            case 3:
                websiteUpdateFile = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(221));
                break;
            case 4:
                websiteUpdateFile = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(246));
                break;
            default:
                websiteUpdateFile = ProgramSettings.getPathsFile().getString(decode(184)) + ProgramSettings.getPathsFile().getString(decode(272));
                break;
        }

        return websiteUpdateFile;
    }

public static final String getUserHomeProgramFolderName() {
    // Only the folder name is chosen here. The full temp and database paths are kept separately in
    // userHomeTempFolderPath and userHomeDBFolderPath through their own setters.
    switch (ProgramSettings.getAvailableFunctionalities()) {
        case 2:
            userHomeProgramFolderName = ProgramSettings.getPathsFile().getString(decode(25));
            break;
        case 3:
            userHomeProgramFolderName = ProgramSettings.getPathsFile().getString(decode(62));
            break;
        case 4:
            userHomeProgramFolderName = ProgramSettings.getPathsFile().getString(decode(102));
            break;
        default:
            userHomeProgramFolderName = ProgramSettings.getPathsFile().getString(decode(143));
            break;
    }

    return userHomeProgramFolderName;
}

    public static final FileWriter getAppLock() {
        return appLock;
    }

    /**
     * Only stores the writer. Nothing in this class closes it, and resetAllGlobalVariables keeps
     * it.
     */
    public static final void setAppLock(FileWriter newValue) {
        ProgramSettings.appLock = newValue;
    }

    public static final boolean isProgramRedBG() {
        return programRedBG;
    }

    public static final void setProgramRedBG(boolean newValue) {
        ProgramSettings.programRedBG = newValue;
    }

    public static final String getPdfFilePassword() {
        return pdfFilePassword;
    }

    public static final void setPdfFilePassword(String newValue) {
        ProgramSettings.pdfFilePassword = newValue;
    }

    public static final String getTaskToDo() {
        return taskToDo;
    }

    public static final void setTaskToDo(String newValue) {
        ProgramSettings.taskToDo = newValue;
    }

    public static final boolean isTimerThreadWorking() {
        return timerThreadWorking;
    }

    public static final void setTimerThreadWorking(boolean newValue) {
        ProgramSettings.timerThreadWorking = newValue;
    }

    /**
     * Returns the live Vector, not a copy, so changes a caller makes are visible to every other
     * user of this class.
     */
    public static final Vector getBookmarks() {
        return bookmarks;
    }

    public static final Vector getBookmarksTitles() {
        return bookmarksTitles;
    }

    public static final Vector getBookmarksPagesNumbers() {
        return bookmarksPagesNumbers;
    }

    public static final Vector getBookmarksGroups() {
        return bookmarksGroups;
    }

    public static final Vector getFromBookmarksTitles() {
        return fromBookmarksTitles;
    }

    /**
     * Replaces the field's reference. A Vector obtained earlier from getFromBookmarksTitles is no
     * longer the one this class holds.
     */
    public static final void setFromBookmarksTitles(Vector newValue) {
        ProgramSettings.fromBookmarksTitles = newValue;
    }

    public static final Vector getFromBookmarksPages() {
        return fromBookmarksPages;
    }

    public static final void setFromBookmarksPages(Vector newValue) {
        ProgramSettings.fromBookmarksPages = newValue;
    }

    public static final Vector getToBookmarksTitles() {
        return toBookmarksTitles;
    }

    public static final Vector getToBookmarksPages() {
        return toBookmarksPages;
    }

    /**
     * The returned Vector is the field itself, and it has no setter, so filling it is the only way
     * to supply split ranges.
     */
    public static final Vector getSplitFromRanges() {
        return splitFromRanges;
    }

    public static final Vector getSplitToRanges() {
        return splitToRanges;
    }

    public static final boolean isSplitPDFBookmarks() {
        return splitPDFBookmarks;
    }

    public static final void setSplitPDFBookmarks(boolean newValue) {
        ProgramSettings.splitPDFBookmarks = newValue;
    }

    public static final Vector getPdfsPaths() {
        return pdfsPaths;
    }

    /**
     * After this call, resetAllGlobalVariables will clear the Vector passed in, because it clears
     * the field's current instance.
     */
    public static final void setPdfsPaths(Vector newValue) {
        ProgramSettings.pdfsPaths = newValue;
    }

    public static final Vector getPdfsActualPasswords() {
        return pdfsActualPasswords;
    }

    public static final void setPdfsActualPasswords(Vector newValue) {
        ProgramSettings.pdfsActualPasswords = newValue;
    }

    public static final Vector getPdfsPagesToMerge() {
        return pdfsPagesToMerge;
    }

    public static final void setPdfsPagesToMerge(Vector newValue) {
        ProgramSettings.pdfsPagesToMerge = newValue;
    }

    public static final boolean isMergeLeaveEmptyPage() {
        return mergeLeaveEmptyPage;
    }

    public static final void setMergeLeaveEmptyPage(boolean newValue) {
        ProgramSettings.mergeLeaveEmptyPage = newValue;
    }

    public static final boolean isMergePDFsBookmarks() {
        return mergePDFsBookmarks;
    }

    public static final void setMergePDFsBookmarks(boolean newValue) {
        ProgramSettings.mergePDFsBookmarks = newValue;
    }

    public static final int getEmptyPageSizeMethod() {
        return emptyPageSizeMethod;
    }

    public static final void setEmptyPageSizeMethod(int newValue) {
        ProgramSettings.emptyPageSizeMethod = newValue;
    }

    public static final float getEmptyPageWidth() {
        return emptyPageWidth;
    }

    public static final void setEmptyPageWidth(float newValue) {
        ProgramSettings.emptyPageWidth = newValue;
    }

    public static final float getEmptyPageHeight() {
        return emptyPageHeight;
    }

    public static final void setEmptyPageHeight(float newValue) {
        ProgramSettings.emptyPageHeight = newValue;
    }

    public static final Vector getEmptyPagesSpecifications() {
        return emptyPagesSpecifications;
    }

    /**
     * resetAllGlobalVariables clears whatever Vector is stored here, including one set through
     * this method.
     */
    public static final void setEmptyPagesSpecifications(Vector newValue) {
        ProgramSettings.emptyPagesSpecifications = newValue;
    }

    public static final Color getEmptyPageBGColor() {
        return emptyPageBGColor;
    }

    public static final void setEmptyPageBGColor(Color newValue) {
        ProgramSettings.emptyPageBGColor = newValue;
    }

    public static final String getEmptyPageInternalText() {
        return emptyPageInternalText;
    }

    public static final void setEmptyPageInternalText(String newValue) {
        ProgramSettings.emptyPageInternalText = newValue;
    }

    public static final int getEmptyPageTextLocation() {
        return emptyPageTextLocation;
    }

    public static final void setEmptyPageTextLocation(int newValue) {
        ProgramSettings.emptyPageTextLocation = newValue;
    }

    public static final boolean isUpdatePDFsBookmarks() {
        return updatePDFsBookmarks;
    }

    public static final void setUpdatePDFsBookmarks(boolean newValue) {
        ProgramSettings.updatePDFsBookmarks = newValue;
    }

    public static final String getEmptyPageTextFontName() {
        return emptyPageTextFontName;
    }

    public static final void setEmptyPageTextFontName(String newValue) {
        ProgramSettings.emptyPageTextFontName = newValue;
    }

    public static final boolean isEmptyPageTextBold() {
        return emptyPageTextBold;
    }

    public static final void setEmptyPageTextBold(boolean newValue) {
        ProgramSettings.emptyPageTextBold = newValue;
    }

    public static final boolean isEmptyPageTextItalic() {
        return emptyPageTextItalic;
    }

    public static final void setEmptyPageTextItalic(boolean newValue) {
        ProgramSettings.emptyPageTextItalic = newValue;
    }

    public static final int getEmptyPageTextFontSize() {
        return emptyPageTextFontSize;
    }

    public static final void setEmptyPageTextFontSize(int newValue) {
        ProgramSettings.emptyPageTextFontSize = newValue;
    }

    public static final Color getEmptyPageTextFGColor() {
        return emptyPageTextFGColor;
    }

    public static final void setEmptyPageTextFGColor(Color newValue) {
        ProgramSettings.emptyPageTextFGColor = newValue;
    }

    public static final Vector getPagesRangesToDelete() {
        return pagesRangesToDelete;
    }

    /**
     * resetAllGlobalVariables clears the Vector stored here, and deleteSpecifiedPages returns to
     * true at the same time.
     */
    public static final void setPagesRangesToDelete(Vector newValue) {
        ProgramSettings.pagesRangesToDelete = newValue;
    }

    public static final boolean isDeleteSpecifiedPages() {
        return deleteSpecifiedPages;
    }

    public static final void setDeleteSpecifiedPages(boolean newValue) {
        ProgramSettings.deleteSpecifiedPages = newValue;
    }

    public static final Vector getPagesOrder() {
        return pagesOrder;
    }

    /**
     * resetAllGlobalVariables clears the Vector set here in place, so the caller's own Vector
     * becomes empty too.
     */
    public static final void setPagesOrder(Vector newValue) {
        ProgramSettings.pagesOrder = newValue;
    }
    
    
    
}
