import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//public class inputOutput specifies those elements involved with input and output
public class inputOutput {
  // the displays used to show the routine
  Label portAleds[] = new Label[5];
  /**
   * Port A has five pins and port B has eight. Every array here is indexed by bit number, so
   * element i belongs to bit i.
   */
  Label portBleds[] = new Label[8];
  Label portAdir[] = new Label[5];
  Button portAbuttons[] = new Button[5];
  Button portBbuttons[] = new Button[8];
  Label portBdir[] = new Label[8];

  // references to the main applet and program
  Applet app;
  robsProg prog;
  picMemory picMem;

  // parameters for the display
  int startX;
  int spacing;
  int bgap;
  int dirRow;
  int ledRow;
  int butRow;
  int ledSize;
  int butSize;
  int dirSize;
  Color ledOn;
  Color ledOff;
  String inText;
  String outText;
  Color dirFore;
  Color dirBack;
  int fontSize;
  String dirFontName;
  Font dirFont;
 buttonListen portListen = new buttonListen();

  // inputOutput constructor
  inputOutput(Applet inapp, robsProg inprog, picMemory inpicMem,
              int instartX, int inspacing, int inbgap, int indirRow, int inledRow,
              int inbutRow, int inledSize, int inbutSize,int indirSize,
              Color inledOn, Color inledOff, String ininText, String inoutText,
              Color indirFore, Color indirBack,
              int infontSize, String indirFontName) {

    app = inapp;
    prog = inprog;
    picMem = inpicMem;
    startX = instartX;
    spacing = inspacing;
    bgap = inbgap;
    dirRow = indirRow;
    ledRow = inledRow;
    butRow = inbutRow;
    ledSize = inledSize;
    butSize = inbutSize;
    dirSize = indirSize;
    ledOn = inledOn;
    ledOff = inledOff;
    inText = ininText;
    outText = inoutText;
    dirFore = indirFore;
    dirBack = indirBack;
    fontSize = infontSize;
    dirFontName = indirFontName;

    // x walks left to right. The highest bit is placed first, so bit 0 ends up at the right of
    // each port group.
    int x = startX;

    // calculate the font to be used for the direction indicators
    dirFont = new Font(dirFontName, Font.PLAIN, fontSize);
    // create a led, a button and direction indicator for each port

    for (int i = 4; i >= 0; i--) {
      portAleds[i] = addLed(x, i);
      portAbuttons[i] = addButton(x);
      portAdir[i] = addDir(x);
      x += spacing;
    }

    // bgap is the extra space separating the port A group from the port B group.
    x += bgap;

    for (int i = 7; i >= 0; i--) {
      portBleds[i] = addLed(x, i);
      portBbuttons[i] = addButton(x);
      portBdir[i] = addDir(x);
      x += spacing;
    }
  }

  // utility method to add a button to the display

  Button addButton(int x) {
    Button temp = new Button();
    // Centres the button under the LED. For example, ledSize 20 and butSize 12 place it 4 to the
    // right of x.
    temp.setBounds(x + (ledSize - butSize) / 2, butRow, butSize,
                   butSize);
    temp.addActionListener(portListen);                    
    app.add(temp);

    return temp;
  }

  // utility method to add a direction indicator display

  Label addDir(int x) {
    Label temp = new Label();
    temp.setForeground(dirFore);
    temp.setBackground(dirBack);
    // Centres the indicator on the column spacing, which can start it left of x. For example,
    // spacing 30 and dirSize 20 start it 5 left of x.
    temp.setBounds(x - (spacing - dirSize) / 2, dirRow, dirSize,
                   dirSize);
    // note if we put in a non-monospaced font we will have problems
    // as all the register legends move when we change the font size
    temp.setFont(dirFont);
    temp.setAlignment(Label.CENTER);
    // Starts as input, matching reset(), where all tris bits are set.
    temp.setText(inText);
    app.add(temp);

    return temp;
  }

  // utility method to add a LED to the display

  Label addLed(int x, int number) {
    Label temp = new Label();

    // Starts in the off colour; displayRegs sets the real state.
    temp.setBackground(ledOff);
    temp.setForeground(Color.white);
    temp.setBounds(x, ledRow, ledSize, ledSize);
    app.add(temp);

    return temp;
  }

  // display the inputOutput device
  public void displayRegs() {
    // bit doubles each pass (1, 2, 4, ...), so index i tests bit i. A clear tris bit means an
    // output pin and shows outText.
    int bit = 1;

    // first do porta

    for (int i = 0; i < 5; i++) {
      if ((picMem.trisa.value & bit) == 0) {
        portAdir[i].setText(outText);
      } else {
        portAdir[i].setText(inText);
      }
      if ((picMem.porta.value & bit) != 0) {
        portAleds[i].setBackground(ledOn);
      } else {
        portAleds[i].setBackground(ledOff);
      }

      bit = bit * 2;
    }

    //  then do portb

    bit = 1;
    for (int i = 0; i < 8; i++) {
      if ((picMem.trisb.value & bit) == 0) {
        portBdir[i].setText(outText);
      } else {
        portBdir[i].setText(inText);
      }
      if ((picMem.portb.value & bit) != 0) {
        portBleds[i].setBackground(ledOn);
      } else {
        portBleds[i].setBackground(ledOff);
      }

      bit = bit * 2;
    }

    // After the port displays, every register label is redrawn too.
    picMem.displayAllRegisters();
  }

  // reset the inputOutput display
  void reset() {
    // Ports are cleared and the tris registers are set to all ones: 31 covers the five A pins and
    // 255 the eight B pins. Every pin therefore starts as an input. Nothing is redrawn here.
    picMem.porta.value = 0;
    picMem.portb.value = 0;
    picMem.trisa.value = 31;
    picMem.trisb.value = 255;
  }

  // utility class to listen for button press events
  class buttonListen implements ActionListener {
      /**
       * A press toggles the matching port bit only when that pin is an input. Presses on output
       * pins are ignored.
       */
      public void actionPerformed(ActionEvent event) {
          Object object = event.getSource();
          int mask = 1;
            
          for (int i = 0; i < 5; i++) 
          {
              if (object == portAbuttons[i]) 
              {
                  // An output pin leaves the event with no change and no redraw.
                  if ((picMem.trisa.value & mask) == 0) { return; }
                  picMem.porta.value ^= mask;
                  if ((picMem.porta.value & mask) != 0) 
                  {
                      portAleds[i].setBackground(ledOn);
                  } 
                  else 
                  {
                      portAleds[i].setBackground(ledOff);
                  }
                  picMem.displayAllRegisters();
                  return;
              }
              mask *= 2;
          }
            
          mask = 1;
          // mask restarts at 1 because port B bits are numbered from 0 independently of port A.
          for (int i = 0; i < 8; i++) 
          {
              if (object == portBbuttons[i]) 
              {
                  if ((picMem.trisb.value & mask) == 0) { return; }
                    
                  picMem.portb.value ^= mask;
                  portBleds[i].setBackground(ledOff);
                  if((picMem.portb.value & mask) != 0) 
                  {
                      portBleds[i].setBackground(ledOn);
                  } 
                  else 
                  {
                      portBleds[i].setBackground(ledOff);   
                  }
                  picMem.displayAllRegisters();
                  return;       
              }
              mask *= 2;
          }
    }    
  }
}
