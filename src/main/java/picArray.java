import java.applet.Applet;
import java.awt.Color;

// this class implements an array
// of picRegisters

public class picArray extends picValue {

    // This class extends picValue and adds
    // an array of integer values to represent
    // elements of an array variable

    // Housekeeping
    // The arraySize integer holds the size of the array
    // the values array holds the elements
    // of the array

    int arraySize;
    /**
     * One entry per element. The inherited value field serves as the fill when there are no reset
     * values.
     */
    int values[];
    int resetValues[];

    // constructor sets up all the basic data

    picArray(Applet app,
            picMemory inpicMem,
            int inAddress,
            String inName,
            int inValue,
            int inarraySize,
            int x,
            int y,
            int width,
            int height,
            Color fore,
            Color back,
            String font,
            int size
    ) {
        super(app,
              inpicMem,
              inAddress,
              inName,
              inValue,
              x,
              y,
              width,
              height,
              fore,
              back,
              font,
              size 
        );

        arraySize = inarraySize;
        // The array must exist before reset() writes to it. resetValues is still null here, so
        // every element gets the initial value.
        values = new int[arraySize];
        reset();
        app.add(legend);
        picMem.add(this);
    }

    // version with array includes hex stuff

    picArray(Applet app,
            picMemory inpicMem,
            int inAddress,
            String inName,
            int inValue,
            int inarraySize,
            int x,
            int y,
            int width,
            int height,
            Color fore,
            Color back,
            String font,
            int size,
            boolean inuseHex,
            boolean inhidden
    ) {

        this(
             app,
            inpicMem,
            inAddress,
            inName,
            inValue,
            inarraySize,
            x,
            y,
            width,
            height,
            fore,
            back,
            font,
            size
        );

        useHex = inuseHex;
        hidden = inhidden;
        // hiddenStart keeps the starting visibility so picMemory.reset can restore it after show
        // or hide calls.
        hiddenStart = inhidden;
        if (hidden) {
            hide();
        }
    }

    // version which allows for reset values for elements of array

    picArray(Applet app,
            picMemory inpicMem,
            int inAddress,
            String inName,
            int inValue,
            int inarraySize,
            int x,
            int y,
            int width,
            int height,
            Color fore,
            Color back,
            String font,
            int size,
            boolean inuseHex,
            boolean inhidden,
            int inresetValues[]
    ) {

        this(
            app,
            inpicMem,
            inAddress,
            inName,
            inValue,
            inarraySize,
            x,
            y,
            width,
            height,
            fore,
            back,
            font,
            size
        );

        useHex = inuseHex;
        hidden = inhidden;
        hiddenStart = inhidden;

        if (hidden) {
            hide();
        }

    // and now do the reset values

        resetValues = new int[arraySize];
        // inresetValues must hold at least arraySize entries. They are copied element by element
        // into a new array, so later changes to the caller's array do not affect reset.
        for (int i = 0; i < arraySize; i++) {
            resetValues[i] = inresetValues[i];
        }
        reset();
    }

    void display() {

        String result = "";

        if (hidden) {
            legend.setVisible(false);
        } else {
            legend.setVisible(true);
        }

        for (int i = 0; i < arraySize; i++) {
            // Each element is preceded by a space. For example, decimal values {3, 12} give "name:
            // 3 12".
            result = result + " " + strval(values[i]);
        }

        legend.setText(name + ":" +  result);

    }

    public void hide() {
        legend.setVisible(false);
        hidden = true;
     }

    void reset() {
        // Without reset values, every element is filled with the value field, first put back to
        // resetValue.
        super.reset();
        if (resetValues == null) {
           for (int i = 0; i < arraySize; i++) {
               values[i] = value;
            }
        } else {
            for (int i = 0; i < arraySize; i++) {
            values[i] = resetValues[i];
            }
        }
    }

    public void show() {
        legend.setVisible(true);
        hidden = false;
    }

    String strval(int value) {

        // Java doesn't have a 'print hex with leading zeros'
        // number format, so we have to fake it

        if (useHex) {
            // Pads to two hex digits: 10 gives "0x0a" and 200 gives "0xc8". Values of 256 and
            // above simply grow wider.
            if (value < 16) {
                return ("0x0"+Integer.toHexString(value));
            } else {
                return ("0x"+Integer.toHexString(value));
            }
        } else {
            // Single digits get a leading space so they line up with two-digit values: 7 gives "
            // 7".
            if (value < 10) {
                return (" "+Integer.toString(value));
            } else {
                return (Integer.toString(value));
            }
        }
    }
}
