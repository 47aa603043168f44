/*
 * Compares two Integer values by their natural ascending numeric order.
 */
package pdfpages;

import java.util.Comparator;

class IntegerComparator implements Comparator<Integer> {

	public final int compare(Integer a, Integer b) {
		int result = a.compareTo(b);
		if(result==0) result = a.compareTo(b);
		return result;
	}
}
