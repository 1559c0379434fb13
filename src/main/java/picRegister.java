import java.applet.Applet;
import java.awt.Color;

// this class implements a picRegister
// a picRegister is a Label that can show two or
// eight bit hex values

public class picRegister extends picValue {

    // constructor sets up all the basic data for the register

    picRegister(Applet app,
            picMemory inpicMem,
            int inAddress,
            String inName,
            int inValue,
            int x,
            int y,
            int width,
            int height,
            Color fore,
            Color back,
            String font,
            int size) {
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
    }

    /**
     * This version also sets hex use and starting visibility through picValue.
     */
    picRegister(Applet app,
            picMemory inpicMem,
            int inAddress,
            String inName,
            int inValue,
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
            size,
            inuseHex,
            inhidden
        );
    }

    // method to display this item according to the style

    void display() {
        // This display always shows hex, never the name, and does not touch visibility, whatever
        // useHex or hidden hold.
        String pre;
        // Pads to two hex digits: 5 shows "0x05" and 255 shows "0xff".
        if (value < 16) {
             pre = "0x0";
        } else {
             pre = "0x";
        }
        legend.setText(pre + Integer.toHexString(value));
    }

}
