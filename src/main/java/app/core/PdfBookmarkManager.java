package app.core;

import strings.StringDecoder;

import com.views.splitPDF.MainPanel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

/**
 *<b>Description:</b> class for managing a Pdf document bookmarks
 */
public class PdfBookmarkManager 
{
	/*
	 * *********************************************************************************************************************
	 * FIELDS
	 * *********************************************************************************************************************
	 */
	
	static Logger logger = Logger.getLogger(MainPanel.class);
	
	static ResourceBundle bundle = com.views.ProgramSettings.getBundle();
	static ResourceBundle pathsBundle = com.views.ProgramSettings.getPathsFile();
	
	/**
	 * These vectors are shared with ProgramSettings, so clearing or filling them here changes what
	 * other views see.
	 */
	Vector bookmarks = com.views.ProgramSettings.getBookmarks();
	Vector bookmarksTitles = com.views.ProgramSettings.getBookmarksTitles();
	Vector bookmarksPagesNumbers = com.views.ProgramSettings.getBookmarksPagesNumbers();
	Vector bookmarksGroups = com.views.ProgramSettings.getBookmarksGroups();
	
	/**
	 * Never read or written in the code shown.
	 */
	Map destinationPages = new HashMap();
	
	
	/*
	 * *********************************************************************************************************************
	 * METHODS
	 * *********************************************************************************************************************
	 */
	
	/**
	 * <b>Description:</b> finds the bookmarks of the pdf document in order to show them 
	 * in the arraylist of bookmarks
	 */
	public final void initPDFBookmarks(PDDocument document)
	{
		// On an IOException the vectors stay partly filled with whatever was collected before the
		// failure.
		try
		{ 
			//empty previous settings
			bookmarks.clear();
			// All four vectors are cleared together so that the same index still refers to one
			// bookmark in each.
			bookmarksTitles.clear();
			bookmarksPagesNumbers.clear();
			bookmarksGroups.clear();
			
			PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
			
			if ( outline != null && outline.getFirstChild() != null)
			{
				// A document without an outline, or with an empty one, leaves all four vectors empty.
				collectBookmarks(document, outline.getFirstChild(), 0);
			}
			else
			{
				logger.debug(StringDecoder.decode(5304));
			}
		}

		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * <b>Description:</b> collects the pdf bookmarks including vectors of the bookmarks pages numbers 
	 * groups and indexes, in proper objects of ProgramSettings class
	 */
	private void collectBookmarks(PDDocument document, PDOutlineItem outlineItem, int depth) throws IOException
	{
		//get the page "order" of each bookmark 
		List documentPages = new ArrayList();
		// The page list is rebuilt on every recursive call; a bookmark's page index is its
		// position in this list.
		document.getDocumentCatalog().getPages().getAllKids(documentPages);

		//update the vectors with the correct properties for the first bookmark found 
		int firstBookmarkPage = documentPages.indexOf(outlineItem.findDestinationPage(document));
		
		//set the different properties
		bookmarks.add(outlineItem); 
		bookmarksTitles.add(outlineItem.getTitle()); 
		// Numbers are one based; a destination not found in the list gives indexOf -1, stored as
		// 0.
		bookmarksPagesNumbers.add(firstBookmarkPage + 1); 
		// Top-level items get depth 0, their children 1, and grandchildren 2 through the recursive
		// call below.
		bookmarksGroups.add(depth); //set the deepness of the bookmark tree

		////for every kid as if they were first children recursively
		for (PDOutlineItem kid = outlineItem.getFirstChild(); kid != null; kid = kid.getNextSibling()) 
		{
			//peek the current page
			int currentPage =  documentPages.indexOf(kid.findDestinationPage(document));
			//set the different properties
			bookmarks.add(kid);
			bookmarksTitles.add(kid.getTitle());
			bookmarksPagesNumbers.add(currentPage + 1);
			// Children are recorded here, and their own first child starts a new call at depth
			// plus two.
			bookmarksGroups.add(depth + 1); //set the deepness of the bookmark tree

			PDOutlineItem innerKid = kid.getFirstChild();
			if (innerKid != null)
			{
				//call recursively
				collectBookmarks(document, innerKid, depth +2);
			}
		}

		//for every kid as if they were siblings recursively
		PDOutlineItem nextSibling = outlineItem.getNextSibling();
		// Siblings are reached by recursion, so a long flat outline uses one stack frame per
		// sibling.
		if (nextSibling != null)
		{
			//continue with the next sibling at the same depth
			collectBookmarks(document, nextSibling, depth);
		}
	}
	
	/**
	 * <b>Description:</b> generates a tree-structure of pdf bookmarks, leting the PDBox library 
	 * handle the different levels of the bokmarks in the file creation
	 */
	public final PDDocumentOutline generateBookMarksTree(PDDocument document, PDDocumentOutline currentOutline, Vector bookmarks, Vector pagesNumbers, Vector groups) 
	{
		//peek all the pages from the originating document
		List docPages = new ArrayList();
		document.getDocumentCatalog().getPages().getAllKids(docPages);

		//create a map to hold appropriate elements for the levels in the tree
		TreeMap groupsToBookmarksMap = new TreeMap();

		//if it is a new document
		if (currentOutline == null)
		{
			//create a new current outline based on the current tree of bookmarks
			currentOutline = new PDDocumentOutline();
		}

		//generate the bookmarks tree
		for (int i=0; i < groups.size(); i++)
		{
			//create a new item, add its properties and add to the current outline
			PDOutlineItem currentBookMark = new PDOutlineItem();
			// Only title, style and colour are copied; the destination is set separately below.
			PDOutlineItem currentBookMarkCopy = this.copyProperties((PDOutlineItem) bookmarks.get(i), currentBookMark);

			//get the parent group
			int currentGroup = (Integer) groups.get(i);
			// The parent is the item most recently placed at one level lower, so groups must
			// appear in tree order with no gaps.
			int parentGroup = currentGroup - 1; 
			PDOutlineItem parentItem = null;
			// When no lower group has been seen yet, for example a first entry at group 1, the
			// item goes to the root.
			if (groupsToBookmarksMap.containsKey(parentGroup))
			{
				//get the current parent item
				parentItem =  (PDOutlineItem) groupsToBookmarksMap.get(parentGroup);
			}

			//add the correct destination page
			int pageNumber = ((Integer) pagesNumbers.get(i)).intValue();
			if (pageNumber > 0)
			{
				// A page number of 3 takes docPages index 2; a number beyond the page count throws
				// IndexOutOfBoundsException.
				PDPage newPage = (PDPage) docPages.get(pageNumber - 1);
				currentBookMarkCopy.setDestination(newPage);
			}
			else if (pageNumber <= 0)
			{
				try 
				{
					PDNamedDestination dest = new PDNamedDestination();
					// Bookmarks whose page number is 0 or less get an empty named destination
					// rather than a page.
					dest.setNamedDestination("");
					currentBookMarkCopy.setDestination(dest);
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}			
			}

			// check the level in the hierarchy
			if (parentItem != null)
			{
				parentItem.appendChild(currentBookMarkCopy);
				PDOutlineItem originalItem = (PDOutlineItem) bookmarks.get(i);
				// The copy's parent is opened only when the source bookmark's parent was open.
				if (originalItem.getParent().isNodeOpen())
				{
					currentBookMarkCopy.getParent().openNode();
				}
			}
			else
			{
				//go at root level
				currentOutline.appendChild(currentBookMarkCopy);
			}

			//update the map
			groupsToBookmarksMap.put(currentGroup, currentBookMarkCopy);
		}

		currentOutline.openNode();
		return currentOutline;
	}
	
	/**
	 * <b>Description:</b> Adds the properties of the first bookmark to the second bookmark
	 * @param PDOutlineItem first
	 * @param PDOutlineItem second
	 * @return PDOutlineItem resulting bookmark after adding properties
	 */
	private PDOutlineItem copyProperties(PDOutlineItem first, PDOutlineItem second)
	{
		// Only these four properties are copied; children and destination of the first item are
		// left out.
		second.setTitle(first.getTitle());
		second.setBold(first.isBold());
		second.setItalic(first.isItalic());
		second.setTextColor(first.getTextColor());
		
		return second;
	}
	
	/**
	 * <b>Description:</b> finds the bookmark page number
	 * @param PDDocument document - the document
	 * @param PDOutlineItem bookmark - the bookmark
	 * @return int the belonging page number
	 */
	public final int getBookMarkPageNumber(PDDocument document, PDOutlineItem bookmark) throws IOException
	{
		List docPages = new ArrayList();
		document.getDocumentCatalog().getPages().getAllKids(docPages);
		// A destination page not found in the document gives 0.
		return docPages.indexOf(bookmark.findDestinationPage(document)) + 1;
	}
	
	/*
	 * *********************************************************************************************************************
	 * SEARCH METHODS
	 * *********************************************************************************************************************
	 */
	
	
	/**
	 * <b>Description:</b> returns the index of the bookmark in the program bookmarks vector
	 * that has the same title and destination page as the given bookmark
	 * @param pdfDocument
	 * @param bookmarkToFind
	 * @return int the index, or -1 if not found
	 */
	public final int getBookmarkIndexSlow(PDDocument pdfDocument, PDOutlineItem bookmarkToFind) throws IOException
	{
		//get all the document bookmarks
		Vector program_settings_bookmarks = com.views.ProgramSettings.getBookmarks();

		//get all the document pages
		List docPages = new ArrayList();
		pdfDocument.getDocumentCatalog().getPages().getAllKids(docPages);

		//get the searched bookmark parent (the bookmark the user clicked onto)
		String bookmarkTitle = bookmarkToFind.getTitle();
		// Matching is by title and page index, so two bookmarks sharing both return the first
		// index.
		int destinationPageIndex = docPages.indexOf(bookmarkToFind.findDestinationPage(pdfDocument));

		String tempBookMarkTitle;
		int tempPageIndex;

		//look into the whole bookmarks list to see if previous bookmark and destination matches the specified one
		for (int i=0; i < program_settings_bookmarks.size(); i++)
		{
			//for every PDPage peek the current title
			tempBookMarkTitle = ((PDOutlineItem) program_settings_bookmarks.get(i)).getTitle();
			//peek the desination page
			tempPageIndex =  docPages.indexOf(((PDOutlineItem) program_settings_bookmarks.get(i)).findDestinationPage(pdfDocument));

			//check if this is the outline bokmark
			if (bookmarkTitle.equals(tempBookMarkTitle) && destinationPageIndex == tempPageIndex)
			{
				// The destination page of every stored bookmark is resolved on each pass, which is
				// why this search is slow.
				return i;
			}
		}

		return -1;
	}
	

	/**
	 * <b>Description:</b> returns the index of bookmark in the bookmarks vector of this class
	 * 
	 * @param bookmarkToFind
	 * 
	 * @return int the index
	 */
	public final int getBookmarkIndex(PDOutlineItem bookmarkToFind)
	{
		//get all the document bookmarks
		Vector program_settings_bookmarks = com.views.ProgramSettings.getBookmarks();

		Iterator iter = program_settings_bookmarks.iterator();

		while (iter.hasNext())
		{
			PDOutlineItem bmark = (PDOutlineItem) iter.next();

			// Items are matched by identity of their underlying objects, not by title or page.
			if (bmark.getCOSDictionary() == bookmarkToFind.getCOSDictionary() 
					&& bmark.getCOSObject() == bookmarkToFind.getCOSObject() 
					)
			{
				// indexOf compares with equals, so with equal items in the vector it can return an
				// earlier index than the match.
				return program_settings_bookmarks.indexOf(bmark);
			}
		}

		return -1;
	}
} //end of PdfBookmarkManager class
