/*
 * JavaHelp content viewer UI that opens activated links whose protocol matches one of three
 * decoded names in the desktop browser through Desktop.browse. Every other event is handed to
 * BasicContentViewerUI.
 */
package app.core;

import java.awt.Desktop;
import java.net.URI;
import java.net.URL;

import javax.help.JHelpContentViewer;
import javax.help.plaf.basic.BasicContentViewerUI;
import javax.swing.JComponent;
import javax.swing.event.HyperlinkEvent;
import javax.swing.plaf.ComponentUI;

import strings.StringDecoder;

public class ExternalLinkViewerUI extends BasicContentViewerUI {

	public ExternalLinkViewerUI(
			JHelpContentViewer viewer) {
		super(viewer);		
	}
	
	/**
	 * The component must be a JHelpContentViewer, or the cast throws ClassCastException.
	 */
	public final static ComponentUI createUI(JComponent comp){		
		return new ExternalLinkViewerUI((JHelpContentViewer)comp);
	}
			
	@Override
	public final void hyperlinkUpdate(HyperlinkEvent e){
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			try{
				URL url = e.getURL();
				if (url.getProtocol().equalsIgnoreCase(StringDecoder.decode(1156)) || 
						url.getProtocol().equalsIgnoreCase(StringDecoder.decode(1163)) || 
						url.getProtocol().equalsIgnoreCase(StringDecoder.decode(1168))){
					// Any failure here, such as a null URL or a desktop without browse support, is
					// swallowed, and the event then falls through to the default handling below.
					Desktop.getDesktop().browse(new URI(url.toString()));
					return;
				}
			}catch(Throwable t){
				
			}
		}
		super.hyperlinkUpdate(e);		
	}
}
