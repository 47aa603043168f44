package app.core;

import com.views.common.ProblemWindow;

/**
 *<b>Description:</b> runs a function to be performed by the 
 * AppExceptionHandler object
 */
class MessageWindowTask implements Runnable 
{
	final AppExceptionHandler t;
	private final String title , msg;

	MessageWindowTask(AppExceptionHandler t, String title , String msg) 
	{
		this.t = t;
		this.title = title;
		this.msg = msg;
	}

	public final  void run()
	{
		// Runs on the event thread, so the window is built and raised there.
		ProblemWindow app = new ProblemWindow(this.title, this.msg);
		
		app.setVisible(true);
		app.toFront();
	}
} //end of MessageWindowTask class
