package app.core;

import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import com.views.ProgramSettings;

/**
 * Thread that shows the elapsed time and updates the label
 * through instances of the ElapsedTimeUpdater class.
 */
public class ElapsedTimer extends Thread{
	private static ResourceBundle bundle = ProgramSettings.getBundle();
	private long startTime = System.currentTimeMillis();
	private JLabel label = null;
	private String originalText = "";
	
	/**
	 * Remembers the label and its current text, then starts the thread.
	 * @param label
	 */
	public ElapsedTimer(JLabel label){
		this.label = label;
		originalText = label.getText();
		// The thread starts from the constructor, so the label must be set before this call; a
		// null label fails on getText first.
		start();
	}
	
	/**
	 * While the timer is running, calculates minutes and
	 * seconds and posts a label update.
	 */
	@Override
	public final void run(){		
		// Runs until the shared flag is cleared, refreshing about every 400 ms; an interrupt does
		// not end the loop.
		while(ProgramSettings.isTimerThreadWorking()){			
			synchronized(label){
				// Whole seconds since construction; for 125 seconds, mins is 2 and seconds is 5.
				long duration = (System.currentTimeMillis() - startTime) / 1000;
				long mins = duration/60;
				long seconds = duration - (mins*60);
				// The first update never reads zero seconds: under one second it is shown as 1.
				if (mins == 0 && seconds < 1){
					seconds = 1;
				}
				
				// The label is changed on the event dispatch thread, not on this thread.
				SwingUtilities.invokeLater(new ElapsedTimeUpdater(this, mins, seconds));
				
				try {
					sleep(400);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}				
			}
		}
	}
	
	static final JLabel getLabel(ElapsedTimer elapsedTimer){
		return (elapsedTimer).label;
	}
	
	static final String getOriginalText(ElapsedTimer elapsedTimer){
		return (elapsedTimer).originalText;
	}
	
	static final ResourceBundle getBundle(){
		return bundle;
	}
}
