/*
 * Shows a modal, undecorated busy indicator that a close request cannot dismiss: a raised pink
 * panel holding a spinning SwingX busy label and a localized message, plus an icon label placed on
 * a fixed FormLayout grid. Every constructor runs createBusyLabel, then initComponents, then
 * reConfigureComponents. That order matters: createBusyLabel sets the window flags before
 * initComponents packs the dialog and makes it displayable, and reConfigureComponents reads the
 * size that pack produces.
 */
package com.views.common;

import strings.StringDecoder;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

import org.jdesktop.swingx.JXBusyLabel;
import org.jdesktop.swingx.icon.EmptyIcon;
import org.jdesktop.swingx.painter.BusyPainter;

import com.views.ProgramSettings;

public class BusyLabelDialog extends JDialog {
   private JPanel contentPanel;
   /**
    * Shared by all instances and fetched once when the class initializes; it supplies the message
    * text.
    */
   private static ResourceBundle bundle = ProgramSettings.getBundle();
   /**
    * The owner constructors copy the owner's background here, but createBusyLabel runs afterwards
    * and replaces it with the fixed pink used for the panel.
    */
   private Color backgroundColor = Color.WHITE;
   private JLabel iconLabel;

   public BusyLabelDialog(Frame owner) {
      super(owner);
      this.backgroundColor = owner.getBackground();
      this.createBusyLabel();
      this.initComponents();
      this.reConfigureComponents();
   }

   public BusyLabelDialog() {
      this.createBusyLabel();
      this.initComponents();
      this.reConfigureComponents();
   }

   public BusyLabelDialog(Dialog owner) {
      super(owner);
      this.backgroundColor = owner.getBackground();
      this.createBusyLabel();
      this.initComponents();
      this.reConfigureComponents();
   }

   private void initComponents() {
      this.iconLabel = new JLabel();
      CellConstraints constraints = new CellConstraints();
      // These flags are set before pack below, because setUndecorated throws once the dialog is
      // displayable.
      this.setResizable(false);
      this.setUndecorated(true);
      // Being modal, setVisible(true) blocks its caller until the dialog is hidden, and with
      // DO_NOTHING_ON_CLOSE only code can hide it.
      this.setModal(true);
      this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      Container contentPane = this.getContentPane();
      // Seven 13-dlu columns separated by six label gaps give 13 grid columns; the rows are 13
      // dlu, a line gap and 15 dlu, giving 3 grid rows.
      contentPane.setLayout(new FormLayout(new ColumnSpec[]{new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13))}, new RowSpec[]{new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0D), FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(15), 0.0D)}));
      // If the resource is missing, getResource returns null and the ImageIcon constructor throws.
      this.iconLabel.setIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(1443))));
      // xywh(1, 1, 13, 3) spans every grid column and row, so the icon covers the whole grid.
      contentPane.add(this.iconLabel, constraints.xywh(1, 1, 13, 3));
      // pack fixes the size that reConfigureComponents reads, and the owner-relative placement
      // after it overrides the screen centering done in createBusyLabel.
      this.pack();
      this.setLocationRelativeTo(this.getOwner());
   }

   /**
    * Calling this again once the dialog is displayable would make its setUndecorated call throw.
    */
   public final void createBusyLabel() {
      this.contentPanel = new JPanel();
      this.contentPanel.setBorder(new BevelBorder(BevelBorder.RAISED, Color.BLACK, Color.BLACK));
      this.getContentPane().add(this.contentPanel);
      // The 39 by 37 size matches the preferred size and empty icon below, giving the painter a
      // fixed area.
      JXBusyLabel busyLabel = new JXBusyLabel(new Dimension(39, 37));
      RoundRectangle2D pointShape = new RoundRectangle2D.Float(0.0F, 0.0F, 6.0F, 8.4F, 10.0F, 10.0F);
      // The 26-pixel circle inset by 5.5 spans 5.5 + 26 + 5.5 = 37 pixels, matching the label
      // height; the nine points travel along it.
      Ellipse2D trajectory = new Ellipse2D.Float(5.5F, 5.5F, 26.0F, 26.0F);
      BusyPainter painter = new BusyPainter(pointShape, trajectory);
      painter.setBaseColor(Color.WHITE);
      painter.setHighlightColor(Color.BLACK);
      painter.setTrailLength(5);
      painter.setPoints(9);
      painter.setFrame(-1);
      busyLabel.setPreferredSize(new Dimension(39, 37));
      busyLabel.setIcon(new EmptyIcon(39, 37));
      busyLabel.setBusyPainter(painter);
      // The spinner starts animating here, before the dialog is ever shown.
      busyLabel.setBusy(true);
      this.contentPanel.add(busyLabel);
      // Uses the same decoded bundle key that BusyProgressDialog uses for its title label.
      JLabel messageLabel = new JLabel(bundle.getString(StringDecoder.decode(2546)));
      messageLabel.setForeground(Color.BLACK);
      this.contentPanel.add(messageLabel);
      this.backgroundColor = new Color(250, 181, 181);
      this.contentPanel.setBackground(this.backgroundColor);
      messageLabel.setBackground(this.backgroundColor);
      this.setUndecorated(true);
      this.setResizable(false);
      this.setLocationRelativeTo(null);
   }

   public final void reConfigureComponents() {
      // Makes the panel one pixel narrower and shorter than the packed dialog; a 200 by 60 dialog
      // gives a 199 by 59 panel at the origin.
      this.contentPanel.setBounds(0, 0, this.getWidth() - 1, this.getHeight() - 1);
   }
}
