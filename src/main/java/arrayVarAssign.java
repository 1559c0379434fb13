// arrayVarAssign sets the array element picked by an index register
// to the value of another register

public class arrayVarAssign extends robsCode {

    picArray array;
    picValue source;
    picValue index;
    inputOutput control;

    // simple set up everything

    arrayVarAssign(robsProg inprog, String inText, picArray inArray, picValue inSource, picValue inIndex, inputOutput incontrol) {
        super(inprog, inText);
        array = inArray;
        source = inSource;
        index = inIndex;
        control = incontrol;
    }

    // perform the operation

    void doAction() {
        array.values[index.value] = source.value;
        control.displayRegs();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
