// constAssign sets a register to a constant value

public class constAssign extends robsCode {

    picValue dest;
    int value;
    inputOutput control;

    // simple set up everything

    constAssign(robsProg inprog, String inText, picValue inDest, int inValue, inputOutput incontrol) {
        super(inprog, inText);
        dest = inDest;
        value = inValue;
        control = incontrol;
    }

    // perform the operation

    void doAction() {
        dest.value = value;
        control.displayRegs();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
