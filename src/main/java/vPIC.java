/*
 * Runs an applet that simulates a PIC microcontroller for teaching: it builds a listing of C-like
 * source lines, each tied to a simulated action, and steps through them while showing variables,
 * ports and registers. init creates the program container and register memory, places five
 * unlabeled buttons over a background image, and builds the register, port and source displays. It
 * then fills the listing from a built-in builder method named by the intName parameter or from a
 * class named by progName. restart returns everything to its first state and points the current
 * line at entryPoint. A worker thread from start executes one line per tick while runMode is
 * RUNNING, with ticks, single steps and restarts serialised on the applet's lock.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.ImageObserver;

//  PIC simulator program
public class vPIC extends Applet implements Runnable {
	/**
	 * Worker thread that drives automatic running; start creates it and stop clears it, and run
	 * keeps looping only while this still holds a thread, so volatile lets the loop see the
	 * cleared value.
	 */
	volatile Thread thread;
	/**
	 * Port and register control panel, built in init from the program and memory and handed to
	 * each action that writes a value.
	 */
	inputOutput control;
	/**
	 * Container of listing lines; every builder adds its lines here, and its currentLine is the
	 * line the next step executes.
	 */
	robsProg prog;
	/**
	 * Scrolling listing window; it reports whether the scroll buttons can move and redraws the
	 * current line after each step.
	 */
	codeDisplay source;
	/**
	 * Simulated register file; init fills in its STATUS, PORTA, PORTB, TRISA and TRISB fields
	 * before any builder runs, because builders read those fields when constructing port actions.
	 */
	picMemory picMem;
	
	Color back = new Color(0,168,0);
	
	// dimensions of source code display
	int sourceX = 12 ;
	/**
	 * Passed unchanged to codeDisplay in init; with only twelve visible lines, longer listings
	 * need the up and down scroll buttons.
	 */
	int sourceY = 12 ;
	int sourceHeight = 15 ;
	int sourceLines = 12 ;
	int sourceWidth = 256 ;

    /**
     * The two run states; runMode only ever holds one of these.
     */
    static final int STOPPED = 0  ;
    static final int RUNNING = 1  ;
    
    /**
     * Name read from the intName or progName parameter; it stays null when neither is given, and
     * start then names the thread vPIC.
     */
    String programName=null;
    int regRow = 600 ;
    /**
     * Read by the run thread and written by button handlers on the event thread, so it is
     * volatile; it starts STOPPED and only the Run button sets RUNNING.
     */
    volatile int runMode=STOPPED;
	
	/**
	 * Created lazily by setBackground and reused, with the background image registered under ID 0.
	 */
	protected   MediaTracker   tracker = null;
	Image  backImage = null   ;
	/**
	 * Image file name, resolved against the applet's code base in setBackground.
	 */
	String backName = "skin.gif" ;
	/**
	 * Applet size copied from getSize in init.
	 */
	int  width ;
	int  height ;
    Dimension  appdim;
    /**
     * First line to execute after a reset; builders that declare a main set it, and when it stays
     * null restart leaves the current line wherever prog.reset puts it.
     */
    robsCode entryPoint = null ;
    /**
     * Filled only by getClassProg: the class named by progName and the instance built from it.
     */
    Class thisClass ;
    programFile thisProgram ;
	/**
	 * Set by imageUpdate once the image reports its height or width; imageWidth and imageHeight
	 * hold the reported sizes.
	 */
	boolean heightValid ;
	boolean widthValid ;
	int imageWidth ;
	int imageHeight ;
	/**
	 * Pause in milliseconds between automatic steps, so at 500 a running program advances about
	 * two lines a second.
	 */
	long speed = 500 ;
	/**
	 * Five unlabeled buttons placed over the background image in init; SymAction routes their
	 * clicks by comparing object identity.
	 */
	Button stepButton = new Button();
	Button runButton = new Button();
	Button upButton = new Button();
	Button downButton = new Button();
	Button resetButton = new Button();
	
	
	/**
	 * paint draws the background only while this is true; it starts true and nothing in this class
	 * sets it false.
	 */
	boolean backReady = true;
	
	/**
	 * Builds a listing that fills an eight-element array with its index in a for loop. The array
	 * starts from sparams {3..10}, and forLoopStart gets start 0, limit 8, step 1, exit number 2
	 * and its own number 1. The closing jump targets 1 and the final brace carries 2. Each pass
	 * runs arrayVarAssign with count as both index and value, so a[i] becomes i.
	 */
	void arrayinit() {	
		// array initialisation 
	   int [] sparams = { 3 , 4 , 5 , 6 , 7 , 8 , 9 , 10 } ;
	   // count is built with 0 but the opening brace line writes 23 into it, so i shows a value
	   // before the for statement assigns 0.
	   picVariable count = new picVariable ( this , picMem , 5 , "i" , 0 , 12 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
	   picArray  sarray = new picArray ( this , picMem , 5 , "a" , 0 , 8 , 12 , 227 , 240 , 15 , Color.cyan, Color.black, "MonoSpaced", 12 , false , true , sparams );
	    
	   // Lines placed before entryPoint are listed but never executed, since restart starts at
	   // main.
	   new noOp ( prog , "/*  Array Setup         */" ) ;
	   entryPoint = new noOp ( prog , "void main ( void ) " ) ;
		
	   new constAssign  ( prog , "{"    , count , 23 , control ) ;
	   new showValue  ( prog , "   int i ;" , count ) ;
	   new showValue  ( prog , "   int a [8] = {3,4,5,6,7,8,9,10} ;" , sarray ) ;
	   new forLoopStart ( prog , "   for ( i = 0 ; i < 8 ; i = i+1 )" , count , 0 , 8 , 1 , 2 , control , 1 ) ;
	   new noOp ( prog , "   {" ) ;
	   new arrayVarAssign ( prog , "      a [i] = i ;" , sarray , count , count , control ) ;
	   new jump ( prog , "   }" , 1 ) ;
	   new noOp ( prog , "}" , 2 ) ;

	}
	
	
	/**
	 * Same loop shape as arrayinit, running over eleven elements s[0..10].
	 */
	void arrayreset() {	
		// array clearing loop
	   picVariable count = new picVariable ( this , picMem , 5 , "i" , 0 , 12 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
	   // count2 is built holding 0 and no action writes it, so it acts as the constant zero for
	   // s[i] = 0 while count walks the index.
	   picVariable count2 = new picVariable ( this , picMem , 5 , "i" , 0 , 12 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
	   picArray  sarray = new picArray ( this , picMem , 5 , "s" , 7 , 11 , 12 , 227 , 250 , 15 , Color.cyan, Color.black, "MonoSpaced", 12 , false , true );
	  
	   new noOp ( prog , "/*  Array Clear         */" ) ;
	   entryPoint = new noOp ( prog , "void main ( void ) " ) ;
		
	   new constAssign  ( prog , "{"    , count , 23 , control ) ;
	   new showValue  ( prog , "   int i ;" , count ) ;
	   new showValue  ( prog , "   int s [11] ;" , sarray ) ;
	   new forLoopStart ( prog , "   for ( i = 0 ; i < 11 ; i = i+1 )" , count , 0 , 11 , 1 , 2 , control , 1 ) ;
	   new noOp ( prog , "   {" ) ;
	   new arrayVarAssign ( prog , "      s [i] = 0 ;" , sarray , count2 , count , control ) ;
	   new jump ( prog , "   }" , 1 ) ;
	   new noOp ( prog , "}" , 2 ) ;

	}

	/**
	 * Listing with no main and no loop: three arrayConstAssign lines store 99, 10 and 54 into
	 * s[0], s[1] and s[2]. It never sets entryPoint, so execution begins wherever prog.reset
	 * leaves the current line.
	 */
	void arrays() {
	   new picVariable ( this , picMem , 5 , "count" , 0 , 12 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
	   picArray  sarray = new picArray ( this , picMem , 5 , "s" , 7 , 11 , 12 , 227 , 250 , 15 , Color.cyan, Color.black, "MonoSpaced", 12 , false , true );
	  
	   new noOp ( prog , "/*  Simple Array Use          */" ) ;
	   new noOp ( prog , "{" ) ;
	   new showValue  ( prog , "  int s [11] ;" , sarray ) ;
	   new arrayConstAssign ( prog , "  s [0] = 99 ;" , sarray , 99 , 0 , control ) ;
	   new arrayConstAssign ( prog , "  s [1] = 10 ;" , sarray , 10 , 1 , control ) ;
	   new arrayConstAssign ( prog , "  s [2] = 54 ;" , sarray , 54 , 2 , control ) ;
	   new noOp ( prog , "}" ) ;
	}


	/**
	 * Builds a loop that adds each of eleven array entries into result. The entries add up to 271
	 * in ordinary arithmetic.
	 */
	void arraysetup() {	
	   int [] iparams = new int [11] ;
	   iparams [ 0 ] = 99 ;
	   iparams [ 1 ] = 10 ;
	   iparams [ 2 ] = 55 ;
	   iparams [ 3 ] = 4 ;
	   iparams [ 4 ] = 33 ;
	   iparams [ 5 ] = 12 ;
	   iparams [ 6 ] = 35 ;
	   // iparams[7] is never assigned, so Java's zero default supplies the 0 shown at that
	   // position in the initialiser text on the listing line below.
	   iparams [ 8 ] = 5 ;
	   iparams [ 9 ] = 7 ;
	   iparams [ 10 ] = 11 ;
	   picVariable count = new picVariable ( this , picMem , 5 , "i" , 0 , 12 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
	   picVariable result = new picVariable ( this , picMem , 5 , "result" , 0 , 150 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
	   picArray  iarray = new picArray ( this , picMem , 5 , "a" , 0 , 11 , 12 , 227 , 250 , 15 , Color.cyan, Color.black, "MonoSpaced", 12 , false , true , iparams );
	    
	   new noOp ( prog , "/*  Array Initialise    */" ) ;
	   entryPoint = new noOp ( prog , "void main ( void ) " ) ;
		
	   new constAssign  ( prog , "{" , count , 23 , control) ;
	   new showValue  ( prog , "   int i ;" , count ) ;
	   new showValue  ( prog , "   int result=0 ;" , result ) ;
	   new showValue  ( prog , "   int s [11] ;" , iarray ) ;
	   new noOp ( prog , "     {99,10,55,4,33,12,35,0,5,7,11} ;" ) ;
	   new forLoopStart ( prog , "   for ( i=0 ; i<11 ; i=i+1 )" , count , 0 , 11 , 1 , 2 , control , 1) ;
	   new noOp ( prog , "   {" ) ;
	   // Each pass adds s[i] into result; the for line exits to the closing brace numbered 2 once
	   // i reaches the limit of 11.
	   new arrayVarAdd ( prog , "     result=result+s[i] ;", iarray , result , count , control) ;
	   new jump ( prog , "   }" , 1 ) ;
	   new noOp ( prog , "}" , 2 ) ;	   
	}

	
		/**
		 * Fallback listing used by init when neither parameter names a loadable program; it sets
		 * no entryPoint.
		 */
		void badProgram() {	
			
		   new noOp ( prog , "/*  Invalid Program          */" ) ;
		   new noOp ( prog , "/*  Check your installation  */" ) ;		   
		}

		
		/**
		 * Shows port bit operations as whole-register writes, with each constAssign storing the
		 * value the C line would leave. output_high_port_b(1) stores 2 (bit 1), set_bit(PORTB,2)
		 * after the clear stores 4 (bit 2), and PORTB = 0xAA stores 170.
		 */
		void bitdemo() {
			   new noOp ( prog , "/*  C2C Demo         */" ) ;
			  
			   entryPoint =  new noOp  ( prog , "void main (void)" ) ;

			   new noOp ( prog , "{" ) ;
			   
			   new noOp ( prog , "   /* Set a bit in PORTB         */" ) ;
			   new constAssign ( prog , "   output_high_port_b (1) ;" , picMem.portb , 2 , control ) ;
			   new noOp ( prog , "   /* Clear a bit in PORTB       */" ) ;
			   new constAssign ( prog , "   output_low_port_b (1) ;" , picMem.portb , 0 , control ) ;
			   new noOp ( prog , "   /* Set another bit in PORTB   */" ) ;
			   new constAssign ( prog , "   set_bit (PORTB, 2) ;" , picMem.portb , 4 , control ) ;
			   new noOp ( prog , "   /* Clear another bit in PORTB */" ) ;
			   new constAssign ( prog , "   clear_bit (PORTB, 2) ;" , picMem.portb , 0 , control ) ;
			   new noOp ( prog , "   /* Put a new value in PORTB   */" ) ;
			   new constAssign ( prog , "   PORTB = 0xAA ;" , picMem.portb , 0xAA , control ) ;
			   new noOp ( prog , "   /* test a bit in PORTB        */" ) ;
			   // bitTest checks bit 0 of PORTB and is given 1, the number of the comment line
			   // after the if block. 0xAA is 10101010 with bit 0 clear, so unless an input pin
			   // changes it, the block is skipped.
			   new bitTest  ( prog , "   if (input_pin_port_b(0))" , picMem.portb , 0, 1 ) ;
			   new noOp ( prog , "   {" ) ;
			   new noOp ( prog , "     /* here if bit set    */" ) ;
			   new noOp ( prog , "   }" ) ;
			   new noOp ( prog , "   /* test value in PORTB  */" , 1) ;
			   // The brace closing main carries 2, so an unequal PORTB skips the empty block.
			   new constEquals  ( prog , "   if ( PORTB == 0xAA )" , picMem.portb , 0xAA ,2 ) ;
			   new noOp ( prog , "   {" ) ;
			   new noOp ( prog , "     /* if values match    */" ) ;
			   new noOp ( prog , "   }" ) ;
			   new noOp ( prog , "}" , 2) ;
			   
			}

		
		/**
		 * Shows narrowing: intv holds 950, and storing it in a char keeps the low eight bits, 950
		 * − 3 × 256 = 182, the constant written to charv; casting back gives 182 in intv.
		 */
		void casting() {	
			   picVariable dchar = new picVariable ( this , picMem , 5 , "charv" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable dint = new picVariable ( this , picMem , 6 , "intv" , 950 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp ( prog , "/*  Casting             */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char charv = 0 ;" , dchar ) ;
			   new showValue  ( prog , "   int intv = 950;" , dint ) ;
			   new noOp ( prog , "/* stupid assignemt with cast */" ) ;
			   new constAssign  ( prog , "   charv = (char) intv ;" , dchar , 182 , control ) ;
			   new noOp ( prog , "/* sensible assignemt with cast */" ) ;
			   new constAssign  ( prog , "   intv = (int) charv ;" , dint , 182 , control ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Function-call listing in which the callee overwrites its parameter. in shows 100 on
		 * entry, and the assignment writes 0 to in only, so count in main keeps 100 because the
		 * two are separate picVariables. The function header carries 1, the number voidFuncCall is
		 * given.
		 */
		void changeParam() {	
			   picVariable icount = new picVariable ( this , picMem , 5 , "count" , 100 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new picVariable ( this , picMem , 5 , "temp" , 0 , 150 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable iin = new picVariable ( this , picMem , 5 , "in" , 100 , 150 , 230 , 120 , 15 , Color.red , Color.black, "MonoSpaced", 12 , false , true );
			   			  
			   new noOp ( prog , "/* change paraemter in function */" ) ;
			   new showValue  ( prog , "void func2 ( char in ) " , iin , 1 ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp ( prog , "/*  change the parameter value   */" ) ;
			   new constAssign ( prog , "   in = 0 ;" , iin , 0 , control ) ;
			   // multiple runs its added actions as one step under the single return line: in is
			   // hidden, then voidFuncReturn runs. The hideValue is built with a null program and
			   // empty text; the brace built with prog also appears as its own listing line.
			   multiple retfunc = new multiple ( prog , "   return ;" ) ;
			   retfunc.addLine ( new hideValue ( null , "" , iin ) ) ;
			   retfunc.addLine ( new voidFuncReturn  ( prog , "}" ) ) ;
			  
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;

			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char count = 100 ;" , icount ) ;
			   new voidFuncCall  ( prog , "   func1 (count) ;" , 1 ) ;
			   new noOp ( prog , "}" ) ;
			}

		
		/**
		 * Listing of a char function that returns a value. main's charFuncCall names function
		 * number 1 and count as the receiver. The return line hides result and runs charFuncReturn
		 * with result, so result's 99 is the value handed back for count.
		 */
		void charFunction() {	
			   picVariable icount = new picVariable ( this , picMem , 5 , "count" , 0 , 12 , 212 , 120  , 15 , Color.yellow , Color.black, "MonoSpaced", 12 ,  false , true );
			   picVariable itest = new picVariable ( this , picMem , 5 , "result" , 99 , 150 , 212 , 120  , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
			  
			   new noOp ( prog , "/*  Function Call with return */" ) ;
			   new noOp  ( prog , "char func1 ( void ) " , 1 ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char result = 99 ;" , itest ) ;
			   multiple retfunc = new multiple ( prog , "   return result ;" ) ;
			   retfunc.addLine ( new hideValue ( null , "" , itest ) ) ;
			   retfunc.addLine ( new charFuncReturn  ( prog , "}" , itest , control ) ) ;
			  
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;

			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char count = 0 ;" , icount ) ;
			   new noOp ( prog , "   /*  call the test function  */" ) ;
			   new charFuncCall ( prog , "   count = func1 () ;" , icount , 1) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Keeps the scroll buttons in step with the run state and the listing window. While
		 * running, both are disabled; otherwise each is enabled only when codeDisplay reports room
		 * to scroll that way. Every handler and every executed step calls this, because any of
		 * them can change either input.
		 */
		void checkButtons() {
			if ( runMode == RUNNING ) {
			   downButton.setEnabled ( false ) ;
			   upButton.setEnabled ( false ) ;				
			} else {
			   if ( source.canGoUp() ) {
				   upButton.setEnabled(true);
			   } else {
				   upButton.setEnabled(false);
			   }
			   if ( source.canGoDown() ) {
				   downButton.setEnabled(true);
			   } else {
				   downButton.setEnabled(false);
			   }				
			}
		}
		/**
		 * Static listing of comment lines with an empty main; no line in it changes a variable.
		 */
		void commentProg() {	
			   new noOp ( prog , "/*  Comments in C Programs   */" ) ;
			   new noOp ( prog , "/*  Alex Smith 2000          */" ) ;
			   new noOp ( prog , "/*  You can put as many      */" ) ;
			   new noOp ( prog , "/*  lines of comment into    */" ) ;
			   new noOp ( prog , "/*  your program as you like */" ) ;
			   entryPoint = new noOp  ( prog , "void main (void)" ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "   /* body of the main function */" ) ;
			   new noOp  ( prog , "}" ) ;
			}

		
		/**
		 * Calls the same function twice with count as argument. Between the calls, the single line
		 * count = count + 1 writes 101 to both count and in, so the second call shows the
		 * parameter already holding 101. The return line hides temp and in before voidFuncReturn.
		 */
		void complexParam() {	
			   picVariable icount = new picVariable ( this , picMem , 5 , "count" , 100 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable itemp = new picVariable ( this , picMem , 5 , "temp" , 0 , 150 , 212 , 120  , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable iin = new picVariable ( this , picMem , 5 , "in" , 100 , 150 , 230 , 120  , 15 , Color.red , Color.black, "MonoSpaced", 12 , false , true );
			   			  
			   new noOp ( prog , "/*  Variables as parameters */" ) ;
			   new showValue  ( prog , "void func2 ( char in ) " , iin , 1 ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char temp = 0 ;" , itemp ) ;
			   new varAssign ( prog , "   temp = in ;" , itemp , icount , control ) ;
			   multiple retfunc = new multiple ( prog , "   return ;" ) ;
			   retfunc.addLine ( new hideValue ( null , "" , itemp ) ) ;
			   retfunc.addLine ( new hideValue ( null , "" , iin ) ) ;
			   retfunc.addLine ( new voidFuncReturn  ( prog , "}" ) ) ;
			  
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;

			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char count = 100 ;" , icount ) ;
			   new voidFuncCall  ( prog , "   func1 (count) ;" , 1 ) ;
			   multiple addone = new multiple ( prog , "   count = count + 1 ;" ) ;
			   addone.addLine ( new constAssign ( null , "" , icount , 101 , control ) ) ;
			   addone.addLine ( new constAssign ( null , "" , iin , 101 , control ) ) ;
			   new voidFuncCall  ( prog , "   func1 (count) ;" , 1 ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Shows an && test that is false: count is 1 but value is 100, not less than 100. The if
		 * line is an unconditional jump to number 1 on main's closing brace, so the block is
		 * always skipped.
		 */
		void complexlog() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count", 1 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 ,  false , true );
			   picVariable value = new picVariable ( this , picMem , 5 , "value" , 100 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 ,  false , true );
			   new noOp  ( prog , "/*  complex expression     */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   int count = 1 ;" , count ) ;
			   new showValue  ( prog , "   int value = 100 ;" , value ) ;
			   new jump  ( prog , "   if ((count==1)&&(value < 100)) " , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if count is  */" ) ;
			   new noOp  ( prog , "      /* 1 and value is less   */" ) ;
			   new noOp  ( prog , "      /* than 100              */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp  ( prog , "}" , 1 ) ;
			}

		
		/**
		 * Shows C truth values. The if (0) line jumps unconditionally to the if (1) line numbered
		 * 1. The remaining lines are plain noOps, so both later blocks are simply walked through;
		 * count - 100 is -1, which C counts as true.
		 */
		void con1() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 99  , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  True and False in C  */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   int count=99 ;" , count ) ;
			   new jump  ( prog , "   if (0)" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if 0 is true */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp  ( prog , "   if (1)" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if 1 is true */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp  ( prog , "   if (count-100)" ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if count-100 */" ) ;
			   new noOp  ( prog , "      /* is true               */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp  ( prog , "}" ) ;
			}

		
		/**
		 * count is 99, so count<99 is false and its line jumps to the next if, numbered 1;
		 * count>98 is true and falls into its block.
		 */
		void con2() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 99  , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Logical Operators  */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   int count=99 ;" , count ) ;
			   new jump  ( prog , "   if (count<99)" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if count is  */" ) ;
			   new noOp  ( prog , "      /* less than 99          */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp  ( prog , "   if (count>98)" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if count is  */" ) ;
			   new noOp  ( prog , "      /* greater than 98       */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp  ( prog , "}" ) ;
			}

		
		/**
		 * The first if runs while count is 99, so its line jumps past the block to the comment
		 * numbered 1. count then becomes 100, and the second if, a plain noOp, falls into its
		 * block, matching count == 100.
		 */
		void conditional() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 23 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Conditional Code    */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create an integer variable    */" ) ;
			   new showValue  ( prog , "   int count ;" , count ) ;
			   new noOp  ( prog , "   /*  set the value to 99           */" ) ;
			   new constAssign ( prog , "   count = 99 ;" , count , 99 , control ) ;
			   new noOp  ( prog , "   /*  do an if statement            */" ) ;
			   new jump  ( prog , "   if ( count == 100 )" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* if we get here count is 100 */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp  ( prog , "   /*  increase the value            */" , 1) ;
			   // count + 1 from 99 is written as the constant 100.
			   new constAssign ( prog , "   count = count + 1 ;" , count , 100 , control ) ;
			   new noOp  ( prog , "   /*  do an if statement            */" ) ;
			   new noOp  ( prog , "   if ( count == 100 )" ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* if we get here count is 100 */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * count is built with 23, the value the uninitialised int displays when its declaration
		 * line runs.
		 */
		void declare() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 23 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new picVariable ( this , picMem , 5 , "value" , 67 , 60 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Simple Variable     */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create an integer variable  */" ) ;
			   new showValue  ( prog , "   int count ;" , count ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Two declarations without initialisers; count is built with 23 and ch with 67, the values
		 * each shows when its line runs.
		 */
		void declarech() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 23 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable ch = new picVariable ( this , picMem , 5 , "ch" , 67 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Two Variables     */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "  /*  create an integer variable  */" ) ;
			   new showValue  ( prog , "  int count ;" , count ) ;
			   new noOp  ( prog , "  /*  create a character variable */" ) ;
			   new showValue  ( prog , "  char ch ;" , ch ) ;
			   new noOp ( prog , "}" ) ;
			}

		
		/**
		 * Three declarations, each revealed by its own showValue line; the order of the listing
		 * lines, not the order of construction, decides when each appears.
		 */
		void declarethree() {
			   picVariable speed = new picVariable ( this , picMem , 5 , "speed" , 23 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable height = new picVariable ( this , picMem , 5 , "height" , 47 , 12 , 232 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable compass = new picVariable ( this , picMem , 5 , "compass" , 67 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Variable  Types    */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "  /*  speed from 0-700 mph        */" ) ;
			   new showValue  ( prog , "  int speed ;" , speed ) ;
			   new noOp  ( prog , "  /*  compass point - N,S,E or W  */" ) ;
			   new showValue  ( prog , "  char compass ;" , compass ) ;
			   new noOp  ( prog , "  /*  height from 0-10,00 feet    */" ) ;
			   new showValue  ( prog , "  int height ;" , height ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Like declarethree, but speed and height are revealed by one multiple line, so a single
		 * step shows both.
		 */
		void declarethree1() {
			   picVariable speed = new picVariable ( this , picMem , 5 , "speed" , 23 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable height = new picVariable ( this , picMem , 5 , "height" , 47 , 12 , 232 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable compass = new picVariable ( this , picMem , 5 , "compass" , 67 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Multiple Declaration    */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "  /*  speed from 0-700 mph        */" ) ;
			   new noOp  ( prog , "  /*  height from 0-10,00 feet    */" ) ;
			   multiple firstdec = new multiple ( prog , "  int speed, height ;" ) ;
			   firstdec.addLine ( new showValue ( null , "" , speed  ) ) ;
			   firstdec.addLine ( new showValue ( null , "" , height ) ) ;
			   new noOp  ( prog , "  /*  compass point - N,S,E or W  */" ) ;
			   new showValue  ( prog , "  char compass ;" , compass ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Integer division and modulus as constants: 8 / 3 truncates to 2, and 50 % 7 is 1 since 7
		 * × 7 = 49.
		 */
		void divide() {
			   picVariable top = new picVariable ( this , picMem , 5 , "top" , 8 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable bottom = new picVariable ( this , picMem , 6 , "bottom" , 3, 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			  
			   new noOp ( prog , "/*  Divide                   */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   int top = 8 ;" , top ) ;
			   new showValue  ( prog , "   int bottom = 3 ;" , bottom ) ;
			   new noOp ( prog , "/* integer division */" ) ;
			   new constAssign  ( prog , "   top = top / bottom ;" , top , 2, control  ) ;
			   new noOp ( prog , "/* integer modulus */" ) ;
			   new constAssign  ( prog , "   top = 50 % 7 ;" , top , 1, control  ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Scrolls the listing and re-evaluates both scroll buttons, since reaching either end
		 * changes which ones can be enabled.
		 */
		void downButton_ActionPerformed(java.awt.event.ActionEvent event) {
			   source.scrollDown() ;
			   checkButtons() ;
			}

		
		/**
		 * Sleeps speed milliseconds between run-loop ticks. It is called outside the lock so
		 * button handlers can take the lock meanwhile; an interrupt just ends the pause early.
		 */
		void doze() {
			try {
				Thread.sleep(speed);
			}
			catch (InterruptedException e) { }
		}

		
		/**
		 * Static listing of an empty main preceded by header comments.
		 */
		void emptyProg() {	
			   new noOp ( prog , "/*  An Empty C Program       */" ) ;
			   new noOp ( prog , "/*  Alex Smith 2000          */" ) ;
			   entryPoint = new noOp  ( prog , "void main (void)" ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "   /* body of the main function */" ) ;
			   new noOp  ( prog , "}" ) ;
			}

		
		/**
		 * Configures PORTA bit 0 as an output and raises it. TRISA = 0x1e is binary 11110, leaving
		 * only bit 0 clear, and the final write stores 1 into PORTA. The STATUS writes of 16 and 0
		 * bracket the TRIS writes, as the C comments on bank selection describe.
		 */
		void ex11() {
			   new noOp  ( prog , "/*  Light a LED              */" ) ;
			   entryPoint =  new noOp  ( prog , "void main (void)" ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "    /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "    set_bit ( STATUS, RP0 ) ;" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "    /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "    TRISB = 0xff ;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "    /* set bit 0 of PORTA for output */" ) ;
			   new constAssign  ( prog , "    TRISA = 0x1e ;" , picMem.trisa, 0x1e , control ) ;
			   new noOp  ( prog , "    /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "    clear_bit ( STATUS, RP0 ) ;" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "    /* now set the LED bit        */" ) ;
			   new constAssign  ( prog , "    output_high_port_a ( 0 ) ;" , picMem.porta, 1 , control ) ;
			   new noOp  ( prog , "}" ) ;
			   
			}

		
		/**
		 * TRISA = 0x18 is binary 11000, so bits 0-2 are clear. Each port line writes the register
		 * value the pin operation leaves: 1, 3, 7 as bits 0, 1 and 2 go high, then 6, 4, 0 as they
		 * go low in the same order.
		 */
		void ex12() {
			   new noOp  ( prog , "/*  Light three LEDs         */" ) ;
			   entryPoint =  new noOp  ( prog , "void main (void)" ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "    /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "    set_bit ( STATUS, RP0 ) ;" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "    /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "    TRISB = 0xff ;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "    /* set bit 0-2 of PORTA for output */" ) ;
			   new constAssign  ( prog , "    TRISA = 0x18 ;" , picMem.trisa, 0x18 , control ) ;
			   new noOp  ( prog , "    /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "    clear_bit ( STATUS, RP0 ) ;" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "    /* now set the LED bits       */" ) ;
			   new constAssign  ( prog , "    output_high_port_a ( 0 ) ;" , picMem.porta, 1 , control ) ;
			   new constAssign  ( prog , "    output_high_port_a ( 1 ) ;" , picMem.porta, 3 , control ) ;
			   new constAssign  ( prog , "    output_high_port_a ( 2 ) ;" , picMem.porta, 7 , control ) ;
			   new constAssign  ( prog , "    output_low_port_a ( 0 ) ;" , picMem.porta, 6 , control ) ;
			   new constAssign  ( prog , "    output_low_port_a ( 1 ) ;" , picMem.porta, 4 , control ) ;
			   new constAssign  ( prog , "    output_low_port_a ( 2 ) ;" , picMem.porta, 0 , control ) ;
			   new noOp  ( prog , "}" ) ;
			   
			}

		
		/**
		 * Endless flash loop: the while line carries 1 and the closing brace jumps back to it, so
		 * PORTA alternates between 1 and 0 on each pass and the last brace is never reached.
		 */
		void ex13() {
			   new noOp  ( prog , "/*  Flash one LED            */" ) ;
			   entryPoint =  new noOp  ( prog , "void main (void)" ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "    /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "    set_bit ( STATUS, RP0 ) ;" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "    /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "    TRISB = 0xff ;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "    /* set bit 0 of PORTA for output */" ) ;
			   new constAssign  ( prog , "    TRISA = 0x1e ;" , picMem.trisa, 0x1e , control ) ;
			   new noOp  ( prog , "    /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "    clear_bit ( STATUS, RP0 ) ;" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "   while (1) {" , 1 ) ;
			   new noOp  ( prog , "      /* now set the LED bit       */" ) ;
			   new constAssign  ( prog , "       output_high_port_a ( 0 ) ;" , picMem.porta, 1 , control ) ;
			   new constAssign  ( prog , "       output_low_port_a ( 0 ) ;" , picMem.porta, 0 , control ) ;
			   new jump  ( prog , "   }" , 1 ) ;
			   new noOp  ( prog , "}" ) ;
			   
			}

		
		/**
		 * Light switch copying PORTB bit 0 to PORTA bit 0 forever. constEquals compares the whole
		 * of PORTB with 1 and goes to the else numbered 3 when they differ. The if branch ends
		 * with a jump to 4, the loop's closing brace, which jumps back to the while numbered 2.
		 */
		void ex21() {
			   new noOp  ( prog , "/*  EX2.1 Light Switch        */" , 1 ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "    /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "    set_bit ( STATUS, RP0 ) ;" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "    /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "    TRISB = 0xff ;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "    /* set bit 0 of PORTA for output */" ) ;
			   new constAssign  ( prog , "    TRISA = 0x1e ;" , picMem.trisa, 0x1e , control ) ;
			   new noOp  ( prog , "    /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "    clear_bit ( STATUS, RP0 ) ;" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "    while ( 1 )" , 2 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new constEquals  ( prog , "        if ( input_pin_port_b ( 0 ) )" , picMem.portb , 1 , 3  ) ;
			   new noOp  ( prog , "        {" ) ;
			   new constAssign  ( prog , "            output_high_port_a ( 0 ) ;" , picMem.porta, 1 , control ) ;
			   new jump  ( prog , "        }" , 4 ) ;
			   new noOp  ( prog , "        else" , 3 ) ;
			   new noOp  ( prog , "        {" ) ;
			   new constAssign  ( prog , "            output_low_port_a ( 0 ) ;" , picMem.porta, 0 , control ) ;
			   new noOp  ( prog , "        }" ) ;
			   new jump  ( prog , "    }" , 2 , 4) ;
			   new jump  ( prog , "}" , 1 ) ;
			   
			}

		
		/**
		 * Two buttons: bit 0 of PORTB turns the light on and bit 1 turns it off. Each bitTest is
		 * given the number of the line after its block: 5 for the first, which is the second
		 * bitTest, and 4 for the second, the loop's closing jump. A clear bit therefore skips that
		 * block.
		 */
		void ex22() {
			   new noOp  ( prog , "/*  EX2.2 Light Switch        */" , 1 ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "    /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "    set_bit ( STATUS, RP0 ) ;" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "    /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "    TRISB = 0xff ;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "    /* set bit 0 of PORTA for output */" ) ;
			   new constAssign  ( prog , "    TRISA = 0x1e ;" , picMem.trisa, 0x1e , control ) ;
			   new noOp  ( prog , "    /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "    clear_bit ( STATUS, RP0 ) ;" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "    while ( 1 )" , 2 ) ;
			   new noOp  ( prog , "    {" ) ;
			   new bitTest  ( prog , "        if ( input_pin_port_b ( 0 ) )" , picMem.portb, 0, 5 ) ;
			   new noOp  ( prog , "        {" ) ;
			   new constAssign  ( prog , "            output_high_port_a ( 0 ) ;" , picMem.porta, 1 , control ) ;
			   new noOp  ( prog , "        }" ) ;
			   new bitTest  ( prog , "        if ( input_pin_port_b ( 1 ) )" , picMem.portb, 1,  4, 5 ) ;
			   new noOp  ( prog , "        {" ) ;
			   new constAssign  ( prog , "            output_low_port_a ( 0 ) ;" , picMem.porta, 0 , control ) ;
			   new noOp  ( prog , "        }" ) ;
			   new jump  ( prog , "    }" , 2 , 4 ) ;
			   new jump  ( prog , "}" , 1 ) ;
			   
			}

		
		/**
		 * Toggle on each press. The first bitTest targets its own number 5, so it repeats while
		 * the button bit is clear. bitClear targets its own 12, so it repeats while the bit is
		 * set. Between the two waits, bit 0 of PORTA is tested and written to 0 or 1.
		 */
		void ex23() {
			   new noOp  ( prog , "/*  EX2.3 Light Switch        */" , 1 ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "  /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "  set_bit(STATUS,RP0);" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "  /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "  TRISB=0xff;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "  /* set bit 0 of PORTA for output */" ) ;
			   new constAssign  ( prog , "  TRISA=0x1e;" , picMem.trisa, 0x1e , control ) ;
			   new noOp  ( prog , "  /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "  clear_bit(STATUS,RP0);" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "" ) ;
			   new noOp  ( prog , "  /* repeat forever */" ) ;
			   new noOp  ( prog , "  while (1)" , 2 ) ;
			   new noOp  ( prog , "  {" ) ;
			   new noOp  ( prog , "    /* wait for the button to go down */" ) ;
			   new bitTest  ( prog , "    while (input_pin_port_b(0)==0);" , picMem.portb, 0, 5, 5 ) ;
			   new noOp  ( prog , "" ) ;
			   new noOp  ( prog , "      /* if the light is on turn it off  */" ) ;
			   new bitTest  ( prog , "      if (input_pin_port_a(0))" , picMem.porta, 0, 10 ) ;
			   new noOp  ( prog , "      {" ) ;
			   new constAssign  ( prog , "        output_low_port_a(0);" , picMem.porta, 0 , control ) ;
			   // Skips the else part by jumping to the bitClear wait, which carries 12.
			   new jump  ( prog , "      }" , 12 ) ;
			   new noOp  ( prog , "      else" , 10 ) ;
			   new noOp  ( prog , "      {" ) ;
			   new noOp  ( prog , "      /* if the light is off turn it on  */" ) ;
			   new constAssign  ( prog , "        output_low_port_a (0);" , picMem.porta, 1 , control ) ;
			   new noOp  ( prog , "      }" ) ;
			   new noOp  ( prog , "" ) ;
			   new noOp  ( prog , "      /* wait for the button to go up again */" ) ;
			   new bitClear  ( prog , "      while (input_pin_port_b(0)==1);" , picMem.portb, 0, 12, 12 ) ;
			   new noOp  ( prog , "" ) ;
			   new jump  ( prog , "    }" , 2 , 4 ) ;
			   new jump  ( prog , "}" , 1 ) ;
			   
			}

		
		/**
		 * Debounce routine: key reads PORTB bit 0 into oldv, then loops until twenty consecutive
		 * reads match, resetting count and taking the new reading whenever one differs. whileConst
		 * leaves to 3 once count reaches 20 and carries 10 itself. varEquals goes to the else
		 * numbered 4 on a mismatch, and the closing jump returns to 10. main calls key, function
		 * number 2, from the endless loop numbered 25.
		 */
		void ex24() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 0 , 150 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable result = new picVariable ( this , picMem , 5 , "result" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable newv = new picVariable ( this , picMem , 6 , "newv" , 3 , 12 , 227 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 ,  false , true );
			   picVariable oldv = new picVariable ( this , picMem , 6 , "oldv" , 3 , 150 , 227 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 ,  false , true );
			   			  
			   new noOp  ( prog , "/*  EX2.4 Debounce Code       */" ) ;
			   new noOp  ( prog , "" ) ;
			   new noOp  ( prog , "unsigned char key ( void ) " , 2  ) ;
			   new noOp  ( prog , "{" ) ;
			   new showValue  ( prog , "  unsigned char count = 0 ;" , count ) ;
			   multiple firstdec = new multiple ( prog , "  unsigned char oldv, newv ;" ) ;
			   firstdec.addLine ( new showValue ( null , "" , oldv  ) ) ;
			   firstdec.addLine ( new showValue ( null , "" , newv ) ) ;
			   new varAssign  ( prog , "  oldv = input_pin_port_b ( 0 ) ;" , oldv , picMem.portb , control,  1) ;
			   new whileConst  ( prog , "  while ( count < 20 )" , count , 20, 3, 10 ) ;
			   new noOp  ( prog , "  {" ) ;
			   new varAssign  ( prog , "    newv = input_pin_port_b ( 0 ) ;" , newv , picMem.portb , control,  1) ;
			   new varEquals ( prog , "    if ( oldv == newv )" , newv, oldv, 4 ) ;
			   new noOp  ( prog , "    {" ) ;
			   new constAdd  ( prog , "      count++ ;" , count , 1 , control ) ;
			   new jump  ( prog , "    }" , 5 ) ;
			   new noOp  ( prog , "    else" , 4 ) ;
			   new noOp  ( prog , "    {" ) ;
			   new constAssign  ( prog , "      count = 0 ;" , count , 0 , control ) ;
			   new varAssign ( prog , "      oldv = newv ;" , oldv , newv , control) ;
			   new noOp  ( prog , "    }" ) ;
			   new jump  ( prog , "  }" , 10 , 5 ) ;
			   // The return line carries 3, the while's exit, and hides the three locals before
			   // charFuncReturn hands oldv back for main's result.
			   multiple ret = new multiple ( prog , "  return oldv ;" , 3 ) ;
			   ret.addLine ( new hideValue ( null , "" , oldv  ) ) ;
			   ret.addLine ( new hideValue ( null , "" , newv  ) ) ;
			   ret.addLine ( new hideValue ( null , "" , count  ) ) ;
			   ret.addLine(  new charFuncReturn ( null , "" , oldv , control )) ;
			   new noOp  ( prog , "}" ) ;
			   new noOp  ( prog , "" ) ;	 
			   
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new showValue  ( prog , "  unsigned char result ;" , result ) ;
			   new noOp  ( prog , "  /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "  set_bit(STATUS,RP0);" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "  /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "  TRISB=0xff;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "  /* set bit 0 of PORTA for output */" ) ;
			   new constAssign  ( prog , "  TRISA=0x1e;" , picMem.trisa, 0x1e , control ) ;
			   new noOp  ( prog , "  /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "  clear_bit(STATUS,RP0);" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "" ) ;
			   new noOp  ( prog , "  /* repeat forever */" ) ;
			   new noOp  ( prog , "  while (1)" , 25 ) ;
			   new noOp  ( prog , "  {" ) ;
			   new charFuncCall  ( prog , "    result = key () ;" , result ,  2 ) ;
			   new jump  ( prog , "  }" , 25 ) ;
			   new noOp  ( prog , "}" ) ;
			   
			}

		
		/**
		 * Reads PORTB bit by bit. mask starts at 1 and shifts left each pass, taking 1, 2, 4 … 128
		 * over the eight passes, and whenever PORTB & mask is non-zero note is loaded from n[i].
		 * The for line carries 10 with exit 20. The inner closing jump returns to 10, and the
		 * outer one, numbered 20, returns to the while numbered 1, where mask is reset to 1.
		 */
		void ex36() {
			   int [] nparams = new int [8] ;
			   nparams [ 0 ] = 10 ;
			   nparams [ 1 ] = 11 ;
			   nparams [ 2 ] = 12 ;
			   nparams [ 3 ] = 13 ;
			   nparams [ 4 ] = 14 ;
			   nparams [ 5 ] = 15 ;
			   nparams [ 6 ] = 16 ;
			   nparams [ 7 ] = 17 ;

			   
			   picVariable note = new picVariable ( this , picMem , 5 , "note" , 0 , 12 , 212 , 80  , 15 , Color.cyan , Color.black, "MonoSpaced", 12 ,  false , true );
			   picVariable mask = new picVariable ( this , picMem , 5 , "mask" , 0 , 95 , 212 , 80 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 ,  false , true );
			   picVariable i = new picVariable ( this , picMem , 5 , "i" , 0 , 180 , 212 , 60  , 15 , Color.cyan , Color.black, "MonoSpaced", 12 ,  false , true );
			   
			   picArray iarray = new picArray ( this , picMem , 5 , "n" , 0 , 8 , 12 , 227 , 240 , 15 , Color.cyan, Color.black, "MonoSpaced", 12 , false , true ,  nparams ) ;
			  
			   new noOp  ( prog , "/*  Exercise 36         */" ) ;
			   new showValue  ( prog , "unsigned char n[8]= " , iarray ) ;
			   new noOp  ( prog , "   {10,11,12,13,14,15,16,17} ;" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new showValue  ( prog , "  unsigned char note ;" , note ) ;
			   new showValue  ( prog , "  unsigned char mask ;" , mask ) ;
			   new showValue  ( prog , "  unsigned char i ;" , i ) ;
			   new noOp  ( prog , "  /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "  set_bit(STATUS,RP0);" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "  /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "  TRISB=0xff;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "  /* set bit 0 of PORTA for output */" ) ;
			   new constAssign  ( prog , "  TRISA=0x1e;" , picMem.trisa, 0x1e , control ) ;
			   new noOp  ( prog , "  /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "  clear_bit(STATUS,RP0);" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "" ) ;
			   new noOp  ( prog , "  while (1) {" , 1 ) ;
			   new noOp  ( prog , "  {" ) ;			   
			   new constAssign  ( prog , "    mask = 1 ;" , mask ,1 , control ) ;
			   new forLoopStart  ( prog , "    for ( i=0 ; i<8 ; i=i+1 )" , i , 0 , 8 , 1 , 20 , control , 10 ) ;
			   new noOp  ( prog , "    {" ) ;
			   // varAnd goes to 4, the closing brace of the if, so a zero AND skips the array
			   // read.
			   new varAnd  ( prog , "      if ( PORTB & mask )" , picMem.portb , mask , 4 ) ;
			   new noOp  ( prog , "      {" ) ;
			   new arrayVarRead  ( prog , "        note = n [i] ;" , iarray , note , i , control ) ;
			   new noOp  ( prog , "      }" , 4 ) ;
			   new constSHL  ( prog , "      mask = mask << 1 ;" , mask , 1 , control ) ;
			   new jump  ( prog , "    }" , 10) ;
			   new jump  ( prog , "  }" , 1 , 20 ) ;
			   new noOp  ( prog , "}" ) ;
			   
			}

		
		/**
		 * Precedence example with count 1: 2 + 3*4 + 1*7 = 2 + 12 + 7 = 21, the constant written
		 * to count.
		 */
		void expression() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 1 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new picVariable ( this , picMem , 5 , "value" , 67 , 60 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  complex expression     */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create an integer variable  */" ) ;
			   new showValue  ( prog , "   int count = 1 ;" , count ) ;
			   new noOp  ( prog , "   /*  set the value to expression */" ) ;
			   new constAssign ( prog , "   count = 2+3*4+count*7 ;" , count , 21 , control ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Shows a scaled integer: length 3000 in tenths of a millimetre stands for 300 mm.
		 */
		void floater() {
			   picVariable length = new picVariable ( this , picMem , 5 , "length" , 3000 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new picVariable ( this , picMem , 5 , "value" , 67 , 60 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Scaled Integer Float */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  Hold the length in 10ths  */" ) ;
			   new noOp  ( prog , "   /*  of a mm units             */" ) ;
			   new showValue  ( prog , "   int length ;" , length ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Loop with start 0, limit 4 and step 1. The for line carries 1 and exits to 2, the
		 * comment after the closing jump back to 1, so the body comment is walked four times.
		 */
		void forLoop() {
			   picVariable count = new picVariable ( this , picMem , 5 , "i" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Simple For Loop     */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new constAssign  ( prog , "{" , count , 23 , control ) ;
			   new showValue  ( prog , "   int i ;" , count ) ;
			   new forLoopStart  ( prog , "   for ( i = 0 ; i < 4 ; i = i+1 )" , count , 0 , 4 , 1 , 2 , control , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /*  code here done 4 times */" ) ;
			   new jump  ( prog , "   }" , 1 ) ;
			   new noOp  ( prog , "   /*  get here at the end */" , 2 ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * When i equals 4, the break jump goes to the exit comment numbered 2. Otherwise
		 * constEquals goes to 3, the closing jump, which returns to the for line. The loop
		 * therefore leaves during the pass with i = 4 instead of running to 100.
		 */
		void forLoopBreak() {
			   picVariable count = new picVariable ( this , picMem , 5 , "i" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new noOp  ( prog , "/*  Break out of for    */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new constAssign  ( prog , "{" , count , 23 , control ) ;
			   new showValue  ( prog , "   int i ;" , count ) ;
			   new forLoopStart  ( prog , "   for ( i=0 ; i<100 ; i=i+1 )" , count , 0 , 100 , 1 , 2 , control , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /*  code here done 100 times */" ) ;
			   new constEquals  ( prog , "      if ( i==4 )" , count , 4 , 3 ) ;
			   new noOp  ( prog , "      {" ) ;
			   new jump  ( prog , "         break ;" , 2 ) ;
			   new noOp  ( prog , "      }" ) ;
			   new jump  ( prog , "   }" , 1 , 3 ) ;
			   new noOp ( prog , "   /*  get here at the end */" , 2 ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * When i is 4, continue jumps straight back to the for line numbered 1, skipping the
		 * extra-code comment numbered 7 that every other pass reaches. The loop runs to its limit
		 * of 100 and exits to 2.
		 */
		void forLoopContinue() {
			   picVariable count = new picVariable ( this , picMem , 5 , "i" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new noOp  ( prog , "/*  For continue      */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new constAssign  ( prog , "{" , count , 23 , control ) ;
			   new showValue  ( prog , "   int i ;" , count ) ;
			   new forLoopStart  ( prog , "   for ( i=0 ; i<100 ; i=i+1 )" , count , 0 , 100 , 1 , 2 , control , 1) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /*  code here done 100 times */" ) ;
			   new constEquals  ( prog , "      if ( i==4 )" , count , 4 , 7 ) ;
			   new noOp  ( prog , "      {" ) ;
			   new jump  ( prog , "         continue ;" , 1 ) ;
			   new noOp  ( prog , "      }" ) ;
			   new noOp  ( prog , "      /*  extra code in for loop   */" , 7 ) ;
			   new jump  ( prog , "   }" , 1 , 3 ) ;
			   new noOp ( prog , "   /*  get here at the end */" , 2 ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Loads an external listing. The progName parameter names a class that is loaded by name,
		 * instantiated with its no-argument constructor, cast to programFile and given this applet
		 * through loadProgram. A missing parameter, unknown class or failed construction returns
		 * false, with a status message in the latter two cases, and init then falls back to
		 * badProgram.
		 */
		boolean getClassProg() {
			programName = getParameter ("progName") ;
			if ( programName == null) return false ;
			try {
			    thisClass = java.lang.Class.forName(programName);
			}
			catch (java.lang.ClassNotFoundException e) {
				showStatus ( "Program " + programName + " not found" ) ;
			    return false;
			}
			if ( thisClass == null ) return false ;

			try {				   
			    thisProgram = (programFile)thisClass.newInstance();
			} catch (InstantiationException e) {
				showStatus ( "Can't instantiate " + programName ) ;
				return false ;
			} catch (IllegalAccessException e) {
				showStatus ( "Can't access " + programName ) ;
				return false; 
			}
			thisProgram.loadProgram ( this ) ;
			showStatus ( "Program " + programName +" loaded" ) ;
			return true; 
		}

		
		/**
		 * Maps the intName parameter to one builder by exact, case-sensitive string comparison and
		 * runs it; the first match returns true. A missing parameter or an unknown name returns
		 * false without building anything, which lets init try progName next. Each builder adds to
		 * the same prog, so only one should run per init.
		 */
		boolean getInternalProg() {
			programName = getParameter ("intName") ;
			if ( programName == null) return false ;
			if ( programName.equals ( "mainfunc" )) {
				mainfunc () ;
				return true ;
			}
			if ( programName.equals ( "statements" )) {
				statements () ;
				return true ;
			}
			if ( programName.equals ( "commentProg" )) {
				commentProg () ;
				return true ;
			}
			if ( programName.equals ( "emptyProg" )) {
				emptyProg () ;
				return true ;
			}
			if ( programName.equals ( "initthree" )) {
				initthree() ;
				return true ;
			}
			if ( programName.equals ( "declare" )) {
				declare () ;
				return true ;
			}
			if ( programName.equals ( "declarethree" )) {
				declarethree () ;
				return true ;
			}
			if ( programName.equals ( "declarethree1" )) {
				declarethree1 () ;
				return true ;
			}
			if ( programName.equals ( "declarech" )) {
				declarech () ;
				return true ;
			}
			if ( programName.equals ( "floater" )) {
				floater() ;
				return true ;
			}
			if ( programName.equals ( "expression" )) {
				expression () ;
				return true ;
			}
			if ( programName.equals ( "variable" )) {
				variable() ;
				return true ;
			}
			if ( programName.equals ( "divide" )) {
				divide() ;
				return true ;
			}
			if ( programName.equals ( "logical" )) {
				logical() ;
				return true ;
			}
			if ( programName.equals ( "shifting" )) {
				shifting() ;
				return true ;
			}
			if ( programName.equals ( "unary" )) {
				unary() ;
				return true ;
			}
			if ( programName.equals ( "casting" )) {
				casting() ;
				return true ;
			}
			if ( programName.equals ( "con1" )) {
				con1() ;
				return true ;
			}
			if ( programName.equals ( "con2" )) {
				con2() ;
				return true ;
			}
			if ( programName.equals ( "usingelse" )) {
				usingelse() ;
				return true ;
			}
			if ( programName.equals ( "unarycon" )) {
				unarycon() ;
				return true ;
			}
			if ( programName.equals ( "complexlog" )) {
				complexlog() ;
				return true ;
			}
			if ( programName.equals ( "conditional" )) {
				conditional() ;
				return true ;
			}
			if ( programName.equals ( "localVariable" )) {
				localVariable() ;
				return true ;
			}
			if ( programName.equals ( "variableScope" )) {
				variableScope() ;
				return true ;
			}
			if ( programName.equals ( "globalVars" )) {
				globalVars() ;
				return true ;
			}
			if ( programName.equals ( "simpleWhile" )) {
				simpleWhile() ;
				return true ;
			}
			if ( programName.equals ( "whileCount" )) {
				whileCount() ;
				return true ;
			}
			if ( programName.equals ( "forLoop" )) {
				forLoop() ;
				return true ;
			}
			if ( programName.equals ( "forLoopContinue" )) {
				forLoopContinue() ;
				return true ;
			}
			if ( programName.equals ( "forLoopBreak" )) {
				forLoopBreak() ;
				return true ;
			}
			if ( programName.equals ( "simpleFunction" )) {
				simpleFunction() ;
				return true ;
			}
			if ( programName.equals ( "charFunction" )) {
				charFunction() ;
				return true ;
			}
			if ( programName.equals ( "paramFunction" )) {
				paramFunction() ;
				return true ;
			}
			if ( programName.equals ( "complexParam" )) {
				complexParam() ;
				return true ;
			}
			if ( programName.equals ( "changeParam" )) {
				changeParam() ;
				return true ;
			}
			if ( programName.equals ( "inoutFunc" )) {
				inoutFunc() ;
				return true ;
			}
			if ( programName.equals ( "ex11" )) {
				ex11() ;
				return true ;
			}
			if ( programName.equals ( "ex12" )) {
				ex12() ;
				return true ;
			}
			if ( programName.equals ( "ex13" )) {
				ex13() ;
				return true ;
			}
			if ( programName.equals ( "ex21" )) {
				ex21() ;
				return true ;
			}
			if ( programName.equals ( "ex22" )) {
				ex22() ;
				return true ;
			}
			if ( programName.equals ( "ex23" )) {
				ex23() ;
				return true ;
			}
			if ( programName.equals ( "ex24" )) {
				ex24() ;
				return true ;
			}
			if ( programName.equals ( "arrays" )) {
				arrays() ;
				return true ;
			}
			if ( programName.equals ( "arrayreset" )) {
				arrayreset() ;
				return true ;
			}
			if ( programName.equals ( "arrayinit" )) {
				arrayinit() ;
				return true ;
			}
			if ( programName.equals ( "arraysetup" )) {
				arraysetup() ;
				return true ;
			}
			if ( programName.equals ( "ex36" )) {
				ex36() ;
				return true ;
			}
			if ( programName.equals ( "switchdemo" )) {
				switchdemo() ;
				return true ;
			}
			if ( programName.equals ( "switchbreak" )) {
				switchbreak() ;
				return true ;
			}
			if ( programName.equals ( "trisdemo" )) {
				trisdemo() ;
				return true ;
			}
			if ( programName.equals ( "vpicdemo" )) {
				vpicdemo() ;
				return true ;
			}
			if ( programName.equals ( "bitdemo" )) {
				bitdemo() ;
				return true ;
			}
			
			// Reached when the name matches none of the builders above; badProgram is the only
			// builder not reachable by name.
			return false ;
		}

		/**
		 * maximum differs from every other variable in this file in that its last constructor
		 * argument is false; no showValue line reveals it, and the global appears only as listing
		 * text above main.
		 */
		void globalVars() {	
			   new picVariable ( this , picMem , 5 , "maximum" , 100 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , false );
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 0 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Global Variable     */" ) ;
			   new noOp  ( prog , "int maximum = 100 ;" ) ;
			   entryPoint = new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   int count = 0 ;" , count ) ;
			   new noOp ( prog , "}" ) ;
			}

		
		/**
		 * ImageObserver callback that records the image's width and height as they become known
		 * and marks each as valid. Returning false tells the image producer no further updates are
		 * wanted. Overriding it replaces Component's default handling, which repaints as image
		 * data arrives.
		 */
		public boolean imageUpdate (Image img,int infoflags,int x,int y,int width,int height) {
		    if ((infoflags & ImageObserver.WIDTH) != 0) {
		        imageWidth = width;
		        widthValid = true;
		    }
		    if ((infoflags & ImageObserver.HEIGHT) != 0) {
		        imageHeight = height;
		        heightValid = true;
		    }
		    return false;
		}

		
		/**
		 * Has the ImageObserver signature but a different name, so it runs only where invoked by
		 * name. It sets backReady and returns false once a height is reported, and returns true
		 * otherwise.
		 */
		public boolean imageUpdatex(Image img,int infoflags,int x,int y,int width,int height) {
			System.out.println ( "update called " ) ;
		    if ((infoflags & ImageObserver.HEIGHT) != 0) {
		        backReady = true ;
		        return false;
		    }
		    return true;
		}

		
		/**
		 * Order matters here. prog and picMem must exist before any display or register is built
		 * from them, and the five registers must be in picMem before a builder reads picMem.portb
		 * and the like. control and source need both. setBackground blocks until the skin image
		 * loads or fails. The program is then chosen from intName, then progName, then badProgram.
		 */
		public void init() {
			prog = new robsProg() ;
			picMem = new picMemory() ;
			runMode = STOPPED ;
			 appdim = getSize();
			 width = appdim.width;
			 height = appdim.height;
			 
			 // A null layout lets setBounds fix each button's pixel position over the skin image.
			 setLayout ( null ) ;
		     setBackground(backName);
 
	            stepButton.setLabel("");
	            add(stepButton);
	            stepButton.setBackground(java.awt.Color.lightGray);
	            stepButton.setBounds(280,202,19,19);
	            runButton.setLabel("");
	            add(runButton);
	            runButton.setBackground(java.awt.Color.lightGray);
	            runButton.setBounds(280,235,19,19);
	            upButton.setLabel("");
	            add(upButton);
	            upButton.setBackground(java.awt.Color.lightGray);
	            upButton.setBounds(282,28,14,14);
	            downButton.setLabel("");
	            add(downButton);
	            downButton.setBackground(java.awt.Color.lightGray);
	            downButton.setBounds(282,46,14,14);
	            resetButton.setLabel("");
	            add(resetButton);
	            resetButton.setBackground(java.awt.Color.lightGray);
	            resetButton.setBounds(280,168,19,19);
	            		 
			 
			 // set up status register working area
			 picMem.status = new picRegister ( this , picMem , 5 , "STATUS" , 0x00 , 230 , 341 , 42 , 12 , Color.green, Color.black, "MonoSpaced", 12 );
			 // Ports and STATUS start at 0x00, TRISA at 0x1f (five bits set) and TRISB at 0xff,
			 // matching the program comments where a set TRIS bit marks an input pin.
			 picMem.porta = new picRegister ( this , picMem , 5 , "PORTA" , 0x00 , 49 , 322 , 35 , 12  ,Color.green, Color.black, "MonoSpaced", 12 );
			 picMem.portb = new picRegister ( this , picMem , 5 , "PORTB" , 0x00 , 178 , 322 , 35 , 12  ,Color.green, Color.black, "MonoSpaced", 12 );
			 picMem.trisa = new picRegister ( this , picMem , 133 , "TRISA" , 0x1f , 49 , 341 , 35 , 12  ,Color.green, Color.black, "MonoSpaced", 12 );
			 picMem.trisb = new picRegister ( this , picMem , 134 , "TRISB" , 0xff , 178 , 341 , 35 , 12  ,Color.green, Color.black, "MonoSpaced", 12 );

			// now create the control display
			 control = new inputOutput (this, prog , picMem ,  12 , 19 , 7 ,289 , 277 , 261 , 9 , 11 , 15 , Color.red , Color.black , "v" , "^" ,  Color.black , new Color(222,222,222) , 12 , "MonoSpaced" ) ;
			
			// Create the source code control
			source = new codeDisplay ( this , prog , sourceX , sourceY , sourceHeight , sourceLines , sourceWidth ,  Color.green  , Color.black , Color.black , Color.white ,  12, "MonoSpaced"  ) ;		    

			// Set up the button actions
			SymAction lSymAction = new SymAction();

			// One listener serves all five buttons and sorts events by their source.
			runButton.addActionListener(lSymAction);
 			stepButton.addActionListener(lSymAction);
 			upButton.addActionListener(lSymAction);
 			downButton.addActionListener(lSymAction);
 			resetButton.addActionListener(lSymAction);
 			
 			
 			// intName wins over progName; badProgram runs only if both fail.
 			if  ( ! getInternalProg() ) {
 				if (! getClassProg() ) badProgram() ;
 			} 
 			// restart must follow building, since it copies entryPoint into prog.currentLine.
 			restart();
		}
		
		/**
		 * Like declarethree1 but with initialisers: speed and height are built with 0, and compass
		 * with 78, the character code of 'N'.
		 */
		void initthree() {
			   picVariable speed = new picVariable ( this , picMem , 5 , "speed" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable height = new picVariable ( this , picMem , 5 , "height" , 0 , 12 , 232 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable compass = new picVariable ( this , picMem , 5 , "compass" , 78 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			 
			   
			   new noOp  ( prog , "/*  Multiple Declaration    */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "  /*  speed from 0-700 mph        */" ) ;
			   new noOp  ( prog , "  /*  height from 0-10,00 feet    */" ) ;
			   multiple firstdec = new multiple ( prog , "  int speed=0, height=0 ;" ) ;
			   firstdec.addLine ( new showValue ( null , "" , speed  ) ) ;
			   firstdec.addLine ( new showValue ( null , "" , height ) ) ;
			   new noOp  ( prog , "  /*  compass point - N,S,E or W  */" ) ;
			   new showValue  ( prog , "  char compass = 'N' ;" , compass ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Value parameter that comes back through the return. in starts with count's 100, and the
		 * return line hides it, adds 1 and runs charFuncReturn with in, so 101 is the value handed
		 * back for count = inc(count). The closing brace is built with prog, so it is also listed
		 * on its own line.
		 */
		void inoutFunc() {
			   picVariable icount = new picVariable ( this , picMem , 5 , "count" , 100 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable iin = new picVariable ( this , picMem , 5 , "in" , 100 , 150 , 230 , 120 , 15 , Color.red , Color.black, "MonoSpaced", 12 , false , true );
			   			  
			   new noOp ( prog , "/*  Function Call with param */" ) ;
			   new showValue  ( prog , "char inc ( char in ) " , iin , 1 ) ;
			   new noOp ( prog , "{" ) ;
			   multiple addone = new multiple ( prog , "   return in + 1 ;" ) ;
			   addone.addLine ( new hideValue ( null , "" , iin  ) ) ;
			   addone.addLine ( new constAdd ( null , "" , iin , 1 , control  ) ) ;
			   addone.addLine ( new charFuncReturn  ( prog , "}" , iin , control ) ) ;
			 
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;

			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char count = 100 ;" , icount ) ;
			   new charFuncCall  ( prog , "   count = inc (count) ;" , icount , 1 ) ;
			   new noOp ( prog , "}" ) ;
			}

		
		/**
		 * value is revealed inside the block, set to 22 (count 21 plus 1) and hidden again by the
		 * block's closing brace, a hideValue line rather than a noOp. The if line is a noOp, so
		 * the block is always entered.
		 */
		void localVariable() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 21 , 12 , 212 , 120  , 15 , Color.yellow , Color.black ,  "MonoSpaced", 12 , false , true );
			   picVariable value = new picVariable ( this , picMem , 5 , "value" , 51 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Local Variable      */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create an integer variable  */" ) ;
			   new showValue  ( prog , "   int count = 21 ;" , count ) ;
			   new noOp  ( prog , "   if ( count == 21 )" ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /*  start a new block    */" ) ;
			   new noOp  ( prog , "      /*  make local variable  */" ) ;
			   new showValue  ( prog , "      int value ;" , value ) ;
			   new constAssign ( prog , "      value = count + 1 ;" , value , 22 , control ) ;
			   new hideValue ( prog , "    }" , value ) ;
			   new noOp  ( prog , "   /*  value has disappeared  */" ) ;
			   new noOp  ( prog , "}" ) ;
			}

		
		/**
		 * Bitwise steps from 15: 01111 & 11001 = 01001 = 9; 9 | 40 is 001001 | 101000 = 101001 =
		 * 41; 41 ^ 15 is 101001 ^ 001111 = 100110 = 38.
		 */
		void logical() {
			   picVariable val = new picVariable ( this , picMem , 5 , "val" , 15 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Logical Operators   */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create integer variable  */" ) ;
			   new showValue  ( prog , "   int val = 15 ;" , val ) ;
			   new constAssign  ( prog , "   val = val & 25 ;" , val , 9 , control ) ;
			   new constAssign  ( prog , "   val = val | 40 ;" , val , 41 , control ) ;
			   new constAssign  ( prog , "   val = val ^ 15 ;" , val , 38 , control ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * entryPoint is the main header, so stepping begins there and the lines of fun above it
		 * are never executed.
		 */
		void mainfunc() {
			new noOp ( prog , "/* calling the main function    */" ) ;
			new noOp  ( prog , "void fun (void)" ) ;
			new noOp  ( prog , "{" ) ;
			new noOp  ( prog , "   /* body of function fun      */" ) ;
			new noOp  ( prog , "   /* which is not used in      */" ) ;
			new noOp  ( prog , "   /* this program              */" ) ;
			new noOp  ( prog , "}" ) ;
			entryPoint = new noOp  ( prog , "void main (void)" ) ;
			new noOp  ( prog , "{" ) ;
			new noOp  ( prog , "   /* body of the main function */" ) ;
			new noOp  ( prog , "   /* which is called when the  */" ) ;
			new noOp  ( prog , "   /* program runs              */" ) ;
			new noOp  ( prog , "}" ) ;	
		}

/**
 * Draws the skin image at the origin, passing this as observer so load progress reaches the
 * imageUpdate override.
 */
public void paint(java.awt.Graphics g) {
       if (backReady ) {
         g.drawImage(backImage,0,0,this);
       }
    }

	
	/**
	 * Same shape as complexParam without the second call: in shows 100, temp receives 100, and the
	 * return line hides both locals before voidFuncReturn.
	 */
	void paramFunction() {
			   picVariable icount = new picVariable ( this , picMem , 5 , "count" , 100 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable itemp = new picVariable ( this , picMem , 5 , "temp" , 0 , 150 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable iin = new picVariable ( this , picMem , 5 , "in" , 100 , 150 , 230 , 120 , 15 , Color.red , Color.black, "MonoSpaced", 12 , false , true );
			   			  
			   new noOp ( prog , "/*  void function with param */" ) ;
			   new showValue  ( prog , "void func2 ( char in ) " , iin , 1 ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char temp = 0 ;" , itemp ) ;
			   new varAssign ( prog , "   temp = in ;" , itemp , icount , control ) ;
			   multiple retfunc = new multiple ( prog , "   return ;" ) ;
			   retfunc.addLine ( new hideValue ( null , "" , itemp ) ) ;
			   retfunc.addLine ( new hideValue ( null , "" , iin ) ) ;
			   retfunc.addLine ( new voidFuncReturn  ( prog , "}" ) ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   char count = 100 ;" , icount ) ;
			   new noOp ( prog , "   /*  call the test function  */" ) ;
			   new voidFuncCall  ( prog , "   func1 (count) ;" , 1 ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Resets the listing, registers and current line through restart; runMode is not changed.
		 */
		void resetButton_ActionPerformed(java.awt.event.ActionEvent event) {
			restart() ;
		}

		
		/**
		 * Synchronized with run's tick and with single stepping, so a reset never lands in the
		 * middle of a line's action. It resets the control panel, redraws the listing from its
		 * top, resets and redraws the registers and resets the program. It then moves the current
		 * line to entryPoint when one was set, so execution starts at main, not at header
		 * comments. runMode is left as it is, so a running program keeps running from the new
		 * start.
		 */
		synchronized void restart() {
		   control.reset() ;
		   source.drawListing(0) ;
		   control.displayRegs();
		   picMem.reset()  ;
		   picMem.displayAllRegisters()  ;
		   prog.reset() ;
		   if ( entryPoint != null) {
			   prog.currentLine = entryPoint ;
		   }
		   // checkButtons runs last because the new listing position decides which scroll buttons
		   // are usable.
		   source.displayLine() ;			
		   checkButtons() ;
		}

		
		/**
		 * Tick loop of the worker thread. When RUNNING, it executes the current line, redraws it
		 * and updates the buttons, all under the applet lock; when STOPPED a tick does nothing but
		 * sleep. doze sits outside the lock. The loop ends once stop sets thread to null, checked
		 * each tick, so stopping can take up to one speed interval.
		 */
		public void run() {
			while (thread != null) {
				synchronized (this) {
				if ( runMode == RUNNING ) {
			    	prog.currentLine.doAction() ;
			    	source.displayLine() ;			
				    checkButtons() ;
				}
				}
			    doze() ;
			}
		}

		
		/**
		 * Only flips the mode; the next tick of run starts executing. It is not synchronized and
		 * relies on runMode being volatile.
		 */
		void runButton_ActionPerformed(java.awt.event.ActionEvent event) {
			runMode = RUNNING ;
			checkButtons() ;
		}

		
		 /**
		  * Overloads Component.setBackground with a file name rather than a colour. It fetches the
		  * image from the code base and blocks on MediaTracker ID 0 until loading ends. On
		  * interruption, or on a load error with a status message, backImage becomes null. A
		  * second call adds another image under the same ID, so waitForID then also covers the
		  * earlier one.
		  */
		 public void setBackground(String name) {
			 if (tracker == null) {
				 tracker = new MediaTracker(this);
			 }
			 backImage = getImage(getCodeBase(),name);
			 tracker.addImage(backImage,0);
			 try {
				 tracker.waitForID(0);
			  } catch (InterruptedException e) {
			      backImage = null;
			      return;
			  }
			 if (tracker.isErrorID(0)) {
			      showStatus("Error loading image " + name);
			      backImage = null;
			 }
		 }

		
		/**
		 * 15 << 2 is 60 (1111 becomes 111100), and 60 >> 3 drops the three low bits: 111100
		 * becomes 111, which is 7.
		 */
		void shifting() {
			   picVariable val = new picVariable ( this , picMem , 5 , "val" , 15 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Shifting Operators  */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create integer variable  */" ) ;
			   new showValue  ( prog , "   int val = 15 ;" , val ) ;
			   new constAssign  ( prog , "   val = val << 2 ;" , val , 60 , control ) ;
			   new constAssign  ( prog , "   val = val >> 3 ;" , val , 7 , control ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * The function header carries 1 and voidFuncCall is given 1, so the call enters test,
		 * whose closing brace runs voidFuncReturn.
		 */
		void simpleFunction() {
			   new picVariable ( this , picMem , 5 , "i" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Simple Function Call */" ) ;
			   new noOp  ( prog , "void test ( void ) " , 1 ) ;
			   new noOp  ( prog , "{" ) ;
			   new voidFuncReturn  ( prog , "}" ) ;
			   new noOp ( prog , "" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  call the test function  */" ) ;
			   new voidFuncCall  ( prog , "   test () ;" , 1 ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * while (1) carries 1 and the closing brace jumps back to it, so constAdd adds 1 to count
		 * on every pass with no exit.
		 */
		void simpleWhile() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Simple While        */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   int count = 0 ;" , count ) ;
			   new noOp  ( prog , "   /*  never ending while */" ) ;
			   new noOp  ( prog , "   while (1)" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /*  code here never stops */" ) ;
			   new constAdd  ( prog , "      count = count + 1 ;" , count , 1 , control) ;
			   new jump  ( prog , "   }" , 1 ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Applet lifecycle start; the null check keeps a second worker from starting while one is
		 * still set, and after stop clears the field a fresh thread is created.
		 */
		public void start() {
			if (thread == null) {
			    // a thread name may not be null
			    thread = new Thread(this, programName == null ? "vPIC" : programName);
			    thread.start();
			}
		}

		
		/**
		 * Static listing whose statement lines are placeholders; no line changes a variable.
		 */
		void statements() {	
			   new noOp ( prog , "/* statements in main           */" ) ;
			   entryPoint = new noOp  ( prog , "void main (void)" ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "   statement1 ; /* not legal C! */" ) ;
			   new noOp  ( prog , "   statement2 ; /* not legal C! */" ) ;
			   new noOp  ( prog , "   statement3 ; /* not legal C! */" ) ;
			   new noOp  ( prog , "   statement4 ; /* not legal C! */" ) ;
			   new noOp  ( prog , "}" ) ;
			}

		
		/**
		 * Stops automatic running and executes exactly one line. Setting STOPPED before doAction,
		 * under the same lock the tick takes, keeps the worker from executing another line around
		 * this one. checkButtons runs before the step, to re-enable scrolling once stopped, and
		 * again after it, because the step moves the listing. source.pause runs while the lock is
		 * still held.
		 */
		synchronized void stepButton_ActionPerformed(java.awt.event.ActionEvent event) {
			runMode = STOPPED ;
			checkButtons() ;
	    	prog.currentLine.doAction() ;
	    	source.displayLine() ;
	    	checkButtons() ;
	    	source.pause() ;
		}

		
		/**
		 * Clearing thread ends run's loop at its next check; the thread is not interrupted, so it
		 * may finish its current doze first.
		 */
		public void stop() {
			thread = null;
		}

		
		/**
		 * Fall-through demo: the switch jumps to case 3, numbered 1, and execution walks on past
		 * case 4's label into its break, which jumps to the closing brace numbered 2.
		 */
		void switchbreak() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 23 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new noOp  ( prog , "/*  switch break           */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create an integer variable    */" ) ;
			   new showValue  ( prog , "   int count ;" , count ) ;
			   new noOp  ( prog , "   /*  set the value to 3            */" ) ;
			   new constAssign  ( prog , "   count = 3 ;" , count , 3 , control ) ;
			   new noOp  ( prog , "   /*  do a switch                   */" ) ;
			   new jump  ( prog , "   switch ( count )" ,1 ) ;
			   new noOp  ( prog , "   case 1 : /* code for 1 */" ) ;
			   new noOp  ( prog , "      break ;" ) ;
			   new noOp  ( prog , "   case 2 : /* code for 2 */" ) ;
			   new noOp  ( prog , "      break ;" ) ;
			   new noOp  ( prog , "   case 3 : /* code for 3 */" , 1 ) ;
			   new noOp  ( prog , "      /* code for 3 here  */" ) ;
			   new noOp  ( prog , "   case 4 : /* code for 4 */" ) ;
			   new jump  ( prog , "      break ;" , 2) ;
			   new noOp  ( prog , "   default : /* no match  */" ) ;
			   new noOp  ( prog , "      break ;" ) ;
			   new noOp  ( prog , "   }" , 2 ) ;
			   new noOp ( prog , "}" ) ;			   
			}

		
		/**
		 * count is 3, so the switch line jumps to case 3, numbered 1, whose break jumps to the
		 * closing brace numbered 2; the other cases are listed but never executed.
		 */
		void switchdemo() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 23 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new noOp  ( prog , "/*  switch construction    */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create an integer variable    */" ) ;
			   new showValue  ( prog , "   int count ;" , count ) ;
			   new noOp  ( prog , "   /*  set the value to 3            */" ) ;
			   new constAssign  ( prog , "   count = 3 ;" , count , 3 , control ) ;
			   new noOp  ( prog , "   /*  do a switch                   */" ) ;
			   new jump  ( prog , "   switch ( count )" ,1 ) ;
			   new noOp  ( prog , "   case 1 : /* code for 1 */" ) ;
			   new noOp  ( prog , "      break ;" ) ;
			   new noOp  ( prog , "   case 2 : /* code for 2 */" ) ;
			   new noOp  ( prog , "      break ;" ) ;
			   new noOp  ( prog , "   case 3 : /* code for 3 */" , 1 ) ;
			   new jump  ( prog , "      break ;" , 2) ;
			   new noOp  ( prog , "   case 4 : /* code for 4 */" ) ;
			   new noOp  ( prog , "      break ;" ) ;
			   new noOp  ( prog , "   default : /* no match  */" ) ;
			   new noOp  ( prog , "      break ;" ) ;
			   new noOp  ( prog , "   }" , 2 ) ;
			   new noOp ( prog , "}" ) ;			   
			}

		
		/**
		 * TRISB values: 0xff sets all eight bits, 0x00 clears them, and 248 is binary 11111000,
		 * setting bits 3 to 7 as the comment says.
		 */
		void trisdemo() {
			   new noOp  ( prog , "/*  TRIS Demo         */" ) ;
			   entryPoint =  new noOp  ( prog , "void main (void)" ) ;
			   new noOp  ( prog , "{" ) ;
			   new noOp  ( prog , "    /* Select the Register bank 1 */" ) ;
			   new constAssign  ( prog , "    set_bit ( STATUS, RP0 ) ;" , picMem.status, 16 , control ) ;
			   new noOp  ( prog , "    /* set all of PORTB for input */" ) ;
			   new constAssign  ( prog , "    TRISB = 0xff ;" , picMem.trisb, 0xff , control ) ;
			   new noOp  ( prog , "    /* set all of PORTB for output */" ) ;
			   new constAssign  ( prog , "    TRISB = 0x00 ;" , picMem.trisb, 0 , control ) ;
			   new noOp  ( prog , "    /* set bits 3,4,5,6,7 as input */" ) ;
			   new constAssign  ( prog , "    TRISB = 248 ;" , picMem.trisb, 248 , control ) ;
			   new noOp  ( prog , "    /* now use Register bank 0    */" ) ;
			   new constAssign  ( prog , "    clear_bit ( STATUS, RP0 ) ;" , picMem.status, 0 , control ) ;
			   new noOp  ( prog , "}" ) ;
			   
			}

		
		/**
		 * Increment and decrement effects as constants. val goes 0 → 1 (val++) → 6 (+= 5). --val
		 * decrements first, so val and test both become 5. After val = 100, test = val++ stores
		 * the old 100 in test and 101 in val. Each multiple applies both writes in one step.
		 */
		void unary() {
			   picVariable val = new picVariable ( this , picMem , 5 , "val" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable test = new picVariable ( this , picMem , 6 , "test" , 67 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			  			  
			   new noOp ( prog , "/*  Unary Operators     */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp  ( prog , "{" ) ;
			   new showValue  ( prog , "   int val = 0 ;" , val ) ;
			   new showValue  ( prog , "   int test ;" , test ) ;
			   new constAssign  ( prog , "   val++ ;" , val , 1 , control ) ;
			   new constAssign  ( prog , "   val+= 5 ;" , val , 6 , control ) ;
			   multiple doProcs = new multiple ( prog , "   test = --val ;" ) ;
			   doProcs.addLine (  new constAssign  ( null , "" , val , 5 , control ) ) ;
			   doProcs.addLine (  new constAssign  ( null , "" , test , 5 , control ) ) ;
			   new constAssign  ( prog , "   val = 100 ;" , val , 100 , control ) ;
			   multiple doProcs1 = new multiple ( prog , "  test = val++ ;" ) ;
			   doProcs1.addLine (  new constAssign  ( null , "" , val , 101 , control ) ) ;
			   doProcs1.addLine (  new constAssign  ( null , "" , test , 100 , control ) ) ;
			   new noOp  ( prog , "}" ) ;
			   
			}

		
		/**
		 * count-- yields 1, the value before the decrement, so the if is true and the block is
		 * walked; the same line writes 0 to count.
		 */
		void unarycon() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 1 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new picVariable ( this , picMem , 5 , "value" , 100 , 150 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  complex expression     */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   int count = 1 ;" , count ) ;
			   new constAssign ( prog , "   if (count--) " , count , 0 , control ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if count is  */" ) ;
			   new noOp  ( prog , "      /* non-zero before it is */" ) ;
			   new noOp  ( prog , "      /* decreased by 1        */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp ( prog , "}" , 1) ;
			   
			}

		
		/**
		 * Scrolls the listing and re-evaluates both scroll buttons, as for the down button.
		 */
		void upButton_ActionPerformed(java.awt.event.ActionEvent event) {
			source.scrollUp() ;
			checkButtons() ;
		}

		
		/**
		 * count is 100, so the if line jumps to the else numbered 1 and only the else block is
		 * walked.
		 */
		void usingelse() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 100 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Using else      */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new showValue  ( prog , "   int count=100 ;" , count ) ;
			   new jump  ( prog , "   if (count<99)" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if count is  */" ) ;
			   new noOp  ( prog , "      /* less than 99          */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp  ( prog , "   else" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /* get here if count is  */" ) ;
			   new noOp  ( prog , "      /* not less than 99      */" ) ;
			   new noOp  ( prog , "   }" ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * The two C statements are replayed as the constants 99 and then 100.
		 */
		void variable() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 23 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   new picVariable ( this , picMem , 5 , "value" , 67 , 60 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Simple Variable     */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create an integer variable  */" ) ;
			   new showValue  ( prog , "   int count ;" , count ) ;
			   new noOp  ( prog , "   /*  set the value to 99         */" ) ;
			   new constAssign  ( prog , "   count = 99 ;" , count , 99 , control ) ;
			   new noOp  ( prog , "   /*  increase count by 1         */" ) ;
			   new constAssign  ( prog , "   count = count + 1 ;" , count , 100 , control ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Two picVariables named count stand for the outer and inner variable. The inner one shows
		 * 55, becomes 56 and is hidden at its block's brace. The outer one then goes from 21 to
		 * 22, untouched by the inner increment.
		 */
		void variableScope() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 21 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   picVariable count2 = new picVariable ( this , picMem , 5 , "count" , 55 , 150 , 212 , 120 , 15 , Color.cyan , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  Variable Scope      */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   new noOp ( prog , "{" ) ;
			   new noOp  ( prog , "   /*  create an integer variable  */" ) ;
			   new showValue  ( prog , "   int count = 21 ;" , count ) ;
			   new noOp  ( prog , "   /*  start a new block    */" ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /*  make local variable  */" ) ;
			   new showValue  ( prog , "      int count = 55 ;" , count2 ) ;
			   new constAssign ( prog , "      count = count + 1 ;" , count2 , 56 , control ) ;
			   new hideValue ( prog , "    }" , count2 ) ;
			   new noOp  ( prog , "   /*  local count has disappeared  */" ) ;
			   new constAssign ( prog , "   count = count + 1 ;" , count , 22 , control ) ;
			   new noOp ( prog , "}" ) ;
			   
			}

		
		/**
		 * Help text only: every line is a comment noOp and entryPoint stays null.
		 */
		void vpicdemo() {
			   new noOp  ( prog , "/*           The VPIC             */" ) ;
			   new noOp  ( prog , "/* Press the GO button to start   */" ) ;
			   new noOp  ( prog , "/* a program running.             */" ) ;
			   new noOp  ( prog , "/* Press the STEP button to stop  */" ) ;
			   new noOp  ( prog , "/* a running program and step     */" ) ;
			   new noOp  ( prog , "/* through it.                    */" ) ;
			   new noOp  ( prog , "/* Press the RESET button to      */" ) ;
			   new noOp  ( prog , "/* reset the VPIC                 */" ) ;
			   new noOp  ( prog , "/* Use the up and down buttons to */" ) ;
			   new noOp  ( prog , "/* scroll the program source in   */" ) ;
			   new noOp  ( prog , "/* the code (this) window.        */" ) ;
			   new noOp  ( prog , "/* The window below the code      */" ) ;
			   new noOp  ( prog , "/* window is used to display the  */" ) ;
			   new noOp  ( prog , "/* contents of any data variables */" ) ;
			   new noOp  ( prog , "/* which may be declared in the   */" ) ;
			   new noOp  ( prog , "/* C source.                      */" ) ;
			   new noOp  ( prog , "/* Below the data window are the  */" ) ;
			   new noOp  ( prog , "/* PORTA and PORTB pins.          */" ) ;
			   new noOp  ( prog , "/* If a pin is configured as an   */" ) ;
			   new noOp  ( prog , "/* input (direction v) you can    */" ) ;
			   new noOp  ( prog , "/* press the button above the     */" ) ;
			   new noOp  ( prog , "/* status indicator to change its */" ) ;
			   new noOp  ( prog , "/* state.                         */" ) ;
			   new noOp  ( prog , "/* The pin indicator shows red if */" ) ;
			   new noOp  ( prog , "/* a pin is set high.             */" ) ;
			   
			}

		
		/**
		 * The loop test sits at the bottom. The closing-brace line's constEquals compares count
		 * with 4 and goes back to the while line, numbered 1, while they differ. constAdd
		 * therefore runs four times, taking count from 0 through 1, 2 and 3 to 4, before execution
		 * falls through to the end comment.
		 */
		void whileCount() {
			   picVariable count = new picVariable ( this , picMem , 5 , "count" , 0 , 12 , 212 , 120 , 15 , Color.yellow , Color.black, "MonoSpaced", 12 , false , true );
			   
			   new noOp  ( prog , "/*  While Counter       */" ) ;
			   entryPoint =  new noOp  ( prog , "void main ( void ) " ) ;
			   // The opening brace also writes 0 to count, so the loop starts from 0.
			   new constAssign ( prog , "{" , count , 0 , control ) ;
			   new showValue  ( prog , "   int count = 0 ;" , count ) ;
			   new noOp  ( prog , "   while (count < 4)" , 1 ) ;
			   new noOp  ( prog , "   {" ) ;
			   new noOp  ( prog , "      /*  code here done 4 times */" ) ;
			   new constAdd ( prog , "      count = count + 1 ;" , count , 1 , control ) ;
			   new constEquals  ( prog , "   }" , count , 4 , 1 ) ;
			   new noOp  ( prog , "   /*  get here at the end */" ) ;
			   new noOp ( prog , "}" ) ;
			}

		/**
		 * Routes each button event to its handler by comparing the event source with the button
		 * fields; events from any other source are ignored.
		 */
		class SymAction implements ActionListener {
			public void actionPerformed(ActionEvent event) {
				Object object = event.getSource();
				if (object == runButton)
					runButton_ActionPerformed(event);
				else if (object == stepButton)
					stepButton_ActionPerformed(event);
				else if (object == upButton)
					upButton_ActionPerformed(event);
				else if (object == downButton)
					downButton_ActionPerformed(event);
				else if (object == resetButton)
					resetButton_ActionPerformed(event);
			}
		}

}
