// constAdd adds a constant to a register

public class constAdd extends robsCode {

    picValue dest;
    int amount;
    inputOutput control;

    // simple set up everything

    constAdd(robsProg inprog, String inText, picValue inDest, int inAmount, inputOutput incontrol) {
        super(inprog, inText);
        dest = inDest;
        amount = inAmount;
        control = incontrol;
    }

    // perform the operation

    void doAction() {
        dest.value += amount;
        control.displayRegs();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
