// The voidFuncReturn class returns from a void function
// to the line after the call that voidFuncCall remembered

class voidFuncReturn extends robsCode {

    voidFuncReturn(robsProg inprog, String inText) {
        super(inprog, inText);
    }

    // go back to the calling line, then on to the line after it

    void doAction() {
        prog.currentLine = (robsCode)prog.popItem();
        prog.moveDown();
    }
}
