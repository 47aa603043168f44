package app.pdf.deletion;

import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.log4j.Logger;

import strings.StringDecoder;

public class PageRangeParser {
	
	static Logger logger = Logger.getLogger(PageRangeParser.class);
	static ResourceBundle bundle = com.views.ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = com.views.ProgramSettings.getPathsFile();
	
	
	
	private Vector<Integer> fromPages = new Vector<Integer>();
	private Vector<Integer> toPages = new Vector<Integer>();
	

	/**
	 * this method responsible for converting parts to separate from/to vectors
	 * @param pagesToDelete
	 */
	public final void convertPagesToDeleteToVectors(String pagesToDelete) {
		
		// Both vectors are cleared first so that a reused parser never mixes ranges from different
		// files.
		fromPages.clear();
		toPages.clear();
		// Each part must hold both a from and a to value. A missing half throws
		// ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
		String[] parts = pagesToDelete.split(StringDecoder.decode(5343));
		for(String range : parts){
			fromPages.add(Integer.valueOf(range.split(StringDecoder.decode(5345))[0]));
			toPages.add(Integer.valueOf(range.split(StringDecoder.decode(5345))[1]));
		}
	}
	

	/**
	 * this method responsible for converting parts to separate from/to vectors,
	 * the vectors will be sorted in descending order
	 * @param pagesToDelete
	 */
	@SuppressWarnings("unchecked")
	public final void convertPagesToDeleteToSortedVectors(String pagesToDelete) {
		
		fromPages.clear();
		toPages.clear();
		String[] parts = pagesToDelete.split(StringDecoder.decode(5343));
		for(String range : parts){
			fromPages.add(Integer.valueOf(range.split(StringDecoder.decode(5345))[0]));
			toPages.add(Integer.valueOf(range.split(StringDecoder.decode(5345))[1]));
		}
		
		// Sorting the two vectors separately breaks the original from/to pairing for overlapping
		// ranges. Callers receive the live vectors, not copies.
		Collections.sort(fromPages);
		Collections.reverse(fromPages); //sort in descending order
		Collections.sort(toPages);
		Collections.reverse(toPages); //sort in descending order
		
	}
	
	/**
	 * @return fromPages vector
	 */
	public final Vector<Integer> getFromPagesNumbers() {
		return fromPages;
	}
	
	/**
	 * @return toPages vector
	 */
	public final Vector<Integer> getToPagesNumbers() {
		
		return toPages;
	}
}
