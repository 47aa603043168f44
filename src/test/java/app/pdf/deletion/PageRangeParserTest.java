/*
 * Checks how PageRangeParser splits a deletion text into parallel lists of first and last pages,
 * and how PageDeletionTask builds output file names for each mode. A deletion text is a set of
 * ranges joined by AND, each written as "from TO to".
 */
package app.pdf.deletion;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import strings.StringDecoder;

public class PageRangeParserTest {

	static final String TO = StringDecoder.decode(5345), AND = StringDecoder.decode(5343);

	@Test
	public void rangesAreSplitAndSortedDescending() {
		PageRangeParser p = new PageRangeParser();
		// The plain conversion keeps the input order, so "7 TO 8" then "2 TO 4" give firsts [7, 2]
		// and lasts [8, 4].
		p.convertPagesToDeleteToVectors("7" + TO + "8" + AND + "2" + TO + "4");
		assertEquals(Arrays.asList(7, 2), p.getFromPagesNumbers());
		assertEquals(Arrays.asList(8, 4), p.getToPagesNumbers());
		// The sorted conversion orders ranges by their first page, highest first, and each last
		// page moves with its first: 9, 7, 2 pair with 9, 8, 4.
		p.convertPagesToDeleteToSortedVectors("2" + TO + "4" + AND + "9" + TO + "9" + AND + "7" + TO + "8");
		assertEquals(Arrays.asList(9, 7, 2), p.getFromPagesNumbers());
		assertEquals(Arrays.asList(9, 8, 4), p.getToPagesNumbers());
	}

	@Test
	public void aRangeNeedsBothEndsAsNumbers() {
		PageRangeParser p = new PageRangeParser();
		try {
			// A lone number has no TO part, so reading the range's end runs past the split result.
			p.convertPagesToDeleteToSortedVectors("5");
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		try {
			p.convertPagesToDeleteToSortedVectors("a" + TO + "b");
			fail();
		} catch (NumberFormatException e) {
		}
	}

	@Test
	public void outputNames() {
		PageDeletionTask task = new PageDeletionTask(null);
		// Modes 0 and 1 cut only the last extension, so "a.b" survives, and mode 2 adds a prefix.
		// Mode 5 gets the mode 0 name, and a name without a dot makes the substring call throw.
		assertEquals("a.b" + StringDecoder.decode(4963), task.generateOutputPDFFileName("a.b.pdf", 0));
		assertEquals("a.b" + StringDecoder.decode(12582), task.generateOutputPDFFileName("a.b.pdf", 1));
		assertEquals(StringDecoder.decode(4996) + "x" + StringDecoder.decode(4963), task.generateOutputPDFFileName("x.pdf", 2));
		assertEquals("x" + StringDecoder.decode(4963), task.generateOutputPDFFileName("x.pdf", 5));
		try {
			task.generateOutputPDFFileName("noext", 0);
			fail();
		} catch (StringIndexOutOfBoundsException e) {
		}
	}
}
