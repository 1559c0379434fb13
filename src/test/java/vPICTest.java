/*
 * Hosts a vPIC in a testHost at 310 by 360 and drives it only through its buttons and host
 * parameters, then reads back register values, legends, LED colours and the marked listing row.
 * Programs are chosen by name with intName or progName, and each open builds a fresh simulator, so
 * the tests that open more than one program start from a new state each time. stepTo and step
 * advance the program by pressing Step, and reg, value and marked find what a test asserts on.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import org.junit.Test;

// the simulator as its host drives it: parameters from the host, then its own buttons

public class vPICTest {

    vPIC pic;
    testHost host;

    void open(String... params) throws Exception {
        pic = new vPIC();
        // The current directory is the document base, so program names passed as progName are
        // looked up relative to it.
        host = new testHost(pic, new File(".").toURI().toURL(), 310, 360, params);
    }

    void press(Button button) {
        // An empty action command is enough, as only the source button is used to tell the buttons
        // apart.
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
    }

    void step(int times) {
        for (int i = 0; i < times; i++) {
            press(pic.stepButton);
        }
    }

    // press Step until the line about to run shows this text

    void stepTo(String text) {
        // Presses are capped at 100, so a line that is never reached fails the assertion below
        // instead of looping forever.
        for (int i = 0; i < 100 && !pic.prog.currentLine.lineText.equals(text); i++) {
            press(pic.stepButton);
        }
        assertEquals(text, pic.prog.currentLine.lineText);
    }

    picValue reg(String name) {
        // Every item in the memory list is cast to picValue; a name that is not found gives null,
        // so value then throws a NullPointerException.
        for (Object item : pic.picMem.memory) {
            if (((picValue) item).name.equals(name)) {
                return (picValue) item;
            }
        }
        return null;
    }

    int value(String name) {
        return reg(name).value;
    }

    // the text of the row that the listing marks

    String marked() {
        for (Label row : pic.source.rows) {
            // The marked row is found by its white background, the highlight colour the simulator
            // gives the line about to run.
            if (row.getBackground().equals(Color.white)) {
                return row.getText();
            }
        }
        return null;
    }

    @Test
    public void builtInListingIsShown() throws Exception {
        open("intName", "variable");
        assertEquals("/*  Simple Variable     */", pic.source.rows[0].getText());
        assertEquals("void main ( void ) ", marked());
        // Before any step, the count legend is hidden while the TRISA legend shows 0x1f.
        assertFalse(reg("count").legend.isVisible());
        assertEquals("0x1f", pic.picMem.trisa.legend.getText());
        assertEquals("v", pic.control.portBdir[7].getText());
        assertEquals(Color.black, pic.control.portBleds[0].getBackground());
    }

    @Test
    public void programFileIsLoadedByName() throws Exception {
        open("progName", "variableProgram");
        assertEquals("Program variableProgram loaded", host.status);
        assertEquals("/*  (c) A. Author 2000  */", pic.source.rows[1].getText());
        // The count of 100 at the end shows the loaded file, not a built-in listing, was run.
        stepTo("}");
        assertEquals(100, value("count"));

        // An unknown name falls back to the same invalid listing as an unknown built-in name.
        open("progName", "noSuchProgram");
        assertEquals("Program noSuchProgram not found", host.status);
        assertEquals("/*  Invalid Program          */", pic.source.rows[0].getText());
    }

    @Test
    public void noProgramGivesInvalidListing() throws Exception {
        open("intName", "noSuchListing");
        assertEquals("/*  Invalid Program          */", pic.source.rows[0].getText());
        assertEquals("/*  Check your installation  */", pic.source.rows[1].getText());
    }

    @Test
    public void stepMarksTheNextLineAndShowsValues() throws Exception {
        open("intName", "variable");
        stepTo("   int count ;");
        // After the declaration line runs, count shows its starting value 23 and its legend
        // becomes visible.
        step(1);
        assertEquals("   /*  set the value to 99         */", marked());
        assertEquals("count : 23", reg("count").legend.getText());
        assertTrue(reg("count").legend.isVisible());
        step(2);
        assertEquals("count : 99", reg("count").legend.getText());

        open("intName", "ex11");
        stepTo("    output_high_port_a ( 0 ) ;");
        // Setting pin 0 high clears bit 0 of TRISA, 0x1f to 0x1e, so that pin shows as an output
        // and its LED turns red.
        step(1);
        assertEquals("0x01", pic.picMem.porta.legend.getText());
        assertEquals("0x1e", pic.picMem.trisa.legend.getText());
        assertEquals(Color.red, pic.control.portAleds[0].getBackground());
        assertEquals("^", pic.control.portAdir[0].getText());
        assertEquals("}", marked());
    }

    @Test
    public void assignmentsAndArithmetic() throws Exception {
        open("intName", "unary");
        // Before the assignment, val and test both hold 5; at the end val is 101 and test 100.
        stepTo("   val = 100 ;");
        assertEquals(5, value("val"));
        assertEquals(5, value("test"));
        stepTo("}");
        assertEquals(101, value("val"));
        assertEquals(100, value("test"));
    }

    @Test
    public void comparisonsAndLoops() throws Exception {
        open("intName", "whileCount");
        stepTo("   /*  get here at the end */");
        assertEquals(4, value("count"));

        open("intName", "forLoopBreak");
        stepTo("   /*  get here at the end */");
        assertEquals(4, value("i"));

        open("intName", "bitdemo");
        stepTo("   if (input_pin_port_b(0))");
        step(1);
        assertEquals("   /* test value in PORTB  */", marked());
        step(2);
        assertEquals("   {", marked());

        // a line of several statements that jumps back to itself stays there
        robsProg prog = new robsProg();
        // The multiple carries label 1 and its single jump targets label 1, so running it should
        // leave it as the current line.
        multiple poll = new multiple(prog, "  while (1) ;", 1);
        poll.addLine(new jump(prog, "", 1));
        // reset must come before doAction, so the program starts from its first line before the
        // multiple runs.
        prog.reset();
        poll.doAction();
        assertEquals(poll, prog.currentLine);
    }

    @Test
    public void bitTestsOnThePins() throws Exception {
        open("intName", "ex23");
        stepTo("    while (input_pin_port_b(0)==0);");
        // Three steps with pin 0 low come back to the same while line, showing it waits on the
        // pin.
        step(3);
        assertEquals("    while (input_pin_port_b(0)==0);", marked());
        press(pic.control.portBbuttons[0]);
        stepTo("      while (input_pin_port_b(0)==1);");
        // The test expects port A to read 1 by the time the loop that waits for pin 0 to go low is
        // reached.
        assertEquals(1, pic.picMem.porta.value);
        step(3);
        assertEquals("      while (input_pin_port_b(0)==1);", marked());
        press(pic.control.portBbuttons[0]);
        step(1);
        stepTo("    while (input_pin_port_b(0)==0);");

        open("intName", "ex22");
        press(pic.control.portBbuttons[1]);
        stepTo("            output_low_port_a ( 0 ) ;");
    }

    @Test
    public void arrays() throws Exception {
        open("intName", "arrays");
        stepTo("}");
        assertTrue(reg("s").legend.getText().startsWith("s: 99 10 54  7"));

        open("intName", "arrayinit");
        stepTo("}");
        assertEquals("a:  0  1  2  3  4  5  6  7", reg("a").legend.getText());

        open("intName", "arraysetup");
        stepTo("}");
        assertEquals(271, value("result"));

        open("intName", "ex36");
        // With button 2 pressed, two more passes through the mask loop leave note at 12, mask at 4
        // and i at 2.
        press(pic.control.portBbuttons[2]);
        stepTo("      if ( PORTB & mask )");
        stepTo("      mask = mask << 1 ;");
        assertEquals(0, value("note"));
        for (int pass = 0; pass < 2; pass++) {
            step(1);
            stepTo("      mask = mask << 1 ;");
        }
        assertEquals(12, value("note"));
        assertEquals(4, value("mask"));
        assertEquals(2, value("i"));
    }

    @Test
    public void functionCallsAndReturns() throws Exception {
        open("intName", "charFunction");
        stepTo("   count = func1 () ;");
        // Stepping the call marks the first line of the function, and when main ends count holds
        // the returned 99.
        step(1);
        assertEquals("char func1 ( void ) ", marked());
        stepTo("}");
        assertEquals(99, value("count"));
        assertFalse(reg("result").legend.isVisible());

        open("intName", "inoutFunc");
        stepTo("}");
        assertEquals(101, value("count"));

        open("intName", "complexParam");
        stepTo("   count = count + 1 ;");
        assertEquals(100, value("temp"));
        stepTo("}");
        assertEquals(101, value("temp"));
        // The program is expected to end on its last line, which is getSize minus one.
        assertEquals(pic.prog.getSize() - 1, pic.prog.currentLine.lineNo);
    }

    @Test
    public void runGoesOnUntilStep() throws Exception {
        open("intName", "ex24");
        press(pic.control.portBbuttons[0]);
        // Speed 1 makes the run steps quick enough for the poll below, which waits at most 500
        // times 20 ms.
        pic.speed = 1;
        pic.start();
        press(pic.runButton);
        // While running, both scroll buttons are expected to be turned off.
        assertFalse(pic.upButton.isEnabled());
        assertFalse(pic.downButton.isEnabled());
        for (int i = 0; i < 500 && value("result") != 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, value("result"));
        // Pressing Step stops the run: the line seen 20 ms later must not change over the next 50
        // ms.
        press(pic.stepButton);
        Thread.sleep(20);
        int line = pic.prog.currentLine.lineNo;
        Thread.sleep(50);
        assertEquals(line, pic.prog.currentLine.lineNo);
        assertTrue(pic.upButton.isEnabled() || pic.downButton.isEnabled());
        // Stops the simulator so the test leaves nothing running behind it.
        pic.stop();
    }

    @Test
    public void resetBringsTheStartBack() throws Exception {
        open("intName", "variable");
        stepTo("}");
        assertEquals(100, value("count"));
        press(pic.resetButton);
        // Reset brings count back to 23, hides its legend and marks the first line again.
        assertEquals(23, value("count"));
        assertFalse(reg("count").legend.isVisible());
        assertEquals("void main ( void ) ", pic.prog.currentLine.lineText);
        assertEquals("void main ( void ) ", marked());
    }

    @Test
    public void upAndDownScrollTheListing() throws Exception {
        open("intName", "vpicdemo");
        assertFalse(pic.upButton.isEnabled());
        assertTrue(pic.downButton.isEnabled());
        // Twelve steps move the current line past the last row, so the listing scrolls down by
        // one.
        step(12);
        assertEquals(pic.prog.findLine(1).lineText, pic.source.rows[0].getText());
        assertTrue(pic.upButton.isEnabled());
        press(pic.upButton);
        assertEquals(pic.prog.findLine(0).lineText, pic.source.rows[0].getText());
        assertFalse(pic.upButton.isEnabled());
        for (int i = 0; i < 13; i++) {
            press(pic.downButton);
        }
        assertEquals(pic.prog.findLine(24).lineText, pic.source.rows[11].getText());
        assertFalse(pic.downButton.isEnabled());
    }

    @Test
    public void pinButtonsToggleInputsOnly() throws Exception {
        open("intName", "ex11");
        // Pressing a port B button toggles that bit, so button 3 gives 8 and a second press gives
        // 0 again.
        press(pic.control.portBbuttons[3]);
        assertEquals(8, pic.picMem.portb.value);
        assertEquals(Color.red, pic.control.portBleds[3].getBackground());
        press(pic.control.portBbuttons[3]);
        assertEquals(0, pic.picMem.portb.value);
        assertEquals(Color.black, pic.control.portBleds[3].getBackground());

        stepTo("    /* now use Register bank 0    */");
        // At this point the test expects button 0 to leave port A at 0, while button 1 sets bit 1,
        // value 2.
        press(pic.control.portAbuttons[0]);
        assertEquals(0, pic.picMem.porta.value);
        press(pic.control.portAbuttons[1]);
        assertEquals(2, pic.picMem.porta.value);
        assertEquals(Color.red, pic.control.portAleds[1].getBackground());
    }

    @Test
    public void skinIsDrawnBehindTheControls() throws Exception {
        open("intName", "emptyProg");
        assertEquals(310, pic.backImage.getWidth(null));
        BufferedImage screen = new BufferedImage(310, 360, BufferedImage.TYPE_INT_RGB);
        pic.paint(screen.getGraphics());
        // The corner pixel at 300, 350 is expected to come from the background image, since no
        // control covers it.
        assertEquals(new Color(0, 168, 0).getRGB(), screen.getRGB(300, 350));
    }
}
