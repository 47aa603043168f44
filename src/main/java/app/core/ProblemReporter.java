package app.core;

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
		
		String crashOrDebugEx = "";
		String bookmarkOps = I.I_2.I(5581);
		if(ProgramSettings.isSplitPDFBookmarks() || ProgramSettings.isMergePDFsBookmarks() || ProgramSettings.isUpdatePDFsBookmarks()){
			bookmarkOps = I.I_2.I(5584);
		} 
		
		String details = I.I_2.I(5588);
		details += I.I_2.I(5618);
		details += I.I_2.I(5631) + new Date().toString();
		details += I.I_2.I(5640) + System.getProperty(I.I_2.I(2430));
		details += I.I_2.I(5648) + System.getProperty(I.I_2.I(2456));
		details += I.I_2.I(5664) + System.getProperty(I.I_2.I(2491));
		details += I.I_2.I(5676) + problem;
		details += I.I_2.I(5692);
		details += I.I_2.I(5724);
		details += I.I_2.I(5740) + ProgramSettings.getProgramVersion();
		details += I.I_2.I(5760) + ProgramSettings.getProgramTitle();
		details += I.I_2.I(5778) + ProgramSettings.getCustomerEmail();
		details += I.I_2.I(5808) + ProgramSettings.getCustomerActivationCode();
		if(!ProgramSettings.getTaskToDo().equals("")){
			details += I.I_2.I(5836) +ProgramSettings.getTaskToDo();
		}
		if(ProgramSettings.getPdfFile() != null){
			details += I.I_2.I(5851)+ProgramSettings.getPdfFilePath();
			details += I.I_2.I(5864)+ProgramSettings.getPdfFile().getNumberOfPages();
		}
		details+= I.I_2.I(5885)+bookmarkOps;
		details+= I.I_2.I(5692);
		 
		String data = URLEncoder.encode(I.I_2.I(5908), I.I_2.I(2510)) + I.I_2.I(2516)
		        + URLEncoder.encode(userName, I.I_2.I(2510));

		data += I.I_2.I(2518) + URLEncoder.encode(I.I_2.I(5916), I.I_2.I(2510)) + I.I_2.I(2516)
		        + URLEncoder.encode(userEmail + I.I_2.I(3195) + details, I.I_2.I(2510));

		// Send data
		URL url = new URL(pathsBundle.getString(I.I_2.I(184))
		        + pathsBundle.getString(I.I_2.I(5924)));
		URLConnection conn = url.openConnection();
		conn.setConnectTimeout(5000);
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.connect();
		OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
		wr.write(data);
		wr.flush();
		wr.close();
		

		InputStream response = (InputStream) conn.getContent();

		StringBuffer buff = new StringBuffer();

		int ch;
		while ((ch = response.read()) != -1) {
		    buff.append((char) ch);
		}

		logger.debug(I.I_2.I(5943)+buff.toString());
	}
	

}
