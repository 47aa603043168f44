/*
 * Forwards a close-button press to the static AddPagesController.closeAction, passing the
 * controller captured at construction; the ActionEvent itself is ignored.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddPagesControllerCloseAction
   implements ActionListener
{
   final AddPagesController controller;

   AddPagesControllerCloseAction(AddPagesController addpagescontroller)
   {
      controller = addpagescontroller;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      AddPagesController.closeAction(controller);
   }
}
