/*
 * ElapsedTimer posts one instance per tick through SwingUtilities.invokeLater, so each run sets
 * the label text on the event dispatch thread from a fixed minutes and seconds snapshot. The text
 * is rebuilt every time from the original label text that the timer saved, so repeated updates
 * replace the previous time instead of adding to it.
 */
package app.core;

import strings.StringDecoder;

/**
 * Writes the elapsed minutes and seconds into the label of an ElapsedTimer.
 */
class ElapsedTimeUpdater implements Runnable{
	final ElapsedTimer owner;
	
	private final long minutes;
	private final long seconds;
	
	ElapsedTimeUpdater(ElapsedTimer elapsedTimer, long _minutes, long _seconds){
		owner = elapsedTimer;
		minutes = _minutes;
		seconds = _seconds;		
	}
	
	@Override
	public final void run() {		
		// With at least one full minute the text has a minutes part and a seconds part, each
		// followed by a unit word from the bundle; below one minute only the seconds part is
		// written.
		if (minutes > 0){
			ElapsedTimer.getLabel(owner).setText(new StringBuilder(String.valueOf(ElapsedTimer.getOriginalText(owner))).append(StringDecoder.decode(5147)).append(String.valueOf(minutes)).append(StringDecoder.decode(5347)).append(ElapsedTimer.getBundle().getString(StringDecoder.decode(5350))).append(StringDecoder.decode(5357)).append(String.valueOf(seconds)).append(StringDecoder.decode(5347)).append(ElapsedTimer.getBundle().getString(StringDecoder.decode(5154))).toString());
		}else{
			ElapsedTimer.getLabel(owner).setText(new StringBuilder(String.valueOf(ElapsedTimer.getOriginalText(owner))).append(StringDecoder.decode(5147)).append(String.valueOf(seconds)).append(StringDecoder.decode(5347)).append(ElapsedTimer.getBundle().getString(StringDecoder.decode(5154))).toString());
		}	
	}
}
