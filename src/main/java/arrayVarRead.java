// arrayVarRead sets a register to the array element picked by an index register

public class arrayVarRead extends robsCode {

    picArray array;
    picValue dest;
    picValue index;
    inputOutput control;

    // simple set up everything

    arrayVarRead(robsProg inprog, String inText, picArray inArray, picValue inDest, picValue inIndex, inputOutput incontrol) {
        super(inprog, inText);
        array = inArray;
        dest = inDest;
        index = inIndex;
        control = incontrol;
    }

    // perform the operation

    void doAction() {
        dest.value = array.values[index.value];
        control.displayRegs();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
