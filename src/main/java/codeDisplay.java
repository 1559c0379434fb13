import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;

// codeDisplay is the window that shows the C listing of a program
// one Label for each row, with the line about to run marked

public class codeDisplay {

    Label rows[];
    robsProg prog;
    int top = 0;          // line number shown in the first row
    Color fore;
    Color back;
    Color hiFore;
    Color hiBack;

    // the constructor builds a Label for each row and adds it to the applet

    codeDisplay(Applet app, robsProg inprog, int x, int y, int inlineHeight, int inlines, int inwidth,
                Color infore, Color inback, Color inhiFore, Color inhiBack,
                int infontSize, String infontName) {
        prog = inprog;
        fore = infore;
        back = inback;
        hiFore = inhiFore;
        hiBack = inhiBack;
        Font font = new Font(infontName, Font.PLAIN, infontSize);
        rows = new Label[inlines];
        for (int i = 0; i < inlines; i++) {
            rows[i] = new Label();
            rows[i].setFont(font);
            rows[i].setForeground(fore);
            rows[i].setBackground(back);
            rows[i].setBounds(x, y + i * inlineHeight, inwidth, inlineHeight);
            app.add(rows[i]);
        }
    }

    // show the listing from line intop, marking the current line

    void drawListing(int intop) {
        top = intop;
        for (int i = 0; i < rows.length; i++) {
            int line = top + i;
            if (line < prog.getSize()) {
                rows[i].setText(prog.findLine(line).lineText);
            } else {
                rows[i].setText("");
            }
            if (prog.currentLine != null && prog.currentLine.lineNo == line) {
                rows[i].setForeground(hiFore);
                rows[i].setBackground(hiBack);
            } else {
                rows[i].setForeground(fore);
                rows[i].setBackground(back);
            }
        }
    }

    // move the window just enough to show the current line, and mark it

    void displayLine() {
        int line = prog.currentLine.lineNo;
        if (line < top) {
            drawListing(line);
        } else if (line >= top + rows.length) {
            drawListing(line - rows.length + 1);
        } else {
            drawListing(top);
        }
    }

    boolean canGoUp() {
        return (top > 0);
    }

    boolean canGoDown() {
        return (top + rows.length < prog.getSize());
    }

    void scrollUp() {
        drawListing(top - 1);
    }

    void scrollDown() {
        drawListing(top + 1);
    }

    // a short wait so that the stepped line is seen

    void pause() {
        try {
            Thread.sleep(100);
        }
        catch (InterruptedException e) { }
    }
}
