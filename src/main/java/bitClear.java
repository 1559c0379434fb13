// bitClear goes on to the next line if a bit of a register is clear
// otherwise it jumps to failDest

class bitClear extends robsCode {

    picValue reg;
    int bit;
    int failDest;

    // simple set up everything, including the line label

    bitClear(robsProg inprog, String inText, picValue inreg, int inBit, int inFailDest, int inLabelNo) {
        super(inprog, inText, inLabelNo);
        reg = inreg;
        bit = inBit;
        failDest = inFailDest;
    }

    void doAction() {
        if ( (reg.value & (1 << bit)) != 0 ) {
            prog.currentLine = prog.findLabel(failDest);
        } else {
            prog.moveDown();
        }
    }
}
