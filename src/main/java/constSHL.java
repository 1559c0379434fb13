// constSHL shifts a register left by a constant number of bits

public class constSHL extends robsCode {

    picValue dest;
    int shift;
    inputOutput control;

    // simple set up everything

    constSHL(robsProg inprog, String inText, picValue inDest, int inShift, inputOutput incontrol) {
        super(inprog, inText);
        dest = inDest;
        shift = inShift;
        control = incontrol;
    }

    // perform the operation

    void doAction() {
        dest.value = dest.value << shift;
        control.displayRegs();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
