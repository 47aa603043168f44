package app.core;

import strings.StringDecoder;

import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 *<b>Description:</b> class for handling uncaught exceptions in the program
 */
public class AppExceptionHandler 
implements Thread.UncaughtExceptionHandler 
{
	static Logger logger = Logger.getLogger(AppExceptionHandler.class);
	
	private static ResourceBundle bundle = com.views.ProgramSettings.getBundle();
	
	private int reportAnswer = 0;
	
	/*
	 * *********************************************************************************************************************
	 * METHODS
	 * *********************************************************************************************************************
	 */
	public final void uncaughtException(Thread t , Throwable e )
	{
		// Printing comes first, so the trace reaches the console even when the report dialog is
		// skipped below.
		e.printStackTrace();
		
		//find the failure reason, e.g. find the type of the error (such as "java.lang.NullPointerException"
		String errorString = e.getClass().getName() + StringDecoder.decode(3195);

		//find what is this exception and display some stack information
		for( int i=0; i < e.getStackTrace().length; i++ )
		{
			// Each frame is appended on its own line, so the checks below can match any class or
			// method anywhere in the trace.
			errorString += e.getStackTrace()[i].toString() + StringDecoder.decode(3195);
		}
		// Each of these branches only logs at debug level; only exceptions matching none of them
		// reach the report dialog.
		if (t.getUncaughtExceptionHandler().getClass().getName().equals(StringDecoder.decode(25363)))
		{
			logger.debug(StringDecoder.decode(25403));
		}
		
		else if (errorString.contains(StringDecoder.decode(25423)) || errorString.contains(StringDecoder.decode(25441)))
		{
			logger.debug(StringDecoder.decode(25403));
		}
		
		else if (e.getMessage() != null && e.getMessage().contains(StringDecoder.decode(25466)))
		{
			logger.debug(StringDecoder.decode(25403));
		}
		else if (e.getMessage() != null && e.getMessage().contains(StringDecoder.decode(25491)))
		{
			logger.debug(StringDecoder.decode(25403));
		}
		else	
		{	
			// The report dialog is queued on the event thread because this handler can run on any
			// thread.
			SwingUtilities.invokeLater(new ErrorReportDialog(this, e));
		}
	}
	
	
	/**
	 *<b>Description:</b> displays a message window to the user with the error description
	 */
	private void showMessage(String title, String msg) 
	{
		SwingUtilities.invokeLater( new MessageWindowTask(this, title, msg) ); //in swing operations, all the JComponent operations must be runned through the AWT event queue using the SwingUtilities.invokeLater
	}
	
	
	/*
	 * *********************************************************************************************************************
	 * GETTERS & SETTERS
	 * *********************************************************************************************************************
	 */
	static final ResourceBundle getBundle() 
	{
		return bundle;
	}
	
	static final void setReportAnswer(AppExceptionHandler handler, int answer) 
	{
		// Exposed through static accessors so the dialog tasks can read and change the answer of
		// this handler.
		handler.reportAnswer = answer;
	}
	
	static final int getReportAnswer(AppExceptionHandler handler) 
	{
		return handler.reportAnswer;
	}
	
	static final void showMessageWindow(AppExceptionHandler handler, String title, String msg) 
	{
		handler.showMessage(title,msg);
	}
}
