/*
 * Base frame for tool windows that run a task, storing the task's outcome as five strings that
 * start empty. Results are written and read through plain accessors, with no checks.
 */
package com.views.common;

import javax.swing.JFrame;

/**
 * A tool window that runs a task: the task's worker sets its results here, and the results window
 * (ConfigWindow) shows them.
 */
public abstract class TaskResults extends JFrame {

	/**
	 * Empty strings rather than null, so readers get "" before any task sets a value.
	 */
	private String generatedPDFs = "";
	private String failedPDFs = "";
	private String generatedPDFsSizes = "";
	private String timeTaken = "";
	private String taskStatus = "";

	protected TaskResults() {
	}

	protected TaskResults(String title) {
		super(title);
	}

	public final void setGeneratedPDFs(String value) {
		generatedPDFs = value;
	}

	public final void setFailedPDFs(String value) {
		failedPDFs = value;
	}

	public final void setGeneratedPDFsSizes(String value) {
		generatedPDFsSizes = value;
	}

	public final void setTimeTaken(String value) {
		timeTaken = value;
	}

	/**
	 * Unlike the other setters this one is not final, so a subclass may override it; its getter is
	 * final.
	 */
	public void setTaskStatus(String value) {
		taskStatus = value;
	}

	public final String getGeneratedPDFs() {
		return generatedPDFs;
	}

	public final String getFailedPDFs() {
		return failedPDFs;
	}

	public final String getGeneratedPDFsSizes() {
		return generatedPDFsSizes;
	}

	public final String getTimeTaken() {
		return timeTaken;
	}

	public final String getTaskStatus() {
		return taskStatus;
	}
}
