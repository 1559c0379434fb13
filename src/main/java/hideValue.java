public class hideValue extends robsCode {

    // picRegister to update

    picValue reg;

    // simple set up everything

    hideValue(robsProg inprog, String inText, picValue inreg) {
        super(inprog, inText);
        reg = inreg;
    }

    hideValue(robsProg inprog, String inText, picValue inreg, int inLabelNo) {
        this(inprog, inText, inreg);
        labelNo = inLabelNo;
    }

    // perform the operation

    void doAction() {
        reg.hide();
        // A line built without a program still hides its value but moves nothing.
        if (prog != null) {
            prog.moveDown();
        }
    }
}
