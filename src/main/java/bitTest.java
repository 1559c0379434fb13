// bitTest goes on to the next line if a bit of a register is set
// otherwise it jumps to failDest

class bitTest extends robsCode {

    picValue reg;
    int bit;
    int failDest;

    // simple set up everything

    bitTest(robsProg inprog, String inText, picValue inreg, int inBit, int inFailDest) {
        super(inprog, inText);
        reg = inreg;
        bit = inBit;
        failDest = inFailDest;
    }

    // as above but include line label

    bitTest(robsProg inprog, String inText, picValue inreg, int inBit, int inFailDest, int inLabelNo) {
        this(inprog, inText, inreg, inBit, inFailDest);
        labelNo = inLabelNo;
    }

    void doAction() {
        if ( (reg.value & (1 << bit)) == 0 ) {
            prog.currentLine = prog.findLabel(failDest);
        } else {
            prog.moveDown();
        }
    }
}
