// implements the == operator for two registers

class varEquals extends robsCode {

	picValue reg1;
    picValue reg2;
    int failDest;

    // simple set up everything

    varEquals(robsProg inprog, String inText, picValue inreg1, picValue inreg2, int inFailDest) {
        super(inprog, inText);
        reg1 = inreg1;
        reg2 = inreg2;
        failDest = inFailDest;
    }

    // varEquals does the work
    // note if we get here we do the first item after the comparison.

    void doAction() {
        // On a mismatch, control jumps to failDest. findLabel gives null if that label is missing.
        if ( reg1.value != reg2.value ) {
            prog.currentLine = prog.findLabel(failDest);
        } else {
            prog.moveDown();
        }
    }
}
