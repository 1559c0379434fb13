// arrayVarAdd adds the array element picked by an index register
// to a total register

public class arrayVarAdd extends robsCode {

    picArray array;
    picValue total;
    picValue index;
    inputOutput control;

    // simple set up everything

    arrayVarAdd(robsProg inprog, String inText, picArray inArray, picValue inTotal, picValue inIndex, inputOutput incontrol) {
        super(inprog, inText);
        array = inArray;
        total = inTotal;
        index = inIndex;
        control = incontrol;
    }

    // perform the operation

    void doAction() {
        total.value += array.values[index.value];
        control.displayRegs();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
