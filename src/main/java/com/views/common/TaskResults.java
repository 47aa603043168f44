package com.views.common;

/**
 * The results of a finished task, as its worker set them on the tool window that ran it; the
 * results window (ConfigWindow) shows them.
 */
public interface TaskResults {
	String getGeneratedPDFs();
	String getFailedPDFs();
	String getGeneratedPDFsSizes();
	String getTimeTaken();
	String getTaskStatus();
}
