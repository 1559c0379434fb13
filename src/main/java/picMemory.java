import java.util.Enumeration;
import java.util.Vector;

// a picMemory is a vector of picRegisters and picVariables
// that maintains knowledge of all possible 'memory'
// locations

public class picMemory {

    // the memory vector is a vector of all the picValues
    // allows us to get hold of all registers and variables
    // when we perform a task

    Vector memory = new Vector();

    // local references to standard registers

    picValue porta;
    /**
     * These references are not set in this class but are dereferenced by displayAllRegisters. They
     * must be assigned before the first display.
     */
    picValue portb;
    picValue trisa;
    picValue trisb;
    picValue status;

    // support so we can use a character sequence to
    // identify a register when we set it

   // setRegister(int inAddress, int inValue)  - sets the selected register to the specified value
   // setRegister(String name, int inValue)  - sets the selected register to the specified value

    picMemory() {
        // constructor does nothing
    }

    void add(picValue reg) {
        memory.addElement(reg);
    }

    // display all registers and
    // variables in memory

    void displayAllRegisters() {

        // These five are drawn whether or not they appear in the memory vector.
        porta.display();        // display these as they are special
        portb.display();
        trisa.display();
        trisb.display();
        status.display();

        for (Enumeration e = memory.elements() ; e.hasMoreElements() ;) {
            picValue here = (picValue)e.nextElement();
            here.display();
        }
    }

    // reset all items in memory to their starting values
    // and set their visibility to hiddenStart

    void reset() {

        // Restores each value first, then reapplies its starting visibility, whatever show or hide
        // calls happened during the run.
        for (Enumeration e = memory.elements() ; e.hasMoreElements() ;) {
            picValue here = (picValue)e.nextElement();
            here.reset(); 

            if ( here.hiddenStart ) {
                here.hide();
            } else {
                here.show();
            }

        }
    }



    // boolean setRegister(int inAddress, int inValue);  - sets the selected register to the specified value
    // returns false if no register with the given address has been registered

    boolean setRegister(int inAddress, int inValue) {
        // The first match wins and addresses are not checked for uniqueness. count and value both
        // use address 5, so setRegister(5, x) changes only whichever was added first.
        boolean found = false;
        for (Enumeration e = memory.elements() ; e.hasMoreElements() ;) {
                    picValue here = (picValue)e.nextElement();
                    if ( here.address == inAddress ) {
                        // Only the value changes; no label is redrawn.
                        here.value = inValue;
                        found = true;
                        break;
                    }
        }
        return(found);
    }

    // boolean setRegister(String name, int inValue)  - sets the selected register to the specified value
    // returns false if no register with the given name has been registered

    boolean setRegister(String inName, int inValue) {
        boolean found = false;
        for (Enumeration e = memory.elements() ; e.hasMoreElements() ;) {
                    picValue here = (picValue)e.nextElement();
                    // Names are compared exactly, including case. The first match wins.
                    if ( here.name.equals(inName) ) {
                        here.value = inValue;
                        found = true;
                        break;
                    }
        }
        return(found);
    }

}
