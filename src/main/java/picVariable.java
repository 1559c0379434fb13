/*
 * Shows a named memory value on its own AWT label, as "name : 0x.." in hex or "name : n" in
 * decimal. Both constructors hand everything to picValue, which builds the label, adds it to the
 * applet and registers the item in picMemory; the longer one also sets the hex style and the
 * starting visibility. display is what picMemory.displayAllRegisters calls for each stored item.
 */
import java.applet.Applet;
import java.awt.Color;

public class picVariable extends picValue {

    // constructor sets up all the basic data for the register

    picVariable(Applet app,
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

    picVariable(Applet app,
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

        // Visibility is reapplied on every display, so a refresh of all memory keeps hidden items
        // hidden.
        if (hidden) {
            legend.setVisible(false);
        } else {
            legend.setVisible(true);
        }

        if (useHex) {
            String pre;
            // Pads to two hex digits: 5 gives "count : 0x05", while 0x43 gives "count : 0x43".
            if (value < 16) {
                 pre = " : 0x0";
            } else {
                 pre = " : 0x";
            }
            System.out.println("printing " + name);
            legend.setText(name + pre + Integer.toHexString(value));
        } else {
            // Decimal has no padding, so 99 shows as "count : 99".
            legend.setText(name + " : " + Integer.toString(value));
        }

    }
}
