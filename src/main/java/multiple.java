import java.util.Enumeration;
import java.util.Vector;

public class multiple extends robsCode {

    // instructions are stored in this vector of pic instructions

    Vector instructions = new Vector();
  
    // simple constructor for a standard line

  multiple(robsProg inprog, String inText) {
    super(inprog,inText);
  }

    // as above but with a line label

  multiple(robsProg inprog, String inText, int inLabelNo) {
    super(inprog, inText, inLabelNo);
    }

    // method to add a robsCode line to the multiple

    public void addLine(robsCode inline) {
        instructions.addElement(inline);
    }

    /**
     * Runs the contained lines in order. The current line is compared by identity and the jumps
     * are counted, so any change or jump made by a contained line, even one to this line, ends the
     * run and replaces the normal step down.
     */
    void doAction() {
        robsCode cline = prog.currentLine; 
        int jumps = prog.jumps;
        for (Enumeration e = instructions.elements() ; e.hasMoreElements() ; ) {
            robsCode here = (robsCode)e.nextElement();
            here.doAction();
            if (cline != prog.currentLine || jumps != prog.jumps) {
                break;      
            }
        }
        if (cline == prog.currentLine && jumps == prog.jumps) {
            prog.moveDown();
        }
    }
}
