package strings;

/**
 * Stand-in for the program's string table.
 * <p/>
 * The code reads every string it shows or uses through an id; the table behind the ids is not part
 * of the sources. This stand-in answers each id with the key "s" + id, which the program's resource
 * bundles (s840, s875), icons and XML files are keyed by.
 */
public class StringDecoder
{
	public static String decode(int id)
	{
		// Each id maps to "s" followed by its digits, so 2957 gives "s2957".
		return "s" + id;
	}
}
