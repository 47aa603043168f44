/*
 * Asks the user in a yes/no error dialog, with texts from the handler's bundle, whether to report
 * an exception. On yes it builds a short message and the full stack trace and passes both to the
 * owner's showMessageWindow. The answer is written to the owning AppExceptionHandler and then read
 * back from it.
 */
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JOptionPane;

import strings.StringDecoder;

class ErrorReportDialog implements Runnable{
	final AppExceptionHandler owner;
	
	private final Throwable throwable;
	
	ErrorReportDialog(AppExceptionHandler appExceptionHandler, Throwable t){		
		owner = appExceptionHandler;
		throwable = t;
	}
	
	@Override
	public final void run() {
		// The chosen dialog option is stored through setReportAnswer, so the YES check below reads
		// the user's answer.
		AppExceptionHandler.setReportAnswer(owner,
				JOptionPane.showConfirmDialog(null,
						AppExceptionHandler.getBundle().getString(StringDecoder.decode(25532)),
						AppExceptionHandler.getBundle().getString(StringDecoder.decode(2957)), JOptionPane.YES_NO_OPTION,
						JOptionPane.ERROR_MESSAGE));
		
		if (AppExceptionHandler.getReportAnswer(owner) == JOptionPane.YES_OPTION){	           				                	
        	// The stack trace is printed into an in-memory StringWriter so it can be passed on as
        	// text.
        	StringWriter stringWriter = new StringWriter();
        	PrintWriter printWriter = new PrintWriter( stringWriter );
        	throwable.printStackTrace(printWriter);
        	
        	// The exception's own message is appended after a decoded prefix only when it is
        	// non-null; otherwise only the decoded heading is used.
        	String msg = new StringBuilder(StringDecoder.decode(25557)).append((throwable.getMessage() != null ? new StringBuilder(StringDecoder.decode(25581)).append(throwable.getMessage()).toString() : "")).toString();        	
        	String additionalMessage = stringWriter.toString();        	
        	AppExceptionHandler.showMessageWindow(owner, msg, additionalMessage);        	
        }		
	}	
}
