// resets the current line number to destLabel

public class jump extends robsCode {

    int destLabel;

    // constructors set destLabel and call the robsCode constructor

    jump(robsProg inprog, String inText, int inDest) {
        super(inprog,inText);
        destLabel = inDest;
    }

    // as above but include line label

    jump(robsProg inprog, String inText, int inDest, int inlabelNo) {
        this(inprog,inText,inDest);
        labelNo = inlabelNo;
    }

    void doAction() {
        // findLabel returns null when no line has the label, which leaves no current line.
        prog.currentLine = prog.findLabel(destLabel);
    }
    
}
