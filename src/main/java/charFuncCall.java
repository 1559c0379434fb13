// The charFuncCall class calls a function that returns a value
// the call is made as voidFuncCall makes it and reg is the
// register that takes the returned value

class charFuncCall extends voidFuncCall {

    charFuncCall(robsProg inprog, String inText, picValue inreg, int indest) {
        super(inprog, inText, indest);
        reg = inreg;
    }
}
