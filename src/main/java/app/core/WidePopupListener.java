package app.core;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Just before a combo box narrower than 450 pixels opens its popup, the box is set to 450 wide,
 * the popup is shown again at that width, and the box's own size is restored, so only the list is
 * wider. The nested showPopup call fires this listener again while resizing is true.
 */
public class WidePopupListener implements PopupMenuListener {
	  private boolean resizing = false; // Stop 'StackOverflow Exception'
	  
	  @Override
	  public final void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	    JComboBox box = (JComboBox) e.getSource();
	    Dimension comboSize = box.getSize();
	    
	    if (comboSize.width >= 450) { // Jump out if bigger than supposed
	      return;
	    }
	    if (!resizing){
	      resizing = true;
	      box.setSize(450, comboSize.height);
	      box.showPopup();
	    }
	    box.setSize(comboSize);
	    resizing = false;
	  }
	  
	  @Override
	  public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	  }
	  
	  @Override
	  public final void popupMenuCanceled(PopupMenuEvent e) {
	  }	
}
