// implements a while loop that runs while a register is below a constant

class whileConst extends robsCode {

    picValue reg;
    int limit;
    int failDest;

    // simple set up everything, the while line carries its own label

    whileConst(robsProg inprog, String inText, picValue inreg, int inLimit, int inFailDest, int inLabelNo) {
        super(inprog, inText, inLabelNo);
        reg = inreg;
        limit = inLimit;
        failDest = inFailDest;
    }

    // stay in the loop while the register is below the limit,
    // otherwise jump to failDest

    void doAction() {
        if ( reg.value < limit ) {
            prog.moveDown();
        } else {
            prog.currentLine = prog.findLabel(failDest);
        }
    }
}
