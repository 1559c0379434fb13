/**
 * A program line that makes its value's label visible, refreshes its text through the subclass
 * display, then steps to the next line; with no program it only shows.
 */
public class showValue extends robsCode {

    // picRegister to update

    picValue reg;

    // simple set up everything

    showValue(robsProg inprog, String inText, picValue inreg) {
        super(inprog, inText);
        reg = inreg;
    }

    showValue(robsProg inprog, String inText, picValue inreg, int inLabelNo) {
        this(inprog, inText, inreg);
        labelNo = inLabelNo;
    }

    // perform the operation

    void doAction() {
        reg.show();
        reg.display();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
