package pdfpages;

import com.views.ProgramSettings;
import com.views.splitPDF.MainPanel;

import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

import strings.StringDecoder;

/**
 * 
 * The EmptyPageSpec class models a specification of empty page.
 *
 */
public class EmptyPageSpec {
	
	/**
	 * The logger is registered under MainPanel's name, so its output appears in that category.
	 */
	static Logger logger = Logger.getLogger(MainPanel.class);
	static ResourceBundle bundle = ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();
	
	//the Vector to hold the pdf pages' numbers (positions has to be same as the vector that holds the numberOfEmptyPages)
	private Vector pdfPagesNumbers = new Vector();
	//the Vector to hold the numberOfEmptyPages (positions has to be same as the vector that holds the pdfPagesNumbers)
	private Vector numberOfEmptyPages = new Vector();
	
	/**
	 * Converts Empty Pages Specifications String to vectors, keeping the order of the specifications.
	 * 
	 * @param sEmptyPagesSpecs	the empty pages Specifications string (pairs of pdf page number and number of empty pages)
	 */
	public final void convertEmptyPagesSpecificationsToVectors(String sEmptyPagesSpecs){
		//clear vectors
		pdfPagesNumbers.clear();
		// Both vectors are cleared together so that index i in one always pairs with index i in
		// the other.
		numberOfEmptyPages.clear();
		//split the empty pages specifications to array with each entry of the array contains pdf page number and
		//number of empty pages
		String[] sEmptyPagesSpecsArray = sEmptyPagesSpecs.split(StringDecoder.decode(5343));
		// Each entry must contain at least two parts after the inner split; a missing second part
		// throws ArrayIndexOutOfBoundsException and a non-numeric part throws
		// NumberFormatException, leaving the vectors partly filled.
		for (String specs : sEmptyPagesSpecsArray){
			//add the page number and the number of empty pages
			pdfPagesNumbers.add(Integer.valueOf(specs.split(StringDecoder.decode(12629))[0]));
			// The entry is split a second time here; both splits must use the same separator or
			// the pair goes out of step.
			numberOfEmptyPages.add(Integer.valueOf(specs.split(StringDecoder.decode(12629))[1]));
		}
	}
	
	/**
	 * Converts Empty Pages Specifications String to vectors sorted by the pdf page number.
	 * 
	 * @param sEmptyPagesSpecs	the empty pages Specifications string (pairs of pdf page number and number of empty pages)
	 */
	public final void convertEmptyPagesSpecificationsToSortedVectors(String sEmptyPagesSpecs){
		//clear vectors
		pdfPagesNumbers.clear();
		// Cleared before parsing so a failed parse never leaves entries from an earlier call mixed
		// in.
		numberOfEmptyPages.clear();
		//split the empty pages specifications to array with each entry of the array contains pdf page number and
		//number of empty pages
		String[] sEmptyPagesSpecsArray = sEmptyPagesSpecs.split(StringDecoder.decode(5343));
		//TreeMap - will contain the entries sorted by page number
		TreeMap treeMap = new TreeMap(new IntegerComparator());
		for (String specs : sEmptyPagesSpecsArray){
			int pageNumber = Integer.valueOf(specs.split(StringDecoder.decode(12629))[0]);
			int numEmptyPages = Integer.valueOf(specs.split(StringDecoder.decode(12629))[1]);
			// A repeated page number replaces the earlier count, so the last entry for a page wins
			// and duplicates collapse to one pair.
			treeMap.put(pageNumber, numEmptyPages);
		}	
		
		//the TreeMap keySet contains the page numbers sorted by the comparator
		Set set = treeMap.keySet();
		//convert the TreeMap back to the vectors
		for (int i = 0; i < set.size(); i++){
			// toArray is rebuilt on every pass, so this loop costs quadratic time in the number of
			// distinct pages.
			pdfPagesNumbers.add((Integer)set.toArray()[i]);
			numberOfEmptyPages.add((Integer) treeMap.get(set.toArray()[i]));
		}
	}
	
	/**
	 * Getter for pdfPagesNumbers variable (this vector holds the pdf pages' numbers)
	 * 
	 * @return the pdf Pages Numbers vector
	 */
	public final Vector getPdfPagesNumbers() {
		// The live vector is returned, so caller changes alter this object and can break the
		// pairing with the counts.
		return pdfPagesNumbers;
	}
	
	/**
	 * Getter for numberOfEmptyPages variable (this vector holds the number of empty pages for 
	 * the pdfPagesNumbers vector)
	 * 
	 * @return the numberOfEmptyPages Vector
	 */
	public final Vector getNumberOfEmptyPages() {
		return numberOfEmptyPages;
	}
		
}
