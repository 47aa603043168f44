/*
 * Posts the customer's email, activation code, program version and a block of date and
 * system-property text to the activation page, and returns the server's trimmed reply. The body is
 * built from URL-encoded key and value pairs and written to the connection, then the reply is read
 * byte by byte from its content stream. Socket, unknown-host and file-not-found failures become
 * the bundle's connection-error value, which UpdateManager.activateProduct tests for.
 */
package app.core;

import strings.StringDecoder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JDialog;

import org.apache.log4j.Logger;

/**
 *<b>Description:</b> class for sending customer, software and system information to the
 * activation page of the server and returning its response
 */
public class ActivationInfoSender 
{
	static Logger logger = Logger.getLogger(ActivationInfoSender.class);
	
	static ResourceBundle bundle = com.views.ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = com.views.ProgramSettings.getPathsFile();
	
	/**
	 * Starts empty and is returned unchanged when sendInfo ends in a MalformedURLException or
	 * IOException before a reply is stored.
	 */
	private String response = "";
	
	
	
	/*
	 * *********************************************************************************************************************
	 * METHODS
	 * *********************************************************************************************************************
	 */
	public final String sendInfo(String email, String activationCode)
	{
		//construct the additional request info (date and system properties)
		String additionalInfo = "" + StringDecoder.decode(2397);
		// Each piece is a decoded label followed by its value: the current date from
		// Date.toString, then three system properties named by decoded keys; a property that is
		// not set appends the text null.
		additionalInfo += StringDecoder.decode(2412) + new Date().toString();
		additionalInfo += StringDecoder.decode(2420) + System.getProperty(StringDecoder.decode(2430));
		additionalInfo += StringDecoder.decode(2438) + System.getProperty(StringDecoder.decode(2456));
		additionalInfo += StringDecoder.decode(2477) + System.getProperty(StringDecoder.decode(2491));
		
		String data = "";
		
		try 
		{
			//encode the post data
			data = URLEncoder.encode(StringDecoder.decode(2504), StringDecoder.decode(2510)) + StringDecoder.decode(2516) + URLEncoder.encode(email, StringDecoder.decode(2510)); 
            // Every further pair starts with the decoded pair separator, and key and value both go
            // through URLEncoder with the same decoded charset name, so reserved characters in the
            // email or code stay inside their value.
            data += StringDecoder.decode(2518) + URLEncoder.encode(StringDecoder.decode(2520), StringDecoder.decode(2510)) + StringDecoder.decode(2516) + URLEncoder.encode(activationCode, StringDecoder.decode(2510));
            data += StringDecoder.decode(2518) + URLEncoder.encode(StringDecoder.decode(881), StringDecoder.decode(2510)) + StringDecoder.decode(2516) + URLEncoder.encode(com.views.ProgramSettings.getProgramVersion(), StringDecoder.decode(2510));
            data += StringDecoder.decode(2518) + URLEncoder.encode(StringDecoder.decode(2531), StringDecoder.decode(2510)) + StringDecoder.decode(2516) + URLEncoder.encode(additionalInfo, StringDecoder.decode(2510));

			//send the query to the activation page
			URL remoteUrl = new URL( com.views.ProgramSettings.getWebsiteActivationPage());
            URLConnection remoteReader = remoteUrl.openConnection();
            // Only the connect step gets the 20000 ms limit; going past it raises
            // SocketTimeoutException, handled below.
            remoteReader.setConnectTimeout(20000); //allow 20 seconds to connect
            remoteReader.setDoOutput(true);
            remoteReader.setDoInput(true);
            remoteReader.connect();
            //send the query to the URL
            OutputStreamWriter postData = new OutputStreamWriter(remoteReader.getOutputStream());
            //write the post data
            postData.write(data);
            // Flushing before close hands the whole body to the connection before the reply is
            // requested.
            postData.flush();
            //close the connection
            postData.close();
		    
            //check to see what is in the response
            InputStream stream = (InputStream) remoteReader.getContent();
            int nextByte;
            StringBuffer buffer = new StringBuffer();
            while ((nextByte = stream.read()) != -1)
            {
                    // Each byte becomes one char with the same code, e.g. byte 65 becomes 'A';
                    // trim then drops leading and trailing whitespace such as a final line break.
                    buffer.append((char) (nextByte));
            }
            this.response = buffer.toString().trim();
		}
		//any internet access problem gives the connection error response
        catch (SocketTimeoutException e)
        {
	        // UpdateManager.activateProduct compares the reply against this same bundle value to
	        // log a connection error instead of deleting its file.
	        response = pathsBundle.getString(StringDecoder.decode(2282));
        }
        catch (SocketException e)
        {
	        response = pathsBundle.getString(StringDecoder.decode(2282));
        }
		catch (UnknownHostException e)
	    {
	        response = pathsBundle.getString(StringDecoder.decode(2282));
	    }
	    catch (FileNotFoundException e) 
	    {
	        response = pathsBundle.getString(StringDecoder.decode(2282));
	    }
	    catch (MalformedURLException e) 
	    {
	         e.printStackTrace();
	    } 
	    catch (IOException e) 
	    {
	         e.printStackTrace();
	    } 
		finally
		{			
			//enable graphics back
		    JDialog.setDefaultLookAndFeelDecorated(true);
		}
		
		return response;
	}
}
