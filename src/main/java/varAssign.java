/**
 * varAssign allows us to assign a register from another
 */
public class varAssign extends robsCode {

    // picRegister to update

    picValue dest;
    picValue source;
    inputOutput control;
    /**
     * The default mask keeps the low 16 bits. A mask of 0xff turns 0x1234 into 0x34.
     */
    int mask = 0xffff;

    // simple set up everything

    varAssign(robsProg inprog, String inText, picValue inDest, picValue inSource, inputOutput incontrol) {
        super(inprog, inText);
        dest = inDest;
        source = inSource;
        control = incontrol;
    }

    varAssign(robsProg inprog, String inText, picValue inDest, picValue inSource, inputOutput incontrol,int inmask) {
        this(inprog, inText, inDest, inSource, incontrol);
        mask = inmask;
    }
   
    // perform the operation

    void doAction() {
        dest.value =   source.value & mask;
        // Redraws memory, then the port display, which redraws all registers again.
        dest.picMem.displayAllRegisters();
        control.displayRegs();
        if (prog != null) {
            prog.moveDown();
        }
    }
}
