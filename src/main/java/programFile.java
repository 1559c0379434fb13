//
// This class defines a program
// when a program is loaded into a PIC the various
// instruction, variable and register displays
// are set up
//  The loadProgram method is used to load the program
//
public abstract class programFile {

    /**
     * Implementations create the variables and program lines against the given vPIC.
     */
    abstract void loadProgram(vPIC pic);

}
