/*
 * Renders list cells with one reused JLabel that takes the list's font and selection colours, a
 * fixed row height, and a tooltip built from the entry text. JSeparator values are returned as
 * their own component, so they draw as dividers with none of this styling. The value must be
 * non-null, since toString is called on it.
 */
package app.core;

import com.views.ProgramSettings;
import com.views.common.ExportController;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;

import org.apache.log4j.Logger;

import strings.StringDecoder;

/**
 * Renders list entries as labels with a tooltip built from the entry text;
 * separators are returned as they are.
 */
public class SplitTooltipListRenderer extends JLabel implements ListCellRenderer {		
	static Logger logger = Logger.getLogger(ExportController.class);
	
	static ResourceBundle bundle = ProgramSettings.getBundle();
	
	public SplitTooltipListRenderer(){
		// A JLabel paints its background only when opaque, so without this the per-cell selection
		// colour would not show.
		setOpaque(true);
		setHorizontalAlignment(LEFT);
		setVerticalAlignment(CENTER);			
	}

	@Override
	public final Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		if (value instanceof JSeparator ) {
			return (JSeparator) value;
		}
		else{
			String content = value.toString();

			setText(content);
			setFont(list.getFont());
			setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));

			// The width follows the list's current width, and every row is 30 pixels high.
			setPreferredSize(new Dimension(list.getWidth(), 30));
			
			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			}
			else {				
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			
			// The text is split on a decoded delimiter, and the tooltip is the decoded start
			// string followed by each piece with the same decoded suffix, then a decoded closing
			// string; three pieces give three suffixed segments.
			String[] splittedValue = value.toString().split(StringDecoder.decode(4998));
			
			String lastAdded = StringDecoder.decode(7853);
			for (int i=0; i<splittedValue.length; i++){
				lastAdded = new StringBuilder(String.valueOf(lastAdded)).append(splittedValue[i]).append(StringDecoder.decode(8056)).toString();
			}
			setToolTipText(new StringBuilder(String.valueOf(lastAdded)).append(StringDecoder.decode(8063)).toString());

			return this;
		}
	}
}
