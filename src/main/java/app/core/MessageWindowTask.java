package app.core;

import com.views.common.MainController;

/**
 *<b>Description:</b> runs a function to be performed by the 
 * AppExceptionHandler object
 */
class MessageWindowTask implements Runnable 
{
	final AppExceptionHandler handler;
	private final String title , msg;

	MessageWindowTask(AppExceptionHandler handler, String title , String msg) 
	{
		this.handler = handler;
		this.title = title;
		this.msg = msg;
	}

	public final  void run()
	{
		// Runs on the event thread, so the window is built and raised there.
		MainController window = new MainController(this.title, this.msg);
		
		window.setVisible(true);
		window.toFront();
	}
} //end of MessageWindowTask class
