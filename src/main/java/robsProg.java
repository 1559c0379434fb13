import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

// A robsProg is the program within the PIC
// it maintains a list of program lines
// with methods to allow methods (different
// sort of program line) to be added.
// It also provides a program counter for
// the currently executing line and operations
// to support branching

public class robsProg {

    // The robsProg maintains a vector of robsCodes
    // and a faciltity to find the routine at a specific
    // line number in the program

    Vector program;                 //Vector of lines in program
    Stack progstack = new Stack();  // stack for call/return
                                    // operations

    robsCode currentLine;           // the pointer to the currently executing line
    int currentLineNo;              // line number of current statement
    int jumps;                      // number of jumps made to a label

    // constructor sets the routine

    robsProg() {
        program = new Vector();
    }

    // method to add a line to the program

    void addLine(robsCode inLine) {
        int size = program.size();
        // lineNo equals the vector index. findLine and moveDown rely on lines only ever being
        // appended.
        inLine.lineNo = size;
        program.addElement(inLine);
    }

    // method to return the program item
    // associated with a specific label

    robsCode findLabel (int labelNo) {
        // The first match wins. Label 0 also matches every unlabelled line.
        jumps++;
        for (Enumeration e = program.elements() ; e.hasMoreElements() ;) {
                        robsCode here = (robsCode)e.nextElement();
                        if (here.labelNo == labelNo) {
                            return here;
                        }
        }
        System.out.println ("Label number " + labelNo + " not present");
        // Callers assign this result to currentLine directly.
        return (null);
    }

    // method to return the program item with a specific
    // line number

    robsCode findLine(int lineNo) {

        if (lineNo < program.size()) {
            return ((robsCode)(program.elementAt(lineNo)));
        } else {
            System.out.println ("Line number " + lineNo + " not present");
            return (null);
        }
    }

    // method return the current number line in the program

    int getSize() {
        return (program.size());
    }

    // method to move the current line pointer to the
    // next line

    void moveDown() {
        // On the last line currentLine stays put, so each further step runs the last line again.
        int temp = currentLine.lineNo+1;
        if (temp < program.size()) {
            currentLine = (robsCode)(program.elementAt(temp));
        }
    }

// Below are the stack operations

  // Push item on the stack

  void pushItem(Object item) {
    progstack.push(item);
  }

  // pop item from stack

  Object popItem() {
      // Popping an empty stack returns null instead of throwing.
      if (progstack.empty()) {
          return (null);
      } else {
          return (progstack.pop());
      }
  }

  // reset the programme to the first line

  void reset() {
    for (Enumeration e = program.elements() ; e.hasMoreElements() ;) {
                    robsCode here = (robsCode)e.nextElement();
                    // Each line's own reset, such as forLoopStart clearing its loop state, runs
                    // before the pointer returns to the start.
                    here.reset();
    }
    // The program must hold at least one line; elementAt(0) throws on an empty vector.
    currentLine = (robsCode)(program.elementAt(0));
    // A fresh stack drops any pending calling lines.
    progstack = new Stack();
  }
}
