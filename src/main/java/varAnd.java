// implements a simple bit of the if statement

class varAnd extends robsCode {

    // picRegisters to operate on

	picValue reg1;
    picValue reg2;
    int failDest;

    // simple set up everything

    varAnd(robsProg inprog, String inText, picValue inreg1, picValue inreg2, int inFailDest) {
        super(inprog, inText);
        reg1 = inreg1;
        reg2 = inreg2;
        failDest = inFailDest;
    }

    // varAnd does the work
    // note if we get here we do the first item after the and.

    void doAction() {
        // This is a bitwise test, not a logical one. 4 & 2 is 0, so two non-zero values can still
        // fail.
        if ( (reg1.value & reg2.value ) == 0 ) {
            prog.currentLine = prog.findLabel(failDest);
        } else {
            prog.moveDown();
        }
    }
}
