// The voidFuncCall class implements a simple PIC
// void function (goto) call - this is used for accessing
// routines

class voidFuncCall extends robsCode {

	picValue reg;
    inputOutput control;
    int dest;

    // simple set up everything

    voidFuncCall(robsProg inprog, String inText,int indest) {
        super(inprog, inText);
        dest = indest;
    }

    // remember the calling line, then jump to the routine

    void doAction() {
        // The calling line itself is pushed, not the line after it, so popItem gives back this
        // line.
        prog.pushItem(prog.currentLine);
        prog.currentLine = prog.findLabel(dest);
    }
}
