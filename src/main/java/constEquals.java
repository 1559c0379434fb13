// implements the == operator for a register and a constant

class constEquals extends robsCode {

    picValue reg;
    int value;
    int failDest;

    // simple set up everything

    constEquals(robsProg inprog, String inText, picValue inreg, int inValue, int inFailDest) {
        super(inprog, inText);
        reg = inreg;
        value = inValue;
        failDest = inFailDest;
    }

    // if we get here we do the first item after the comparison
    // otherwise we jump to failDest

    void doAction() {
        if ( reg.value != value ) {
            prog.currentLine = prog.findLabel(failDest);
        } else {
            prog.moveDown();
        }
    }
}
