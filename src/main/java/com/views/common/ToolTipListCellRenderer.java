/*
 * Renders each list entry as a left-aligned label showing the entry's text, an icon found by that
 * text, and a fixed row height. Colours follow the list's selection state. A tooltip is picked by
 * comparing the text with localized strings from the program bundle. Separator entries are
 * returned as they are, so they draw as dividers. One label instance is reused for every cell, so
 * each call resets every property it sets.
 */
package com.views.common;

import strings.StringDecoder;

import java.awt.Component;
import java.awt.Dimension;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;

import org.apache.log4j.Logger;

import com.views.ProgramSettings;

class ToolTipListCellRenderer extends JLabel implements ListCellRenderer {
  static Logger logger = Logger.getLogger(ExportController.class);
  static ResourceBundle bundle = ProgramSettings.getBundle();
  /**
   * Maps an entry's toString text to the classpath resource path of its icon.
   */
  private LinkedHashMap iconPaths = null;
  
  public ToolTipListCellRenderer(LinkedHashMap iconPaths) {
    super();
    this.iconPaths = iconPaths;
    // Opaque is needed so the background colour set for each cell is actually painted.
    this.setOpaque(true);
    this.setHorizontalAlignment(JLabel.LEFT);
    this.setVerticalAlignment(JLabel.CENTER);
  }

  
  public final Component getListCellRendererComponent(JList list, Object value,
      int index, boolean isSelected, boolean cellHasFocus) {
    
    // Separators skip the icon, colour and tooltip steps entirely.
    if (value instanceof JSeparator) return (JSeparator)value;
    
    String iconPath =  (String)iconPaths.get(value.toString());

    setText(value.toString());
    setIcon(new ImageIcon(getClass().getResource(iconPath)));
    setFont(list.getFont());
    // Width tracks the list's current width, and the height is fixed at 30 pixels.
    setPreferredSize(new Dimension(list.getWidth(), 30));
    if (isSelected) {
      setBackground(list.getSelectionBackground());
      setForeground(list.getSelectionForeground());
    } else {
      setBackground(list.getBackground());
      setForeground(list.getForeground());
    }
    
    // Matching uses the bundle's localized texts, so it follows the current locale; only these
    // five entries get a tooltip.
    if (value.toString().equals(ToolTipListCellRenderer.
                                bundle.getString(StringDecoder.decode(2720)))) {
      setToolTipText(ToolTipListCellRenderer.
                     bundle.getString(StringDecoder.decode(2730)));

    } else if (value.toString().equals(ToolTipListCellRenderer.
                                       bundle.getString(StringDecoder.decode(2748)))) {
      setToolTipText(ToolTipListCellRenderer.
                     bundle.getString(StringDecoder.decode(2759)));

    } else if (value.toString().equals(ToolTipListCellRenderer.
                                       bundle.getString(StringDecoder.decode(2778)))) {
      setToolTipText(ToolTipListCellRenderer.
                     bundle.getString(StringDecoder.decode(2788)));

    } else if (value.toString().equals(ToolTipListCellRenderer.
                                       bundle.getString(StringDecoder.decode(2806)))) {
      setToolTipText(ToolTipListCellRenderer.
                     bundle.getString(StringDecoder.decode(2819)));

    } else if (value.toString().equals(ToolTipListCellRenderer.
                                       bundle.getString(StringDecoder.decode(2840)))) {
      setToolTipText(ToolTipListCellRenderer.
                     bundle.getString(StringDecoder.decode(2854)));

    } else {
      // Clearing is required because the label is shared, or a previous cell's tooltip would carry
      // over.
      setToolTipText(null);

    }
    
    // Returns the shared label itself, now configured for this cell.
    return this;
  }
  
}
