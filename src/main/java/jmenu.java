/*
 * Shows a collapsible tree menu. Its entries are read from applet parameters into the Item array,
 * depth-first. addFolder fills Item, initConnectors works out the tree lines, createTree lists the
 * visible rows in I, and paintTree draws those rows into an off-screen image that paint copies to
 * the screen. Mouse handlers redraw single rows for hover highlighting. A click opens the entry's
 * page and calls findMyFolder, which changes entry icon codes to open or close folders, then
 * rebuilds the row list. The scrollbars move everything through the BufferX and BufferY offsets.
 * Two checks at the end of init compare the "theCmdline" parameter with the date and the menu
 * contents, and open error1.htm when they fail.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Scrollbar;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.StringTokenizer;

public class jmenu extends Applet implements MouseListener, MouseMotionListener, Runnable { 
	/**
	 * Both scrollbars start with range 0 to 100; resizeScrollbars later sets their maximum from
	 * the menu size and hides them when the menu fits.
	 */
	Scrollbar vert = new Scrollbar(Scrollbar.VERTICAL, 0, 20, 0, 100);
	Scrollbar horiz = new Scrollbar(Scrollbar.HORIZONTAL, 0, 20, 0, 100);
	Label copyrightStatement = new Label("© Copyright Example Software Ltd. 2002");
	//  jmenu	class	
	Color	TEXT_HILIGHT;
	Color	TEXT_NORMAL;
	Color	BACK_GROUND;
	Color	CONNECTORS;
	Color	UNDER_LINE;
	Font	NAME_FONT;
	Font	COPY_FONT;
	/**
	 * Row height in pixels and also the indent per nesting level; every x and y in the drawing
	 * code is a multiple of it.
	 */
	int		SPACING    = 16;
	int		VERT_MOD   = 3;
	int		HORIZ_MOD  = 2;
	int		Num_Entries = 650;
	/**
	 * Scroll offsets, 0 or negative (minus the scrollbar value), added to every drawn coordinate.
	 */
	int		BufferX;
	int		BufferY;
	/**
	 * Number of visible rows below the root row, set by createTree.
	 */
	int		MaxLevel;
	/**
	 * Screen row index, not Item index, of the row last drawn highlighted.
	 */
	int		oldItem;
	int		AppletY;
	int		AppletX;
	/**
	 * Index into Item of the selected entry; myNext and myPrev step it and findMyFolder opens the
	 * folders above it.
	 */
	int		currentSelection;
	int		myYOffset;
	int		myFolders;
	int		myItems;
	int		totalItems;
	int		myWidth;
	int		myFontSize;
	String	string;
	String	DEFAULT_HTM;
	String	MY_COMMAND_LINE;
	String	tempString;
	String  tempString2;
	String  dayString;
	String  monthString;
	String  dayString2;
	String  monthString2;
	String	MY_LOCATION;

	// demo settings
	String	DemoName = "Lite version";
	int		DemoNumber = 69;

	//	Graphics
	Image		buffer  = null;
	Graphics	b;
	Image[]		Icon  = new Image[16];
	entry[]		Item  = new entry[Num_Entries]; // number of lines in the menu (all subfolders included)
	/**
	 * Maps each screen row to an Item index; the first -1 ends the visible list and stops
	 * paintTree's loop.
	 */
	int[]		I     = new int[Num_Entries];

	//	Misc
	URL			url;
	Thread		thread;
	Thread		extraThread;
	killThread killThread;
	MediaTracker tracker;
   
	public void start() {
		// The thread only waits for the icons and then rebuilds the tree, so images that load late
		// still get drawn.
		thread = new Thread(this);
		thread.start();
	}
   	public void stop() {
		thread = null;
	}
	public void destroy() {
	}

	// ********* startup ************
	public void init() {
		// jmenu	
		TEXT_NORMAL    = setParmColor(getParameter("color-text"),       Color.black);
		BACK_GROUND    = setParmColor(getParameter("color-background"), Color.white);
		// These fallbacks read colours set on the lines above, so their order matters: without
		// color-connectors the lines are drawn in the background colour, and without
		// color-highlight hovering shows no change.
		CONNECTORS     = setParmColor(getParameter("color-connectors"), BACK_GROUND);
		TEXT_HILIGHT   = setParmColor(getParameter("color-highlight"),  TEXT_NORMAL);
		UNDER_LINE     = setParmColor(getParameter("color-under-line"), BACK_GROUND);
		DEFAULT_HTM    = getParameter("defaultHtm");
		MY_LOCATION    = getParameter("myLocation");
		// A non-numeric value throws NumberFormatException out of init.
		SPACING   = getParameter("spacing") == null  ?  SPACING  : Integer.parseInt(getParameter("spacing"));
		VERT_MOD  = getParameter("VERT_MOD") == null ?  VERT_MOD : Integer.parseInt(getParameter("VERT_MOD"));
		HORIZ_MOD = getParameter("HORIZ_MOD") == null ?  HORIZ_MOD : Integer.parseInt(getParameter("HORIZ_MOD"));
		MY_COMMAND_LINE = getParameter("theCmdline"); // security code, checked in secureIt and secureItDemoVersion
		copyrightStatement.setAlignment(Label.CENTER);
		myWidth = getSize().width;
		if(myWidth > 150) {
			myFontSize = 12;
		} else {
			myFontSize = 10;
			copyrightStatement.setText("© Example 2002");
		}
		COPY_FONT = new Font("Arial", Font.PLAIN, myFontSize);        // copyright
		copyrightStatement.setFont(COPY_FONT);
		copyrightStatement.setBackground(BACK_GROUND);
		copyrightStatement.setForeground(TEXT_NORMAL);
		setLayout(null);
		add(copyrightStatement);
		// With a null layout the label takes the bottom 20 pixels, the vertical bar the right 15
		// pixels above it, and the horizontal bar the 15 pixels above the label.
		copyrightStatement.reshape(0,getSize().height - 20,getSize().width,20);
		add(vert);
		vert.reshape(getSize().width - 15,0,15,getSize().height - 20);
		add(horiz);
		horiz.reshape(0,getSize().height - 35,getSize().width - 15,15);

		tracker	= new MediaTracker(this);
		AppletX	= 400;
		AppletY	= 1000;
		// The buffer has a fixed size of 400 by 1000, so anything drawn outside it is cut off,
		// whatever the applet size.
		buffer	= createImage(AppletX,AppletY);
		b		= buffer.getGraphics();
		currentSelection = 0;

		// set the font used in menu
		String font;
		font = getParameter("font-name-size");
		if (font != null) {
			// Expects "name,size", for example "Arial,11"; a missing or non-numeric size throws
			// here.
			StringTokenizer to = new StringTokenizer(font,",");
			String name		   = to.nextToken();
			int size  = Integer.parseInt(to.nextToken());
			NAME_FONT = new  Font(name, Font.PLAIN, size);
			b.setFont(NAME_FONT);
		}

		// load the icons given as parameters
		for (int x = 0; x < 15; x++) { // icons 0 - 14
		try {
			string	= getParameter("icon" + x);
			if (string == null) {
				break;
			}
			Icon[x] = getImage(getDocumentBase(), string);
			showStatus("Loading icons");
			tracker.addImage(Icon[x],0);
			} catch (Exception ax) {
			debug("Error loading Icons: "+x);
		}
	}

	//read	file-names from the menu program
	Num_Entries = 0;
	// Reading starts with the parameters "/1", "/2", ... at level -1, so Item[0] comes from "/1"
	// and acts as the root row.
	addFolder(-1,"");				   
	initConnectors();
	// Hides every row except the root until createTree builds the real list.
	for (int i = 1;i < I.length;i++) {
		I[i] = -1;       // set the I[?] Index values for rows to be shown, -1 do not show 
	}
	I[0] = 0;         // Always show root folder; always start row 1 
	// set the start page
	String Starter = getParameter("start-page");
	int folder = 0;
	// The start-page value must be "?" followed by the entry's Location; the match nearest the end
	// wins and its page is opened at once.
	for (int i = Num_Entries - 1; i > 0; i--) {
		if( Starter != null && Starter.equals("?" + Item[i].Location ) && Item[i].Location != ""){
			
		showDocument(Item[i].Location,Item[i].Target);
			
			folder = Item[i].Folder - 1;
			for (int j = i;j >= 0;j--) {
			
				if (Item[j].Folder == folder && Item[j].Icon < 4) {
					folder = Item[j].Folder - 1;
				}
			}
		break;
		}
	}

	createTree();

	addMouseListener(this);
	addMouseMotionListener(this);
	int f;
	for (f = Num_Entries - 1; f > 0; f--) {
		if(Item[f].Icon > 0) myFolders++; // count the entries whose icon is not 0
		totalItems = 22;
	}
	paintTree();
	resizeScrollbars();

	// security
	secureIt(MY_COMMAND_LINE);
	secureItDemoVersion();
}
	// ********* reads the menu entries from the applet parameters *************
	public void addFolder(int Level,String Folder) {
		// Reads "<Folder>/1", "<Folder>/2", ... until one is missing. Each value is
		// "icon,name[,location[,target[,status]]]". An entry with an icon below 4 is a folder, and
		// the method recurses into "<Folder>/<Name>" before reading the next sibling, so every
		// folder is directly followed by its contents.
		int Num = 1;String Name, icon, Location, Target, Status;
		while(true) {
			string	= getParameter(Folder + "/" + Num);
			if (string == null) {
				return;
			}	
			StringTokenizer to = new StringTokenizer(string,",");
			icon  = to.nextToken();
			Name = to.nextToken();
			if (to.hasMoreTokens()){
				Location = to.nextToken();
			} else {
				Location = "";
			}

			if (to.hasMoreTokens()){
				Target = to.nextToken();
			} else {
				Target = "";
			}

			if (to.hasMoreTokens()){
				Status = to.nextToken();
			} else {
				Status = "";
			}
			// Item is never bounds-checked here, so more parameters than the array holds throw
			// ArrayIndexOutOfBoundsException.
			Item[Num_Entries] = new entry(""+Level,icon,Location,Target,Name,Status);
			Num_Entries++;
			Num++;
			
			if (Integer.parseInt(icon) < 4) { //Icon 0-3 folder, 4-15 last item icon;
				addFolder(Level + 1,Folder + "/" + Name);
			}
		}
	} // end of addFolder
	// ********* thread*****************
	public void run() {
		try {
			// Blocks until every icon added under ID 0 has loaded or failed.
			tracker.waitForID(0);
		} catch (InterruptedException e) {
			debug("Media tracker error: "+e);
			return;
		}
		// The rebuild is posted to the AWT event thread so it does not draw into the shared buffer
		// at the same time as the event handlers.
		EventQueue.invokeLater(this::createTree);
	}
	// ********* thread*****************
	
	public void initConnectors() {
		int lastConnector;
		// Walks upward from the last entry, giving each entry at its own level a 3 (corner) when
		// the entry below has no line at that level, else a 2 (tee). It then marks a 1 (straight
		// line) at that level on the entries above it, up to the nearest one at a shallower level.
		// Example: A(0), B(1), C(1), D(0) gives C a 3 and B a 2 at level 1, and D a 3 at level 0.
		for (int i = Num_Entries - 1; i > 0; i--) {

			try {
				// Past the last entry Item[i + 1] is null; the catch turns that into 0, so the
				// last entry always gets a corner.
				lastConnector = Item[i + 1].Connector[Item[i].Folder];
			} catch (Exception e) {
				lastConnector = 0;
			}
			if(lastConnector == 0) { // no entry below at this level: last item of the folder
				Item[i].Connector[Item[i].Folder] = 3;
			} else {
				Item[i].Connector[Item[i].Folder] = 2;
			}

			// This also sets 1 on same-level siblings above, but those are visited later in the
			// downward walk and get overwritten with 2 or 3.
			for (int j = i - 1; j > 0 && Item[i].Folder <= Item[j].Folder; j--) {
				Item[j].Connector[Item[i].Folder] = 1;
			}
		}
	}
  
	// ********* builds the list of visible rows *************
	public void createTree() {
		// Row 0 always stays the root. Rows 1 and up get each entry in order, except that the
		// contents of a closed folder (icon 0 or 2) are skipped. If the root itself is closed, no
		// row after 0 is added.
		int i = 1;
		int level = 0;
		int Cur_Folder = 0;
		while (i < Num_Entries && Item[0].Icon != 0) {	
			level++;
			I[level] = i;
			if ((Item[i].Icon == 0) || (Item[i].Icon == 2)) { // closed folder, skip its contents
				Cur_Folder = i++;

				// Skips every following entry nested deeper than the closed folder, which works
				// because addFolder stores contents right after their folder.
				while (i < Num_Entries && Item[i].Folder > Item[Cur_Folder].Folder) {
					i++;
					if (i >= Num_Entries) {
						break;
					}
				}
			} else {
				i++;
			}
		}
		MaxLevel = level;
		// Clears the rows left over from an earlier, longer list so paintTree stops at the right
		// place.
		for (i = level + 1;i <= Num_Entries;i++) {
			I[i] = -1;     // rows set to -1 are not drawn
		}		
		paintTree();
  }
	// ********* draws the visible rows into the off-screen buffer *************
	public void paintTree() {  
		try {
			b.setColor(BACK_GROUND);
			b.fillRect(0,0,AppletX,AppletY);
			for (int i = 0;I[i] != -1;i++) {
				b.setColor(CONNECTORS);
				// Draws one 16-pixel cell per level up to the entry's own; the root's level is -1,
				// so it gets no lines. Codes: 1 is a full vertical line, 2 is a full vertical line
				// plus a stub to the right, 3 is the top half plus the stub.
				for (int j = 0;j <= Item[I[i]].Folder;j++) {
					switch (Item[I[i]].Connector[j]) {
						case 1:
							b.drawLine(j * SPACING + SPACING / 2  + BufferX,SPACING * i + BufferY,j * SPACING + SPACING / 2 + BufferX,SPACING * i + SPACING + BufferY);
							break;

						case 2:
							b.drawLine(j * SPACING + SPACING / 2 + BufferX,SPACING * i + BufferY,j * SPACING + SPACING / 2  + BufferX,SPACING * i + SPACING + BufferY);
							b.drawLine(j * SPACING + SPACING / 2 + BufferX,SPACING * i + SPACING / 2 + BufferY,j * SPACING + SPACING + BufferX,SPACING * i + SPACING / 2  + BufferY);
							break;

						case 3:
							b.drawLine(j * SPACING + SPACING / 2 + BufferX,SPACING * i + BufferY,j * SPACING + SPACING / 2 + BufferX,SPACING * i + SPACING / 2 + BufferY);
							b.drawLine(j * SPACING + SPACING / 2 + BufferX,SPACING * i + SPACING / 2 + BufferY,j * SPACING + SPACING + BufferX,SPACING * i + SPACING / 2 + BufferY);
							break;
					}
				}

			if (Icon[Item[I[i]].Icon] != null) {
				// Icons sit one SPACING right of the entry's indent. For example, with SPACING 16,
				// a level-1 entry in row 3 gets its icon at x 32, y 48, before scrolling.
				b.drawImage(Icon[Item[I[i]].Icon],Item[I[i]].Folder * SPACING + SPACING + BufferX,SPACING * i + BufferY, this);
			}
			
				if (oldItem == i){
					if((Item[I[oldItem]].Location != ""))  {
					}
					b.setColor(TEXT_NORMAL);
				} else {
					b.setColor(TEXT_NORMAL);
				}

				// entries pointing at lite_1.htm are greyed out
				String outputStringFileCheck = Item[I[i]].Location;
				if (outputStringFileCheck.lastIndexOf("lite_1.htm") != -1)
					b.setColor(Color.lightGray);

				// The text starts 20 pixels after the icon and its baseline is 13 pixels below the
				// row top.
				b.drawString(Item[I[i]].Name,Item[I[i]].Folder * SPACING + SPACING + 20 + BufferX,SPACING * i + 13 + BufferY);
			}

			// Icon 0 on the root means it is closed, so only this message shows; mouseClicked
			// opens defaultHtm when this area is clicked.
			if (Item[0].Icon == 0) {
				b.setColor(TEXT_NORMAL);
				b.drawString("JMenu has no Items", 5, AppletY - 25);
			}
	
			// Draw copyright seperator line
			b.setColor(TEXT_NORMAL);
			b.drawLine(0,getSize().height - 21,getSize().width,getSize().height - 21);
			repaint();
			resizeScrollbars();
			repaint();
		} catch (Exception ax) {
			debug("Error painting menu: "+ax);
		}
	} // end of paintTree
  
	public void mousePressed(MouseEvent e) { }
	public void mouseEntered(MouseEvent e) { }

	// ********* mouse exit event *************
	public void mouseExited(MouseEvent e) {
	int y = e.getY();
		// The row under the pointer is (y - BufferY) / SPACING. If it is a real row, the last
		// highlighted row is redrawn in the normal colour over the highlight, and oldItem moves to
		// the row under the pointer.
		if (I[(y - BufferY) / SPACING] != -1) { // -1 do not paint as it does not exsist
			try {
				b.setColor(TEXT_NORMAL);
				String outputStringFileCheck = Item[I[oldItem]].Location;
				if (outputStringFileCheck.lastIndexOf("lite_1.htm") != -1)
					b.setColor(Color.lightGray);

			
				b.drawString(Item[I[oldItem]].Name,Item[I[oldItem]].Folder * SPACING + SPACING + 20 + BufferX,SPACING * oldItem + 13 + BufferY);
				oldItem = (y - BufferY) / SPACING;
				repaint();
				showStatus("");
			} catch (ArrayIndexOutOfBoundsException ae) {
				debug("Array Index Out Of Bounds error in mouse Exited: "+ae);
			}
		}
		
		// Below the last row, the old row is only redrawn in the normal colour, and oldItem is
		// kept.
		if (I[(y - BufferY) / SPACING] == -1) {
			b.setColor(TEXT_NORMAL);

			String outputStringFileCheck = Item[I[oldItem]].Location;
			if (outputStringFileCheck.lastIndexOf("lite_1.htm") != -1)
				b.setColor(Color.lightGray);
				
			b.drawString(Item[I[oldItem]].Name,Item[I[oldItem]].Folder * SPACING + SPACING + 20 + BufferX,SPACING * oldItem + 13 + BufferY);

			repaint();
		}
	}

	public void mouseDragged(MouseEvent e) { }
	public void mouseReleased(MouseEvent e) { }

	// ********* mouse clicked *************
	public void mouseClicked(MouseEvent e) {
		try {
		int y = e.getY();
				
		// The no-items message sits near the bottom, so a click there on a closed root opens the
		// default page in frame "main".
		if (Item[0].Icon == 0 && y > AppletY - 30) {
			showDocument(DEFAULT_HTM,"main");
		}
		
		// Turns the click height into a screen row, for example y 50 with SPACING 16 and no
		// scrolling gives row 3.
		int myVar = (y - BufferY) / SPACING;
		if (myVar > Num_Entries)
			return;
		if (I[myVar] == -1)
			return;
		if(I[myVar] >= 0) {
			// A folder (icon 0-3) opens a page only when it has a location; other entries always
			// open theirs.
			if( Item[I[myVar]].Icon < 4) { // folder bitmaps
				if (Item[I[myVar]].Location != "") // only folders with a location
				showDocument(Item[I[myVar]].Location,Item[I[myVar]].Target);	
			} else { // all other bitmaps show their htm pages
				showDocument(Item[I[myVar]].Location,Item[I[myVar]].Target);
			}
		}
		
		// Matches by reference to turn the screen row back into an Item index.
		for (int i = 0; i < Num_Entries; i++) { // search for the clicked entry
			
			if (Item[i] ==  Item[I[myVar]])
			{
				currentSelection = i;
				break;
			}
		}
		
		// A click on a folder row other than the root jumps to the next non-folder entry and opens
		// its page, with the scroll reset to the top.
		if (myVar > 0)
		if ((Item[I[myVar]].Icon == 1) || (Item[I[myVar]].Icon == 0) || (Item[I[myVar]].Icon == 3) || (Item[I[myVar]].Icon == 2))
		{
			BufferY = 0;
			BufferX = 0;
			vert.setValue(0);
			horiz.setValue(0);
			myNext();
		}
		// Reopens the folders that hold the new selection and rebuilds the rows, so a click on a
		// folder expands it.
		findMyFolder();
		createTree();
	} catch (ArrayIndexOutOfBoundsException ax) {
		debug("Array Index Out Of Bounds error: "+ax); 
		}
	}
	// ********* end of mouse clicked *************

	// ********* resize scrollbars***********************begin
	public void resizeScrollbars() {
		int lastRow = 0;
		int minHeight = 0;
		int menuHeight = 0;
		int heightDifference = 1;
		int longestString = 0;
		int horizMax = 0;
		int horizMin = 0;
		int thisStringLength = 0;

		// lastRow ends as the number of visible rows, root included.
		for (int i = 0; i < I.length - 1; i++) {
			if (I[i] == -1) 
			{
				lastRow = i;
				break;
			}	
		}
		// Vertical range is the overflow beyond height minus 60. For example, 40 rows of 16 pixels
		// in a 400-pixel applet give 640 - 340 = 300, so the maximum is 310 and the block step is
		// 62.
		menuHeight = lastRow * SPACING;
		minHeight = (getSize().height - 60); 
		heightDifference = menuHeight - minHeight;
		if (heightDifference > 1) {
			vert.setMaximum(heightDifference + 10);
			vert.setBlockIncrement(vert.getMaximum() / 5);
			vert.show();
		} else {
			vert.setMaximum(10);
			vert.hide();
		}
		
		longestString = 0;
			FontMetrics FontDetails = b.getFontMetrics();
			for (int i = 0; i < I.length - 1; i++) 
				{		
					if (I[i] != -1) 
				{
				// Row width is text width plus indent, icon cell and the 20-pixel gap, the same
				// offsets paintTree uses.
				thisStringLength = FontDetails.stringWidth(Item[I[i]].Name) + (Item[I[i]].Folder * SPACING + SPACING + 20);
				if (thisStringLength > longestString) {
					longestString = thisStringLength;
				}	
				}
			}
		horizMin = getSize().width - 25;
		horizMax = longestString - horizMin;			
		if (horizMax > 1) {
			horiz.setMaximum(horizMax + 10);
			horiz.show();
		} else {
			horiz.setMaximum(10);
			horiz.hide();
		}
		
		// The horizontal bar gives up the 15 pixels under the vertical bar only while that bar is
		// shown.
		if(vert.isVisible())
		horiz.reshape(0,getSize().height - 35,getSize().width - 15,15);
		else
		horiz.reshape(0,getSize().height - 35,getSize().width,15);		
		
		repaint();
	}
	// ********* resize scrollbars***********************end


	// ********* find which item the mouse is over              *************
	public void mouseMoved(MouseEvent e) {
		try {
		int y = e.getY();
		// Hovering draws the new row in the highlight colour over the old text and redraws the
		// previous row in the normal colour; the status bar shows the entry's Status.
		if (I[(y - BufferY) / SPACING] != -1) { // -1 do not paint
			if ((y - BufferY) / SPACING != oldItem) {
				if(I[oldItem] != -1) {
					b.setColor(TEXT_NORMAL);
					String outputStringFileCheck = Item[I[oldItem]].Location;
					if (outputStringFileCheck.lastIndexOf("lite_1.htm") != -1)
						b.setColor(Color.lightGray);
					b.drawString(Item[I[oldItem]].Name,Item[I[oldItem]].Folder * SPACING + SPACING + 20 + BufferX,SPACING * oldItem + 13 + BufferY);
					repaint();
				} // END if(I[oldItem] != -1)
				// oldItem holds the screen row, so after scrolling it refers to whatever entry is
				// now drawn in that row.
				oldItem = (y - BufferY) / SPACING;
				b.setColor(TEXT_HILIGHT);
				b.drawString(Item[I[oldItem]].Name,Item[I[oldItem]].Folder * SPACING + SPACING + 20 + BufferX,SPACING * oldItem + 13 + BufferY);
				repaint();
				showStatus(Item[I[(y - BufferY) / SPACING]].Status);
			} // END if ((y - BufferY) / SPACING != oldItem)
			
			if ((y - BufferY) / SPACING == oldItem)
			{
				b.setColor(TEXT_HILIGHT);
				b.drawString(Item[I[oldItem]].Name,Item[I[oldItem]].Folder * SPACING + SPACING + 20 + BufferX,SPACING * oldItem + 13 + BufferY);
				repaint();
				showStatus(Item[I[(y - BufferY) / SPACING]].Status);
			} // END if ((y - BufferY) / SPACING == oldItem)
			
			// mouse near the top or bottom edge
			if( Item[0].Icon == 1) { // menu is open
				if(y > AppletY - SPACING && // bottom of screen
					BufferY > - (SPACING * MaxLevel- (AppletY - SPACING)) ) { // end of list
				}
				if(y < 10 && // top of screen 
					BufferY < 0) {
				}
				if(BufferY > 0) { // reached the top
				}
			} else if(y > AppletY - 20) {
				showStatus("");
			}
			
		} // end of if (I[(y - BufferY) / SPACING] != -1)
		
		
		// When moving below the last row, the highlight is taken off but oldItem is kept.
		if ((I[(y - BufferY) / SPACING] == -1) && (I[oldItem] != -1))
		{
			b.setColor(TEXT_NORMAL); 
				String outputStringFileCheck = Item[I[oldItem]].Location;
				if (outputStringFileCheck.lastIndexOf("lite_1.htm") != -1)
					b.setColor(Color.lightGray);
				
			b.drawString(Item[I[oldItem]].Name,Item[I[oldItem]].Folder * SPACING + SPACING + 20 + BufferX,SPACING * oldItem + 13 + BufferY);
			repaint(); 
		}
		
	}
	catch (ArrayIndexOutOfBoundsException ax)
	{
		debug("Array Index error at Mouse moved: "+ax);
	}
  }

	// ********* parses a six digit hex colour, falls back to the given colour ******
	public Color setParmColor(String string,Color color) {
		// Each character is looked up without regard to case in the 16 hex digits, and pairs
		// become red, green and blue. For example, "ff8000" gives (255, 128, 0). A character that
		// is not a digit counts as 0, and a null value or one that is not six characters long
		// returns the fallback unchanged.
		int[] hex = new int[6];
		String h = "0123456789abcdef";
		if (string != null && string.length() == 6) {
			for (int i = 0;i < 6;i++) {
				for (int j = 0;j < 16;j += 1) {
					if (Character.toLowerCase(string.charAt(i)) == h.charAt(j)) {
						hex[i] = j;
					}
				}
			}
			color = new Color(hex[0] * 16 + hex[1],hex[2] * 16 + hex[3],hex[4] * 16 + hex[5]);
		}
		return color;
	}

	public String[][] getParameterInfo() {
		// Describes the parameters through the standard Applet getParameterInfo: name, type and
		// sample value.
		String[][] info = {
			{"color-highlight", "COLOR",  "#123456"},
			{"color-text",      "COLOR",  "#123456"},
			{"color-background","COLOR",  "#123456"},
			{"color-connectors","COLOR",  "#123456"},
			{"color-under-line","COLOR",  "#123456"},
			{"!font-name-size", "FONT ",  "Helvetica,12"},
			{"spacing"     ,    "int  ",  "18"},
			{"icon[0-?]"        ,"IMAGE",  "icons/me.gif"},
			{"theCmdline"      ,"String",  "CommandLine"},
			{"[folder name]/[1-?]","Item in menu","Icon,Name,URL,Target,Status bar"} 
		};
		return info;
	}
	
	// ********* dynamic methods from here down ***********
  
	public void setTEXT_NORMAL(String string) {
		// Each colour setter keeps the old colour for a bad value and repaints at once, except
		// setUNDER_LINE.
		TEXT_NORMAL = setParmColor(string,TEXT_NORMAL);
		paintTree();
	}
  
	public void setBACK_GROUND(String string) {
		BACK_GROUND = setParmColor(string,BACK_GROUND);
		paintTree();
	}
  
	public void setCONNECTORS(String string) {
		CONNECTORS = setParmColor(string,CONNECTORS);
		paintTree();
	}
  
	public void setTEXT_HILIGHT(String string) {
		TEXT_HILIGHT = setParmColor(string,TEXT_HILIGHT);
		paintTree();
	}
  
	public void setUNDER_LINE(String string) {
		UNDER_LINE = setParmColor(string,UNDER_LINE);
	}

	public void setSPACING(String string) {
		try {
			// A non-numeric value is ignored. A valid one resets scrolling to the top-left,
			// because the offsets were in units of the old row height.
			SPACING	= Integer.parseInt(string);
			BufferY	= 0;
			BufferX	= 0;
			paintTree();
		} catch (Exception e) {
			return;    
		}
	}  
   
	public void setFONT_SIZE(String string) {
		// A null value gives size 14; a non-numeric one throws NumberFormatException.
		int size  = string == null ? 14 : Integer.parseInt(string);
		NAME_FONT = new Font("Helvetica", Font.PLAIN, size);
		b.setFont(NAME_FONT);
		paintTree();
	}
  
	// eliminates flicker
	public void update(Graphics g) {
		// Skips the background clear that the default update does before paint; the buffer covers
		// the area anyway.
		paint(g);
	}
  
	public void debug(String string) {
		System.out.println(string);
	}

	public String getAppletInfo() {
		return "\t JMenu";
	}

	public void paint(Graphics g) {
		// AppletY starts at 1000, so the first paint at any other height updates it and rebuilds
		// the tree.
		if (AppletY != getSize().height) {
			AppletY = getSize().height;
			createTree();
		}
		g.drawImage(buffer,0,0,null);
	}

	// ********* show URL document***********************begin
	public void showDocument(String L,String T) {
		String Path;
	
		// Links starting with "http" or "mail" are used as they are; all others get myLocation
		// prepended.
		if (L.startsWith("http") || L.startsWith("mail")) {
			Path = "";
		} else {
			Path = MY_LOCATION;
		}
		
		try {
			url  = new URL(Path + L);
		} catch (MalformedURLException e) {
			showStatus("Malformed URL");
			debug("Malformed URL error: "+e);
			return;
		}
		getAppletContext().showDocument(url,T);
	}
	// ********* show URL document***********************end
	 
	public void secureIt (String MY_COMMAND_LINE) {
		debug	("Lite version 1.0.0.1");
		Date sysDate = new Date();
		
		try {
			// Verify the day of the month.
			tempString = MY_COMMAND_LINE;
			// A missing command line throws NullPointerException here and lands in the catch; a
			// short one is replaced so that the character reads below stay in range.
			if (tempString.length() < 10){ // short command line: force an invalid code
				MY_COMMAND_LINE = "InvalidCommandLine";
				
			}
			
			// Date.getMonth counts from 0, hence the +1. Single digits are padded below, so the
			// 5th becomes "05".
			dayString = Integer.toString(sysDate.getDate());
			monthString = Integer.toString(sysDate.getMonth() + 1);
			// Two characters at fixed positions of the command line must equal the day, and two
			// others the month, compared without regard to case.
			tempString = String.valueOf(MY_COMMAND_LINE.charAt(7));
			tempString2 = String.valueOf(MY_COMMAND_LINE.charAt(4));
			dayString2 = tempString + tempString2;
			tempString = String.valueOf(MY_COMMAND_LINE.charAt(6));
			tempString2 = String.valueOf(MY_COMMAND_LINE.charAt(2));
			monthString2 = tempString + tempString2;
			if (dayString.length() == 1) {
				dayString = "0" + dayString;				
			}
			if (monthString.length() == 1) {
				monthString = "0" + monthString;
			}
		} catch (Exception x) {
			// The two sides get different fillers, so any failure above makes both checks below
			// fail.
			debug("Security date error: "+x);
			dayString = "xxx";
			dayString2 = "yyy";
			monthString = "xxx";
			monthString2 = "yyy";
		}
			
		tempString2 = "error 1";	
		// Each failed check opens error1.htm in the current frame, so a code with both parts wrong
		// triggers two page loads.
		if (dayString.equalsIgnoreCase(dayString2)) {
			tempString = "days valid";
			debug("Days valid");
		} else {
			showDocument("error1.htm", "_self");
			tempString = "days invalid";
			debug("Invalid security code: error MMSE01");
		}
			
		if (monthString.equalsIgnoreCase(monthString2)) {
			tempString2 = "months valid";
		} else {
			showDocument("error1.htm", "_self");
			tempString2 = "months invalid";	
			debug("Invalid security code: error MMSE02");
		}
			
	}

	
	public void secureItDemoVersion () {
		
		debug("Lite version 1.0.0.1D");
		// check for command line required
		String testString = MY_COMMAND_LINE;
		// Three checks run in turn: the command line must contain "Demo", the root entry's name
		// must contain "Lite", and entry DemoNumber's location must contain "lite_1.htm". The
		// first failure opens error1.htm.
		if (testString.indexOf("Demo") != -1) {
			String outputString = Item[0].Name;
			debug(outputString);
			// check for correct name
			if (outputString.lastIndexOf("Lite") != -1) {
				debug("name match");
				// entry DemoNumber must point at lite_1.htm
				String outputStringFileCheck = Item[DemoNumber].Location;
				if (outputStringFileCheck.lastIndexOf("lite_1.htm") != -1)
				{
					  debug("Check match");
				}
				else
				{
					showDocument("error1.htm", "_self");
					debug("Invalid security code: error MMSED03");
					debug(Item[DemoNumber].Location);
					debug(Integer.toString(DemoNumber)); 
					
				}
			} else {
				showDocument("error1.htm", "_self");
				debug("Invalid security code: error MMSED02");
			}
		} else {
			showDocument("error1.htm", "_self");
			debug("Invalid security code: error MMSED01");
		}
	} 
	
	public void myNext() { // skip folders

		
		// Steps forward one entry, then up to three more times past folder entries (icon 0-3),
		// clamping at the last entry each time. For example, from 4, with 5 and 6 folders and 7 an
		// item, it lands on 7 and opens its page. More than three folders in a row leave the
		// selection on a folder.
		currentSelection++;
		if(currentSelection > Num_Entries - 1)
		currentSelection = Num_Entries -1;
		// Scrolling is reset only when the first step lands on a folder.
		if(Item[currentSelection].Icon == 0 || Item[currentSelection].Icon == 1 || 
		Item[currentSelection].Icon == 2 || Item[currentSelection].Icon == 3) {
		currentSelection++; 
		BufferY = 0; // reset the scroll position
		BufferX = 0;
		vert.setValue(0);
		horiz.setValue(0);
		}
		if(currentSelection > Num_Entries - 1)
		currentSelection = Num_Entries -1;
		if(Item[currentSelection].Icon == 0 || Item[currentSelection].Icon == 1 || 
		Item[currentSelection].Icon == 2 || Item[currentSelection].Icon == 3) {
		currentSelection++; 
		}
		if(currentSelection > Num_Entries - 1)
		currentSelection = Num_Entries -1;
		if(Item[currentSelection].Icon == 0 || Item[currentSelection].Icon == 1 || 
		Item[currentSelection].Icon == 2 || Item[currentSelection].Icon == 3) {
		currentSelection++;
		}
		if(currentSelection > Num_Entries - 1)
		currentSelection = Num_Entries -1;
		if(currentSelection > Num_Entries - 1) { // don't go past last show last string
			currentSelection = Num_Entries -1;
		} else {
			if (Item[currentSelection].Location != "") // only entries with a location
			showDocument(Item[currentSelection].Location, Item[currentSelection].Target);
		}
		findMyFolder();
		createTree();

	} 

	public void myPrev() { // skip folders
		// The same walk as myNext, but backward and clamped at 0.
		currentSelection--;
		if(currentSelection < 0)
		currentSelection = 0;
		if(Item[currentSelection].Icon == 0 || Item[currentSelection].Icon == 1 || 
		Item[currentSelection].Icon == 2 || Item[currentSelection].Icon == 3) {
		currentSelection--;
		BufferY = 0; // reset the scroll position
		BufferX = 0;
		vert.setValue(0);
		horiz.setValue(0);
		}
		if(currentSelection < 0)
		currentSelection = 0;
		if(Item[currentSelection].Icon == 0 || Item[currentSelection].Icon == 1 || 
		Item[currentSelection].Icon == 2 || Item[currentSelection].Icon == 3) {
		currentSelection--;
		BufferY = 0; // reset the scroll position
		BufferX = 0;
		vert.setValue(0);
		horiz.setValue(0);
		}
		if(currentSelection < 0)
		currentSelection = 0;
		if(Item[currentSelection].Icon == 0 || Item[currentSelection].Icon == 1 || 
		Item[currentSelection].Icon == 2 || Item[currentSelection].Icon == 3) {
		currentSelection--;
		}
		if(currentSelection < 0)
		currentSelection = 0;
		// Scrolling is reset when the step stops on a top-level folder (icon 0 or 1).
		if(Item[currentSelection].Icon == 0 || Item[currentSelection].Icon == 1) {
			BufferY = 0; // reset the scroll position
			BufferX = 0;
			vert.setValue(0);
			horiz.setValue(0);	
		}
		if(currentSelection < 0)
		currentSelection = 0;
		if(currentSelection < 0) { // don't go before the first entry
			currentSelection = 0;
		} else {
			if (Item[currentSelection].Location != "") // only entries with a location
			showDocument(Item[currentSelection].Location, Item[currentSelection].Target);
		}
		findMyFolder();
		createTree();
	}

	public void findMyFolder() {
	// First closes every folder except the root (1 to 0, 3 to 2) and sets every entry's icon to
	// the even, unhighlighted member of its pair (5 to 4, 7 to 6 and so on). It then opens the
	// folders holding the selection and gives the selection's icon the odd member of its pair.
	// foundParent stops more than one sub folder from being opened.
	int foundParent = 0;
		// close all folders
		for(int i = 1; i < Num_Entries; i++) {
			
			// close opened folders
			if(Item[i].Icon == 1)
			Item[i].Icon = 0;
			
			// close opened sub folders
			if(Item[i].Icon == 3)
			Item[i].Icon = 2;
			
	// reset item highlight
	if(Item[i].Icon == 4 || Item[i].Icon == 5) {
	Item[i].Icon = 4;
	}
	if(Item[i].Icon == 6 || Item[i].Icon == 7) {
	Item[i].Icon = 6;
	}
	if(Item[i].Icon == 8 || Item[i].Icon == 9) {
	Item[i].Icon = 8;
	}
	if(Item[i].Icon == 10 || Item[i].Icon == 11) {
	Item[i].Icon = 10;
	}
	if(Item[i].Icon == 12 || Item[i].Icon == 13) {
	Item[i].Icon = 12;
	}
	if(Item[i].Icon == 14 || Item[i].Icon == 15) {
	Item[i].Icon = 14;
	}
	}
		// open the folders above the current selection
	for (int a = currentSelection; a > -1; a--) {
		
        // Walking upward, the first closed top-level folder that holds the selection is opened and
        // ends the walk, as does an already open one. Only the nearest sub folder that holds it,
        // icon 2 or 3, is opened. The selection itself counts as holding it.
        boolean holds = a == currentSelection || Item[a].Folder < Item[currentSelection].Folder;
        // The root's level is -1, so it always counts as holding the selection; when closed it is
        // opened here and ends the walk.
        if(Item[a].Icon == 0 && holds) {
		 Item[a].Icon = 1;
		 break;
		 } else
		 if(Item[a].Icon == 1)
		 break;
		
		// reset item highlight
		if(Item[a].Icon == 4 || Item[a].Icon == 5) {
		Item[a].Icon = 4;
		}
				if(Item[a].Icon == 6 || Item[a].Icon == 7) {
				Item[a].Icon = 6;
				}
				if(Item[a].Icon == 8 || Item[a].Icon == 9) {
				Item[a].Icon = 8;
					}
				if(Item[a].Icon == 10 || Item[a].Icon == 11) {
				Item[a].Icon = 10;
				}
				if(Item[a].Icon == 12 || Item[a].Icon == 13) {
				Item[a].Icon = 12;
				}
				if(Item[a].Icon == 14 || Item[a].Icon == 15) {
				Item[a].Icon = 14;
				}
		
			// open only the nearest sub folder above the selection
			if((Item[a].Icon == 2 || Item[a].Icon == 3) && foundParent == 0 && holds) {
			// Code 3 marks the sub folder as open, so createTree lists its contents.
			Item[a].Icon = 3;
			foundParent = 1;
			}
		
	} 
	// highlight the icon of the current selection
	if(Item[currentSelection].Icon == 4 || Item[currentSelection].Icon == 5) {
	Item[currentSelection].Icon = 5;
	}
				if(Item[currentSelection].Icon == 6 || Item[currentSelection].Icon == 7) {
				Item[currentSelection].Icon = 7;
				}
				if(Item[currentSelection].Icon == 8 || Item[currentSelection].Icon == 9) {
				Item[currentSelection].Icon = 9;
				}
				if(Item[currentSelection].Icon == 10 || Item[currentSelection].Icon == 11) {
				Item[currentSelection].Icon = 11;
				}
				if(Item[currentSelection].Icon == 12 || Item[currentSelection].Icon == 13) {
				Item[currentSelection].Icon = 13;
				}
				if(Item[currentSelection].Icon == 14 || Item[currentSelection].Icon == 15) {
				Item[currentSelection].Icon = 15; 
				}
	}
	
// ********* events handlers***********************
public boolean handleEvent(Event e) {
			
			// Scrollbar moves arrive through the old AWT event model; each sets the matching
			// offset to minus the bar's value and redraws everything.
			myYOffset = 0;
		
			if(e.target instanceof Scrollbar) {
			if( e.target == horiz) {
			BufferX = 0 - horiz.getValue();
			paintTree();
			}

			  if(e.target == vert) {
				BufferY = 0 - vert.getValue();
				paintTree();
				// Vertical events are consumed here; horizontal ones also go on to the default
				// handler.
				return true;
				} 
			}
		return super.handleEvent(e);
	}
	
	// find the entry whose location matches the page name
	public void findThisPage(String thePageName) {
	// Finds the first entry whose location matches without regard to case. It then selects that
	// entry by starting myNext one entry earlier, which also opens its page, or the next
	// non-folder entry's page if the match is a folder.
	for (int i = 1; i < Num_Entries; i++) { // skip root folder
		if(Item[i].Location.equalsIgnoreCase(thePageName)) {
			BufferY = 0; // reset the scroll position
			BufferX = 0;
			vert.setValue(0);
			horiz.setValue(0);
			showStatus(Item[i].Status);
			currentSelection = i-1;
			myNext();
			findMyFolder();
			createTree();
			break;
		}
		
	 }
	}
	
} // end of JMenu
