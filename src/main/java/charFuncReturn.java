// The charFuncReturn class returns a value from a function
// the value goes into the register of the calling charFuncCall
// and the program goes on at the line after the call.
// The program is taken from control, as this line may be
// built without one inside a multiple

class charFuncReturn extends robsCode {

    picValue result;
    inputOutput control;

    charFuncReturn(robsProg inprog, String inText, picValue inresult, inputOutput incontrol) {
        super(inprog, inText);
        result = inresult;
        control = incontrol;
    }

    void doAction() {
        voidFuncCall call = (voidFuncCall)control.prog.popItem();
        call.reg.value = result.value;
        control.prog.currentLine = call;
        control.prog.moveDown();
        control.displayRegs();
    }
}
