package app.core;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import app.settings.UserSettingsStore;

/**
 *<b>Description:</b> hold a function to be performed by the 
 * UpdateManager object. Checks for updates
 */
class UpdateCheckWorker extends SwingWorker
{
	final UpdateManager manager;
	private final JFrame frame;
	private final String url;
	private final boolean silent;
	
	//constructor
	UpdateCheckWorker(UpdateManager updateManager, JFrame mainFrame, String updateWebsiteURL, boolean beingSilent)
	{
		this.manager = updateManager;
		this.frame = mainFrame;
		this.url = updateWebsiteURL;
		this.silent = beingSilent;
	}
	
	//method
	@Override
	public final Void doInBackground() 
	{
		BufferedReader inStream;
		
		//check for update
		try
		{			
			//send the activation info first
			UpdateManager.runActivation(this.manager);
			
			//open up the remote stream to read from the server
			URL page = new URL(this.url);
			URLConnection connection = page.openConnection();
			connection.setAllowUserInteraction(false);
			connection.connect();
			// Unlike activation, no connect timeout is set here.
			inStream = new BufferedReader(new InputStreamReader(connection.getInputStream() ) );

			//read the first non-empty line of the file, which should be the version number
			while (true) 
			{
				String line = inStream.readLine();
				// The latest version is stored even when null; at end of file it holds null.
				UpdateManager.setLatestVersion(this.manager, line);
				if (line == null)
				{
					break;
				}
				
				// Blank lines are skipped; the first non-empty line decides the result and ends
				// the loop.
				if ( UpdateManager.getLatestVersion(this.manager).equals("") == false)
				{
					//update needed
					if ( UpdateManager.getLatestVersion(this.manager).equalsIgnoreCase( com.views.ProgramSettings.getProgramVersion() ) == false)
					{
						//show dialog telling us that the new update exists
						SwingUtilities.invokeLater(new UpdateDialogTask(this, frame) );
						
						break;
					}
					//no update needed
					else
					{
						//make sure that the progress bar is dismissed before exiting
						if ( UpdateManager.getProgressDialog(this.manager) != null)
						{
							// This call and the ones below run on the worker thread, not the event
							// thread.
							UpdateManager.getProgressDialog(this.manager).setVisible(false);
						}
						if (silent == false)
						{
							SwingUtilities.invokeLater(new MessageDialogTask(this, frame) );
						}
						break;
					}
				}
			}
			
			//close the stream
			inStream.close();
			
			//save the month of the last update check
			//initialize the UserSettings object
			if (UpdateManager.getSettings() == null)
			{
				// The settings store is created lazily and shared through a static field.
				UpdateManager.setSettings(new UserSettingsStore());
			}
						
			//get the current month
			int currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1);
			//change the corresponding settings parameter
			UpdateManager.getSettings().saveLastMonthUpdatesChecked(String.valueOf(currentMonth));
		}
		catch(SocketException e)
		{
			// Socket, host and file errors are each handed to their own task on the event thread.
			SwingUtilities.invokeLater(new ConnectionErrorTask(this, silent) );
		}
		catch (UnknownHostException e)
		{
			SwingUtilities.invokeLater(new HostNotFoundTask(this, silent) );
		}
		catch (FileNotFoundException e)     
		{        
			SwingUtilities.invokeLater(new FileNotFoundTask(this, silent) );
		}           
		catch (MalformedURLException e)            
		{             
			//make sure that the progress bar is dismissed before exiting
			if ( UpdateManager.getProgressDialog(this.manager) != null)
			{
				UpdateManager.getProgressDialog(this.manager).setVisible(false);
			}
			e.printStackTrace();          
		}    
		catch (IOException e)        
		{    
			//make sure that the progress bar is dismissed before exiting
			if ( UpdateManager.getProgressDialog(this.manager) != null)
			{
				UpdateManager.getProgressDialog(this.manager).setVisible(false);
			}
			e.printStackTrace();       
		}      
		finally
		{
			//make sure that the progress bar is dismissed before exiting
			if ( UpdateManager.getProgressDialog(this.manager) != null)
			{
				UpdateManager.getProgressDialog(this.manager).setVisible(false);
			}
			//restore the look and feel scope
			JDialog.setDefaultLookAndFeelDecorated(true);
			//enable the frame again
			this.frame.setEnabled(true);
			// The frame is enabled again whatever the outcome, including unexpected runtime
			// exceptions.
			this.frame.toFront();
		}

		//IMPORTANT: return null here
		return null;
	}

	/*
	 * *********************************************************************************************************************
	 * GETTERS & SETTERS
	 * *********************************************************************************************************************
	 */
	static final UpdateManager getManager(UpdateCheckWorker worker) 
	{
		return worker.manager;
	}
} //end of UpdateCheckWorker class
