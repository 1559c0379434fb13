// arrayConstAssign sets an element of an array to a constant value

public class arrayConstAssign extends robsCode {

    picArray array;
    int value;
    int index;
    inputOutput control;

    // simple set up everything

    arrayConstAssign(robsProg inprog, String inText, picArray inArray, int inValue, int inIndex, inputOutput incontrol) {
        super(inprog, inText);
        array = inArray;
        value = inValue;
        index = inIndex;
        control = incontrol;
    }

    // perform the operation

    void doAction() {
        array.values[index] = value;
        control.displayRegs();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
