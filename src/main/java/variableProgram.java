import java.awt.Color;

class  variableProgram extends programFile {

    void loadProgram(vPIC dest) {

    picVariable count = new picVariable(dest,dest.picMem,5,"count",23,12,212,120, 15, Color.yellow, Color.black, "MonoSpaced",12,false,true);
    picVariable value = new picVariable(dest, dest.picMem,5,"value",0x43,60,212,120, 15, Color.yellow, Color.black, "MonoSpaced",12,false,true);

    noOp n0 = new noOp(dest.prog,    "/*  Simple Variable     */");
    noOp n1 = new noOp(dest.prog,    "/*  (c) A. Author 2000  */");
    noOp n2 = new noOp(dest.prog,    "void main ( void ) ");
    noOp n3 = new noOp(dest.prog,    "{");
    noOp n4 = new noOp(dest.prog,    "   /*  create an integer variable  */");
    showValue s5 = new showValue(dest.prog,  "   int count ;",count);
    noOp n6 = new noOp(dest.prog,    "   /*  set the value to 99         */");
    constAssign c7 = new constAssign(dest.prog, "   count = 99 ;",count,99, dest.control);
    noOp n8 = new noOp(dest.prog,    "   /*  increase count by 1         */");
    // The sum is written out as 100 rather than worked from count, so it must be kept in step with
    // the 99 above.
    constAssign c9 = new constAssign(dest.prog, "   count = count + 1 ;", count,100, dest.control);
    noOp n10 = new noOp(dest.prog,   "}");
    }
}
