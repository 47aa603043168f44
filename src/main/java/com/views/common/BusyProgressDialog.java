/*
 * Shows a modal, undecorated progress dialog that a close request cannot dismiss. It has a pink
 * header with a SwingX spinner, a localized title and a slide button, above a white area with two
 * bold status labels whose live instances callers can fetch. Construction packs the full layout,
 * records that height as originalHeight, then shrinks the dialog to targetHeight. animate starts a
 * 2 ms Swing timer with either an expand or a collapse listener, but only while animationTimer is
 * null. The package-level static accessors let those listeners reach the private state.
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
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

import org.jdesktop.swingx.JXBusyLabel;
import org.jdesktop.swingx.icon.EmptyIcon;
import org.jdesktop.swingx.painter.BusyPainter;

import com.views.ProgramSettings;

public class BusyProgressDialog extends JDialog {
   private int originalHeight = 0;
   /**
    * Collapsed height; animate treats the dialog as collapsed only when its height equals this
    * exactly, and CollapseAnimationListener shrinks toward it.
    */
   private int targetHeight = 0;
   /**
    * animate starts a timer only while this is null, so clicks during a running animation change
    * nothing; CollapseAnimationListener stops the timer and sets this back to null.
    */
   private Timer animationTimer = null;
   private JXBusyLabel busyLabel;
   private JButton slideButton;
   private JLabel titleLabel;
   private JLabel borderLabel;
   private JLabel timeElapsedLabel;
   private JLabel generatedPDFsLabel;
   private JLabel whitePanel;
   /**
    * Fetched once per class; animate reads its tooltip texts from it, while setTexts fetches the
    * bundle again.
    */
   static ResourceBundle bundle = ProgramSettings.getBundle();

   /**
    * Like the other constructors, runs initComponents before reConfigureComponents, which reads
    * the packed height.
    */
   public BusyProgressDialog(Frame owner) {
      super(owner);
      this.initComponents();
      this.reConfigureComponents();
   }

   public BusyProgressDialog(Dialog owner) {
      super(owner);
      this.initComponents();
      this.reConfigureComponents();
   }

   public BusyProgressDialog() {
      this.initComponents();
      this.reConfigureComponents();
   }

   private void initComponents() {
      this.busyLabel = new JXBusyLabel();
      this.slideButton = new JButton();
      this.titleLabel = new JLabel();
      this.borderLabel = new JLabel();
      this.timeElapsedLabel = new JLabel();
      this.generatedPDFsLabel = new JLabel();
      this.whitePanel = new JLabel();
      CellConstraints constraints = new CellConstraints();
      this.setResizable(false);
      // Set before pack, because setUndecorated throws once the dialog is displayable.
      this.setUndecorated(true);
      this.setModal(true);
      // Doing nothing on close means the window's close request cannot dismiss this dialog.
      this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      Container contentPane = this.getContentPane();
      // Same 13 grid columns as BusyLabelDialog; the rows are three 13-dlu rows and a 15-dlu row
      // separated by line gaps, 7 grid rows in all, with rows 1 to 3 forming the header and rows 4
      // to 7 the lower area.
      contentPane.setLayout(new FormLayout(new ColumnSpec[]{new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(13))}, new RowSpec[]{new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0D), FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0D), FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0D), FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(15), 0.0D)}));
      // Swing paints components added earlier above later ones, so the spinner, button and title
      // added before borderLabel appear on top of it over the same cells.
      contentPane.add(this.busyLabel, constraints.xywh(3, 1, 3, 3, CellConstraints.CENTER, CellConstraints.DEFAULT));
      this.slideButton.setBorderPainted(false);
      // The initial icons and tooltip are the same resources the collapse branch of animate sets,
      // matching the collapsed start state.
      this.slideButton.setIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4763))));
      this.slideButton.setFocusPainted(false);
      this.slideButton.setContentAreaFilled(false);
      this.slideButton.setPressedIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4797))));
      this.slideButton.setRolloverIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4797))));
      this.slideButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      // The button drives the expand and collapse animation.
      this.slideButton.addActionListener(new SlidingPanelActionHandler(this));
      contentPane.add(this.slideButton, constraints.xywh(12, 2, 2, 2, CellConstraints.CENTER, CellConstraints.DEFAULT));
      contentPane.add(this.titleLabel, constraints.xywh(6, 1, 6, 3));
      this.borderLabel.setBorder(new BevelBorder(BevelBorder.RAISED, Color.black, Color.black, Color.black, Color.black));
      this.borderLabel.setBackground(new Color(250, 181, 181));
      this.borderLabel.setOpaque(true);
      // Covers the whole header, columns 1 to 13 and rows 1 to 3, as an opaque raised pink
      // backdrop.
      contentPane.add(this.borderLabel, constraints.xywh(1, 1, 13, 3));
      // Bold plus one point smaller; OR-ing Font.BOLD keeps any existing style bits while adding bold.
      this.timeElapsedLabel.setFont(this.timeElapsedLabel.getFont().deriveFont(this.timeElapsedLabel.getFont().getStyle() | Font.BOLD, this.timeElapsedLabel.getFont().getSize() - 1.0F));
      contentPane.add(this.timeElapsedLabel, constraints.xywh(1, 5, 13, 1));
      this.generatedPDFsLabel.setFont(this.generatedPDFsLabel.getFont().deriveFont(this.generatedPDFsLabel.getFont().getStyle() | Font.BOLD, this.generatedPDFsLabel.getFont().getSize() - 1.0F));
      contentPane.add(this.generatedPDFsLabel, constraints.xywh(1, 7, 13, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
      this.whitePanel.setBackground(Color.white);
      this.whitePanel.setOpaque(true);
      this.whitePanel.setBorder(new BevelBorder(BevelBorder.RAISED, Color.black, Color.black, Color.black, Color.black));
      // Spans rows 4 to 7 starting at the gap row; added last, so it is drawn beneath the two
      // status labels.
      contentPane.add(this.whitePanel, constraints.xywh(1, 4, 13, 4));
      this.pack();
      this.setLocationRelativeTo(this.getOwner());
      // Texts are set after pack, but every column and row has a fixed dlu size, so the packed
      // size does not depend on them.
      this.setTexts();
   }

   /**
    * Returns the live label, so a caller's setText shows in the dialog.
    */
   public final JLabel getGeneratedPDFsLabel() {
      return this.generatedPDFsLabel;
   }

   public final JLabel getTimeElapsedLabel() {
      return this.timeElapsedLabel;
   }

   private void setTexts() {
      ResourceBundle texts = ProgramSettings.getBundle();
      this.slideButton.setToolTipText(texts.getString(StringDecoder.decode(4831)));
      this.titleLabel.setText(texts.getString(StringDecoder.decode(2546)));
      this.timeElapsedLabel.setText(texts.getString(StringDecoder.decode(4885)));
      this.generatedPDFsLabel.setText(texts.getString(StringDecoder.decode(4923)));
   }

   public final void reConfigureComponents() {
      // Must run after pack, since both heights derive from the packed size.
      this.originalHeight = this.getHeight();
      // Starts collapsed to roughly half of the packed height
      this.targetHeight = this.getHeight() / 2 - 4;
      RoundRectangle2D pointShape = new RoundRectangle2D.Float(0.0F, 0.0F, 6.0F, 8.4F, 10.0F, 10.0F);
      Ellipse2D trajectory = new Ellipse2D.Float(5.5F, 5.5F, 26.0F, 26.0F);
      BusyPainter painter = new BusyPainter(pointShape, trajectory);
      painter.setBaseColor(Color.WHITE);
      painter.setHighlightColor(Color.BLACK);
      painter.setTrailLength(5);
      painter.setPoints(9);
      painter.setFrame(-1);
      this.busyLabel.setPreferredSize(new Dimension(39, 37));
      this.busyLabel.setIcon(new EmptyIcon(39, 37));
      this.busyLabel.setBusyPainter(painter);
      this.busyLabel.setBusy(true);
      this.titleLabel.setForeground(Color.BLACK);
      this.setResizable(false);
      // Centers on screen, replacing the owner-relative placement from initComponents; the height
      // cut below keeps the top-left corner.
      this.setLocationRelativeTo(null);
      // For example, a packed height of 120 gives targetHeight 120 / 2 - 4 = 56, and the dialog is
      // resized to 56 high, the exact value the expand branch of animate tests for.
      this.setSize(this.getWidth(), this.targetHeight);
   }

   // Toggles between the collapsed and the expanded height with a timer-driven animation
   private void animate() {
      // Delay in milliseconds between animation steps; Swing timers fire on the event dispatch
      // thread, so listeners may resize the dialog directly.
      int delay = 2;
      // Any height other than targetHeight, including one partway through a resize, takes the
      // collapse branch.
      if (this.getHeight() == this.targetHeight) {
         // The handler is built on every call but used only when no timer exists.
         SlidingPanelTimerHandler expandHandler = new SlidingPanelTimerHandler(this, this);
         if (this.animationTimer == null) {
            this.animationTimer = new Timer(delay, expandHandler);
            this.animationTimer.start();
            // Switches the button to the expanded-state icons and tooltip as the expansion starts.
            this.slideButton.setIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4641))));
            this.slideButton.setPressedIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4675))));
            this.slideButton.setRolloverIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4675))));
            this.slideButton.setToolTipText(bundle.getString(StringDecoder.decode(4709)));
         }
      } else {
         CollapseAnimationListener collapseHandler = new CollapseAnimationListener(this, this);
         if (this.animationTimer == null) {
            this.animationTimer = new Timer(delay, collapseHandler);
            this.animationTimer.start();
            // Restores the collapsed-state icons and tooltip, the same resources set in
            // initComponents and setTexts.
            this.slideButton.setIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4763))));
            this.slideButton.setPressedIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4797))));
            this.slideButton.setRolloverIcon(new ImageIcon(this.getClass().getResource(StringDecoder.decode(4797))));
            this.slideButton.setToolTipText(bundle.getString(StringDecoder.decode(4831)));
         }
      }

   }

   public final JXBusyLabel getBusyLabel() {
      return this.busyLabel;
   }

   /**
    * Package-level entry point to the private animate method.
    */
   static final void animate(final BusyProgressDialog dialog) {
      dialog.animate();
   }

   /**
    * These static accessors let package classes such as CollapseAnimationListener read and replace
    * private state.
    */
   static final int getOriginalHeight(final BusyProgressDialog dialog) {
      return dialog.originalHeight;
   }

   static final Timer getAnimationTimer(BusyProgressDialog dialog) {
      return dialog.animationTimer;
   }

   static final void setAnimationTimer(final BusyProgressDialog dialog, Timer timer) {
      dialog.animationTimer = timer;
   }

   static final int getTargetHeight(final BusyProgressDialog dialog) {
      return dialog.targetHeight;
   }
}
