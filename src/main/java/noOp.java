// a no-op does nothing except move the program on one line

public class noOp extends robsCode {

  noOp(robsProg inprog, String inText) {
    super(inprog,inText);
  }

  noOp(robsProg inprog, String inText, int inLabelNo) {
    super(inprog, inText, inLabelNo);
    }

  void doAction() {
      // With no program there is no line to move to, so nothing happens.
      if (prog != null) {
          prog.moveDown();
      }
  }
}
