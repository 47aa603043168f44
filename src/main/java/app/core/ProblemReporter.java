/*
 * Sends a user's problem report to a server as a URL-encoded form. A details text built from
 * ProgramSettings, system properties and the current time is appended to the user's email in one
 * field, and the user's name goes in another. The data is written to a URL made from two
 * pathsBundle entries, and the server's reply is read in full and only logged. Because of
 * @SneakyThrows, encoding and network failures reach the caller as undeclared exceptions.
 */
package app.core;

import strings.StringDecoder;

import com.views.ProgramSettings;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Date;
import java.util.ResourceBundle;

import lombok.SneakyThrows;

import org.apache.log4j.Logger;

public class ProblemReporter {
	
	static Logger logger = Logger.getLogger(ProblemReporter.class);
	
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();
	
	/**
	 * <p>Sends the problem to the server</p>
	 * @param userName
	 * @param userEmail
	 * @param problem
	 * void
	 * */
	@SneakyThrows
	public final void sendProblem(final String userName, final String userEmail, final String problem){
		
		String bookmarkOps = StringDecoder.decode(5581);
		// bookmarkOps takes the second decoded value when any of the split, merge or update
		// bookmark options is on.
		if(ProgramSettings.isSplitPDFBookmarks() || ProgramSettings.isMergePDFsBookmarks() || ProgramSettings.isUpdatePDFsBookmarks()){
			bookmarkOps = StringDecoder.decode(5584);
		} 
		
		String details = StringDecoder.decode(5588);
		details += StringDecoder.decode(5618);
		details += StringDecoder.decode(5631) + new Date().toString();
		details += StringDecoder.decode(5640) + System.getProperty(StringDecoder.decode(2430));
		details += StringDecoder.decode(5648) + System.getProperty(StringDecoder.decode(2456));
		details += StringDecoder.decode(5664) + System.getProperty(StringDecoder.decode(2491));
		details += StringDecoder.decode(5676) + problem;
		details += StringDecoder.decode(5692);
		details += StringDecoder.decode(5724);
		details += StringDecoder.decode(5740) + ProgramSettings.getProgramVersion();
		details += StringDecoder.decode(5760) + ProgramSettings.getProgramTitle();
		details += StringDecoder.decode(5778) + ProgramSettings.getCustomerEmail();
		details += StringDecoder.decode(5808) + ProgramSettings.getCustomerActivationCode();
		// The task line is added only for a non-empty task, and the file path and page count only
		// when a PDF is loaded.
		if(!ProgramSettings.getTaskToDo().equals("")){
			details += StringDecoder.decode(5836) +ProgramSettings.getTaskToDo();
		}
		if(ProgramSettings.getPdfFile() != null){
			details += StringDecoder.decode(5851)+ProgramSettings.getPdfFilePath();
			details += StringDecoder.decode(5864)+ProgramSettings.getPdfFile().getNumberOfPages();
		}
		details+= StringDecoder.decode(5885)+bookmarkOps;
		details+= StringDecoder.decode(5692);
		 
		// Each name and value is URL-encoded with the charset named by decode(2510); the
		// separators between them are added unencoded so they stay form delimiters.
		String data = URLEncoder.encode(StringDecoder.decode(5908), StringDecoder.decode(2510)) + StringDecoder.decode(2516)
		        + URLEncoder.encode(userName, StringDecoder.decode(2510));

		data += StringDecoder.decode(2518) + URLEncoder.encode(StringDecoder.decode(5916), StringDecoder.decode(2510)) + StringDecoder.decode(2516)
		        + URLEncoder.encode(userEmail + StringDecoder.decode(3195) + details, StringDecoder.decode(2510));

		// Send data
		URL url = new URL(pathsBundle.getString(StringDecoder.decode(184))
		        + pathsBundle.getString(StringDecoder.decode(5924)));
		URLConnection conn = url.openConnection();
		// The 5000 ms limit covers only setting up the connection.
		conn.setConnectTimeout(5000);
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.connect();
		OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
		wr.write(data);
		wr.flush();
		wr.close();
		

		// The reply is read byte by byte until -1, each byte appended as one char, and the text is
		// only written to the debug log.
		InputStream response = (InputStream) conn.getContent();

		StringBuffer buff = new StringBuffer();

		int ch;
		while ((ch = response.read()) != -1) {
		    buff.append((char) ch);
		}

		logger.debug(StringDecoder.decode(5943)+buff.toString());
	}
	

}
