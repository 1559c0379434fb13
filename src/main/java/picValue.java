import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;

// this class is the base for registers and variables
// a picValue is a Label that shows a value held
// in the PIC memory

public abstract class picValue {

    // Housekeeping
    // The Label Legend holds the display area
    // the Value integer holds the value to display

    int address;            // address of this variable/register
    String name;            // name of this item
    Label legend;           // label used to show this
    int value;              // value of this item
    boolean useHex = true;  // display in hex
    boolean hidden = false; // is the item hidden
    boolean hiddenStart = false; // should the item start out hidden
    int resetValue;         // value to set when reset
    picMemory picMem;       // memory where this value is held

    // constructor sets up all the basic data for the register

    picValue(Applet app,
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

        picMem = inpicMem;
        address = inAddress;
        name = inName;
        value = inValue;
        // The reset value is captured once here, so reset() always returns to the constructed
        // value.
        resetValue = value;

        // set up the label used to display this register

        legend = new Label();
        
        legend.setForeground(fore);
        legend.setBackground(back);
        
        legend.setBounds(x, y, width, height);

        legend.setFont(new Font(font, Font.PLAIN, size));

        // Every construction places the label on the applet and lists the item in memory. The base
        // constructor does this for all subclasses.
        app.add(legend);
        picMem.add(this);
    }

    picValue(Applet app,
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

        this( app,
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

        useHex = inuseHex;
        hidden = inhidden;
        // hidden changes at runtime through show and hide, while hiddenStart keeps the value to
        // restore on reset.
        hiddenStart = inhidden;

        if (hidden) {
            hide();
        }
    }


    // method to display yourself
    abstract void display();

    // methods to hide/show the item

    public void hide() {
        legend.setVisible(false);
        hidden = true;
    }

    void reset() {
         // Only the value is restored. Visibility is handled by picMemory.reset.
         value = resetValue;
    }

    public void show() {
        legend.setVisible(true);
        hidden = false;
    }

}
