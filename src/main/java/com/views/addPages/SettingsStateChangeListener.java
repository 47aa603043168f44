/*
 * Each change event from the source control calls handleSliderChanged on the settings panel; the
 * event is ignored.
 */
package com.views.addPages;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SettingsStateChangeListener implements ChangeListener 
{
	final SettingsPanel owner;

	SettingsStateChangeListener(SettingsPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void stateChanged(ChangeEvent ce)
	{
		owner.handleSliderChanged(owner);
	}
	
}
