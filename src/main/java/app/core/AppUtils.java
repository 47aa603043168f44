/*
 * Groups Swing helpers for a desktop program: yes/no dialogs for starting a task and for quitting,
 * DOM creation, parsing and saving of XML files, JavaHelp wiring, balloon tooltips, delayed
 * re-showing of components, and formatting of a size number. Most methods stand alone. The
 * JavaHelp methods share the helpSet and helpBroker fields: initJavaHelp fills them through
 * getHelpSet, and initJavaHelpForComp reads helpSet, so it should run after an initJavaHelp call
 * on the same instance. Dialog texts come from the messages bundle and file names from
 * pathsBundle; both are fetched once, when the class loads.
 */
package app.core;

import strings.StringDecoder;

import com.views.ProgramSettings;
import com.views.common.ExportController;

import java.awt.Color;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Timer;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.SwingHelpUtilities;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.java.balloontip.BalloonTip;
import net.java.balloontip.BalloonTip.AttachLocation;
import net.java.balloontip.BalloonTip.Orientation;
import net.java.balloontip.styles.ModernBalloonStyle;
import net.java.balloontip.utils.ToolTipUtils;

import org.apache.log4j.Logger;
import org.jdesktop.swingx.JXHyperlink;
import org.w3c.dom.Document;

public class AppUtils {

	static Logger logger = Logger.getLogger(ExportController.class);
	
	/**
	 * Both bundles are read at class initialization, so ProgramSettings must be able to supply
	 * them before AppUtils is first touched.
	 */
	private static ResourceBundle messages = ProgramSettings.getBundle();
	private static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();
	/**
	 * Set by either initJavaHelp overload and null until then; initJavaHelpForComp passes its
	 * current value into the listeners it creates.
	 */
	HelpSet helpSet;
	HelpBroker helpBroker;
	
	
	
	/**
	 * Returns true only for the Yes button; No, or closing the dialog (CLOSED_OPTION), gives
	 * false.
	 */
	public final boolean isStartNewTask(final JFrame mainView){
		int dialogResult = JOptionPane.showConfirmDialog (mainView, messages.getString(StringDecoder.decode(1315)), messages.getString(StringDecoder.decode(1326)), JOptionPane.YES_NO_OPTION);
		if (dialogResult == JOptionPane.YES_OPTION) {
			
			return true;
		}
		return false;
	}
	
	/**
	 * On Yes it releases the application lock and ends the JVM, so the final return true is not
	 * reached when that succeeds. False means the user declined, or closing the lock threw an
	 * IOException, in which case the program keeps running.
	 */
	public final boolean exitProgram(final JFrame mainView){
		int dialogResult = JOptionPane.showConfirmDialog (mainView, messages.getString(StringDecoder.decode(1227)), messages.getString(StringDecoder.decode(1239)), JOptionPane.YES_NO_OPTION);
		if (dialogResult == JOptionPane.YES_OPTION) {
			
			try {
				
				//release lock
				ProgramSettings.getAppLock().close();
				// The lock file sits in the user's temp folder; the separator between the parts is
				// a system property read by a decoded key, and the file name comes from
				// pathsBundle.
				String lockFilePath = ProgramSettings.getUserHomeTempFolderPath() + System.getProperty(StringDecoder.decode(1256)) + pathsBundle.getString(StringDecoder.decode(1271));
				File f = new File(lockFilePath);
				if(f.exists()) {
					// deleteOnExit only registers the deletion; it happens at JVM shutdown, which
					// the System.exit call just below starts.
					f.deleteOnExit();
				}
				System.exit(0);
			}
			catch (IOException e1) {
				logger.debug(StringDecoder.decode(1284));
				return false;
			}
			
			return true;
		}
		return false;
	}
    
	
	/**Method for creating a new XML object
	 * @return 
	 * Document
	 * */
	public final Document createNewXMLFile(){
		// Returns an empty Document with no root element, or null if the builder cannot be
		// created, so callers must check for null.
		try {
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder;
			
				docBuilder = docFactory.newDocumentBuilder();
				Document doc = docBuilder.newDocument();
				return doc;
			
			
			 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	} 

	/**Methods for transforming doc to an XML file and vice versa
	 * @param relativeFilePath
	 * @return
	 * Document
	 * */

	public final Document getXMLFile(final String relativeFilePath){
		// A relative path resolves against the working directory. Any failure, such as a missing
		// file or malformed XML, is printed and turns into a null return.
		File fXmlFile = new File(relativeFilePath);
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs of the parsed file
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(fXmlFile);

			// normalize merges adjacent text nodes and removes empty ones, so readers see one text
			// node per run of text.
			doc.getDocumentElement().normalize();
			return doc;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	} 
	
	/**Method for saving a document objet to an xml file
	 * @param relativeFilePath
	 * @param doc
	 * void
	 * */
	public final void saveXMLFile(final String relativeFilePath, final Document doc){
		
		// Declared outside the try so the finally block can close it; it stays null when the
		// FileOutputStream constructor throws, which the null check covers.
		FileOutputStream fop = null;
        try {
                File file;
                
                file = new File(relativeFilePath);
                // Opening the stream creates or truncates the file before the transform runs, so a
                // failing transform can leave it empty or partly written.
                fop = new FileOutputStream(file);
		 
		Transformer tf = TransformerFactory.newInstance().newTransformer();
		// Both output property names and values are decoded strings; they shape how the DOM is
		// written out, not its content.
		tf.setOutputProperty(StringDecoder.decode(1172), StringDecoder.decode(1179));
		tf.setOutputProperty(StringDecoder.decode(1183), StringDecoder.decode(1225));
		tf.transform(new DOMSource(doc), new StreamResult(fop));
		 
		
        } catch (FileNotFoundException e) {
        	e.printStackTrace();
        } catch (TransformerConfigurationException e) {
        	e.printStackTrace();
        } catch (TransformerException e) {
			e.printStackTrace();
		}
        finally {
			try {
				
				if(fop != null) {
					fop.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
    }

	/**Initializes java help related stuff like help sets and help utilities
	 * void
	 * */
	public final void initJavaHelp(final JFrame appview, final JButton helpButton) {
		
		// Registers the viewer UI class before the broker and its help viewer are created, so
		// those help windows can pick it up.
		SwingHelpUtilities.setContentViewerUI(ExternalLinkViewerUI.class.getName());
		helpSet = getHelpSet();
		helpBroker = helpSet.createHelpBroker();
		
		// Clicking helpButton shows the topic tied to the button's own CSH help ID, and
		// enableHelpKey binds the help key on the frame's root pane to the topic named by the
		// decoded id.
		helpButton.addActionListener(new CSH.DisplayHelpFromSource(helpBroker));
		helpBroker.enableHelpKey(appview.getRootPane(), StringDecoder.decode(1143), helpSet);
	}
	/**Initializes java help related stuff like help sets and help utilities
	 * void
	 * */
	public final void initJavaHelp(final JDialog appview) {
		
		// Unlike the JFrame overload, the viewer UI class is given as a decoded name and no button
		// is wired; only the help key on the dialog's root pane opens help.
		SwingHelpUtilities.setContentViewerUI(StringDecoder.decode(1084));
		helpSet = getHelpSet();
		helpBroker = helpSet.createHelpBroker();
		
		helpBroker.enableHelpKey(appview.getRootPane(), StringDecoder.decode(1143), helpSet);
	}
	
	/**Returns the helpset object.
	 * @return
	 * HelpSet
	 * */
	public final HelpSet getHelpSet(){
		// The helpset file is looked up on the system class path. Any exception while loading is
		// logged, with the file name, and the method then returns null.
		HelpSet hs = null;
		try {
			URL url = ClassLoader.getSystemClassLoader().getResource(ProgramSettings.getProgramHelpsetFileName());   
			hs = new HelpSet(null, url);
		} catch (Exception ee) {
			logger.debug(StringDecoder.decode(1063)+ee.getMessage());
			logger.debug(StringDecoder.decode(1063)+ProgramSettings.getProgramHelpsetFileName()+StringDecoder.decode(1073));
		}
		return hs;
	}
	
	public final void initJavaHelpForComp(final JXHyperlink comp, final String id){
		// The id becomes the component's CSH help ID. The listener gets the helpSet value current
		// at this call, so a later initJavaHelp does not reach it, and it shows the topic in the
		// presentation named by the decoded string.
		CSH.setHelpIDString(comp, id);
		comp.addActionListener(new CSH.DisplayHelpFromSource(helpSet, StringDecoder.decode(1041), null));
    }
	public final void initJavaHelpForComp(final JButton comp, final String id){
		CSH.setHelpIDString(comp, id);
		comp.addActionListener(new CSH.DisplayHelpFromSource(helpSet, StringDecoder.decode(1041), null));
    }
	public final void initJavaHelpForComp(final JTextField comp, final String id){
		CSH.setHelpIDString(comp, id);
		// A JTextField fires its action event when Enter is pressed, so help for the focused field
		// appears then.
		comp.addActionListener(new CSH.DisplayHelpFromFocus(helpSet, StringDecoder.decode(1041), null));
    }
	
	/**
	 * alignment picks the balloon's side: 1 left-above, 2 right-above, 3 left-below, 4
	 * right-below; any other value keeps the left-above default. safeMargin is passed straight to
	 * ToolTipUtils as its second timing value.
	 */
	public final BalloonTip addToolTip(final JComponent comp, final String text, final int alignment, final int safeMargin){
		Orientation orient = Orientation.LEFT_ABOVE;
		if(alignment == 1) {
			orient = Orientation.LEFT_ABOVE;
		} else if(alignment == 2) {
			orient = Orientation.RIGHT_ABOVE ;
		} else if(alignment == 3) {
			orient = Orientation.LEFT_BELOW;
		} else if(alignment == 4) {
			orient = Orientation.RIGHT_BELOW;
		}
		// Arc width and height of 10, then two fill colors and a border color given as RGB
		// components.
		ModernBalloonStyle style = new ModernBalloonStyle(10, 10, Color.WHITE, new Color(255,180,180), new Color(159, 100, 111));
		style.setBorderThickness(1);
		style.enableAntiAliasing(true);
		// The icon is a class-path resource resolved relative to this class.
		final JLabel content = new JLabel(text, new ImageIcon(this.getClass().getResource(StringDecoder.decode(1025))), JLabel.LEADING);
		content.setIconTextGap(content.getIconTextGap() * 2);
		final BalloonTip balloonTip = new BalloonTip(comp, content, style, orient, AttachLocation.ALIGNED, 20,10, false);
		//turn the balloon into a tooltip with a 100 ms initial delay
        ToolTipUtils.balloonToToolTip(balloonTip,100, safeMargin);
		
        // Both listeners receive this instance and the balloon; they go on the attached component,
        // so each call adds another pair to that component.
        balloonTip.getAttachedComponent().addMouseListener(new TipMouseExitListener(this, balloonTip));
        balloonTip.getAttachedComponent().addMouseListener(new TipMousePressListener(this, balloonTip));
		
		return balloonTip;
	}
	
	/**
	 * 
	 * <p>Set visibility to false for the given component and then after the given duration set it true.</p>
	 */
	public final void showComponentAfterInterval(final JComponent comp, final int safeMargin){
		// The component is hidden at once. ComponentShowTask runs after safeMargin milliseconds on
		// a new java.util.Timer thread, not on the Swing event thread.
		comp.setVisible(false);
		new Timer().schedule(new ComponentShowTask(this, comp), safeMargin);
	}
	
	
	public final String convertPDFsSizeToString(final double pdfSize)
	{
	    String sizeToStr = "";
	    double PDFsize = pdfSize;
	    // Rounds to two decimals. For 2.3456, 234.56 rounds to 235, giving 2.35 with the first
	    // suffix. For 0.01234, the rounded 0.01 is below 1, so the raw input is scaled by 1000 and
	    // rounded again to 12.34 with the second suffix. An input such as 0.996 rounds to 1.0 and
	    // takes the first branch.
	    double formattedSize = Math.round(PDFsize * 100.0) / 100.0;
	    if(formattedSize >= 1.0)
	          sizeToStr = formattedSize+StringDecoder.decode(1017);
	    else
	    { 
	        sizeToStr = Math.round(PDFsize * 1000 * 100.0) / 100.0 +StringDecoder.decode(1021);
	    }
	    return sizeToStr;
	}
}
