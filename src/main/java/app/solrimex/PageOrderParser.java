package app.solrimex;

import strings.StringDecoder;

import com.views.ProgramSettings;

import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Used to parse pages order strings.
 *
 */
public class PageOrderParser {

    static Logger logger = Logger.getLogger(PageOrderParser.class);
    static ResourceBundle messages = ProgramSettings.getBundle();
    static ResourceBundle paths = ProgramSettings.getPathsFile();

    /**
     * @param pagesOrderRef short pages order description string.
     * @return {@link Vector} contains all the pages numbers that is not ranged.
     */
    public final Vector<Integer> convertPagesOrderToVectors(final String pagesOrderRef) {

        // Expands tokens in order, so duplicates and descending order are kept as given.
        final Vector<Integer> actualPagesNumbers = new Vector<>();
        // pages numbers that is not ranged in a sequence
        String[] virtualPagesNumbers = pagesOrderRef.split(StringDecoder.decode(5343));
        // integer values of starting/ending pages numbers of certain sequence
        int startingPageNumber, endingPageNumber;

        /* loop through the pages numbers in order to set the actual pages numbers
         to be put on the output pages in the document.
         */
        for (final String pageNumString : virtualPagesNumbers) {

            // CASE 2: RANGED pages numbers
            if (pageNumString.contains(StringDecoder.decode(5345))) {

                // get ranged page numbers as vector
                startingPageNumber
                        = Integer.valueOf(
                                pageNumString.split(StringDecoder.decode(5345))[0]);
                // Only the first two parts of a range token are used; a token with a missing end
                // throws ArrayIndexOutOfBoundsException, and non-numeric text throws
                // NumberFormatException.
                endingPageNumber
                        = Integer.valueOf(
                                pageNumString.split(StringDecoder.decode(5345))[1]);

                // A range whose start is greater than its end adds no pages.
                while (startingPageNumber <= endingPageNumber) {
                    actualPagesNumbers.add(startingPageNumber);
                    ++startingPageNumber;

                } // end inner while
                // CASE 1 : NOT RANGED page number
            } else {
                // usual case/ NOT ranged added page number
                actualPagesNumbers.add(Integer.valueOf(pageNumString));
            } // end if/else NOT ranged page number
        } // end outer for loop

        return actualPagesNumbers;
    } // end convertPagesOrderToVectors()

    /**
     *
     * @param pagesOrder long pages order string.
     * @return a short string which contains short description for the pages order.
     */
    public final String convertLongPagesOrderToShortString(final String pagesOrder) {
        String shortPagesOrder = "";
        int lastPageNum;

        final Vector<Integer> pageVector = new Vector<>();
        // pages numbers that is not ranged in a sequence
        final String[] virtualPagesNumbers = pagesOrder.split(StringDecoder.decode(5343));
        // POSSIBLE EDGE CASE : size of vector = 0
        for (final String pageNum : virtualPagesNumbers) {
            // Every token must be a plain integer; an empty input string gives one empty token and
            // throws NumberFormatException.
            pageVector.add(Integer.valueOf(pageNum));
        }// end  for

        for (int q = 0; q < pageVector.size(); q++) {

            // The last number, once reached on its own, is written alone and ends the loop.
            if (q + 1 >= pageVector.size()) {
                // needed to NOT get an out_of_range exception because
                // we are reading the numbers pairs at a time. If the last
                // page number is not in pair, then it is has no further
                // numbers in a sequence order
                shortPagesOrder += pageVector.get(q) + StringDecoder.decode(5343);
                break;
            }

            // look ahead another page
            int virtualPageNum1 = pageVector.get(q);
            int virtualPageNum2 = pageVector.get(q + 1);
            // last page number of the sequence so far
            lastPageNum = virtualPageNum1;

            // starting pages numbers sequence set to 1 page (itself)
            String startAndEndPagesNums = String.valueOf(virtualPageNum1);

            // check if the page numbers are in sequence
            while (virtualPageNum2 == lastPageNum + 1) {

                // yes it is in sequence ... lets keep forwarding to the next page
                q++;

                startAndEndPagesNums = virtualPageNum1 + StringDecoder.decode(5345);

                // update new last page number pair
                startAndEndPagesNums += virtualPageNum2;

                // Stops at the end of the vector; the outer for then increments q past the size
                // and exits.
                if (q + 1 >= pageVector.size()) {
                    break;
                }

                // update the 2 pages numbers that are being compared
                lastPageNum = virtualPageNum2;
                virtualPageNum2 = pageVector.get(q + 1);
            }

            // increase sequence to include pages numbers
            shortPagesOrder += startAndEndPagesNums + StringDecoder.decode(5343);

        } // end for

        // remove last pages orders separator
        return shortPagesOrder.substring(0, shortPagesOrder.lastIndexOf(StringDecoder.decode(5343)));
    }// end convertLongPagesOrderToShortString()

} // end PageOrderParser class
