// base class for all robsCodes

public abstract class robsCode {

    // The lineNo holds the line number of the statement

    int labelNo;           // codes can have an assigned label
    /**
     * Set by robsProg.addLine to the line's position. A line created with a null program keeps 0.
     */
    int lineNo;            // line number of the instruction
    String lineText;
    robsProg prog;

    // basic constructor for a bare routine

    robsCode(robsProg inprog, String inlineText) {
        lineText = inlineText;
        prog = inprog;
        // Lines created with a null program are not added to any program.
        if (prog!=null) {
           prog.addLine(this);
        }
    }

    // method to add a label to the routine

    robsCode(robsProg inprog, String inlineText, int inlabelNo) {
        this(inprog, inlineText);
        // Unlabelled lines keep labelNo 0, so findLabel(0) finds the first line in the program.
        labelNo = inlabelNo;
    }

    abstract void doAction();

    void reset() {
        // to be overridden by those needing
        // special attention in here
        // otherwise just does nothing
    }
}
