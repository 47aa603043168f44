package merge;

import com.views.ProgramSettings;
import com.views.splitPDF.MainPanel;

import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.log4j.Logger;

import strings.StringDecoder;

public class PageRangeParser {
	static Logger logger = Logger.getLogger(MainPanel.class);
	
	static ResourceBundle bundle = ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = ProgramSettings.getPathsFile();
	
	private Vector fromPages = new Vector();
	private Vector toPages = new Vector();
	
	/**
	 * Convert String received to be merged into a Vector with Integers:
	 * each range gives its first page and its last page.
	 * @param pagesToMerge
	 */	
	@SuppressWarnings("unchecked")
	public final void convertPagesToMergeToVector(String pagesToMerge){
		// The lists are cleared and reused, so callers holding the returned vectors see the next
		// parse.
		fromPages.clear();
		toPages.clear();
		
		// Each range must have both ends after the split; a missing end throws an index exception
		// and non-numbers throw NumberFormatException.
		String[] ranges = pagesToMerge.split(StringDecoder.decode(5343));
		for(String range : ranges){
			fromPages.add(Integer.valueOf(range.split(StringDecoder.decode(5345))[0]));
			toPages.add(Integer.valueOf(range.split(StringDecoder.decode(5345))[1]));
		}
	}
	
	public final Vector getFromMergePages(){
		return fromPages;
	}
	
	public final Vector getToMergePages(){
		return toPages;
	}
}
