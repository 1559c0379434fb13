//
// Set up ready for a for loop to start
// On the first pass it sets the loop register to the start value
// On later passes it adds the step to the register and
//   leaves the loop when the register reaches the end value
// This is the forLoopStart instruction
// It has a register to control the loop and locations
//   to control the loop

class forLoopStart extends robsCode {
    picValue reg;
    inputOutput control;
    int start;
    int end;
    int step;
    int endDest;
    boolean loopActive = false;

    forLoopStart(robsProg inprog, String inText, picValue inReg, 
                 int instart, int inend, int instep, int inendDest, inputOutput incontrol, int inLabelNo) {
        super(inprog, inText);
        reg = inReg;
        start = instart;
        end = inend;
        step = instep;
        endDest = inendDest;
        control = incontrol;
        super.labelNo = inLabelNo;
    }

    /**
     * Each arrival at this line either starts the loop or, once active, advances it one step. The
     * loopActive flag is what tells the two apart.
     */
    void doAction() {
        
        if (loopActive == false) {      // start new loop
            reg.value = start;          // set the starting value
            loopActive = true;          // set the loop active
            prog.moveDown();            // continue at next line
        } else {
            reg.value += step;          // update the loop register
            // The loop exits only on exact equality, so end must be start plus a whole number of
            // steps. For example, start 0, step 2, end 6 exits on the third later pass.
            if (reg.value == end) {     // if reached end of loop
                prog.currentLine = prog.findLabel(endDest);      // jump to destination line (line after loop)
                // Clearing the flag makes the next arrival at this line restart from start.
                loopActive = false;     // clear the loop status
            } else {
                prog.moveDown();        // otherwise continue in the loop
            }
        }
        control.displayRegs();      // update the display
    }

    void reset() {
        // Clearing the flag makes the next run begin a fresh loop.
        loopActive = false;         // reset the loop
    }
}
