/*
 * Builds a jmenu from a fixed parameter list, hosts it in a testHost, and checks the result by
 * scanning pixels of the menu's buffer and reading the pages and status the host records. Each
 * test calls open first, which makes a new menu and host, so state never carries over between
 * opens. Mouse and adjustment events are sent straight to the components, and the page-script
 * setters are called directly, the way page script would call them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;

// the menu as its host drives it: parameters, mouse, scrollbars and page-script calls

public class jmenuTest {

    /**
     * Page URLs are recorded as this base plus the item's file, then a space and the target frame.
     */
    static final String SITE = "http://localhost/site/";
    static final int BLACK = 0x000000, BLUE = 0x0000ff, RED = 0xff0000, GREEN = 0x00ff00;

    /**
     * Name and value pairs in the order testHost reads them; a pair passed to open later with the
     * same name replaces the one here, because the host keeps them in a map.
     */
    static final String[] MENU = {
        "myLocation", SITE,
        "theCmdline", "unregistered",
        "color-text", "000000",
        "color-background", "ffffff",
        "color-connectors", "0000ff",
        "color-highlight", "ff0000",
        "font-name-size", "Dialog,12",
        "spacing", "16",
        "/1", "1,Menu",
        "/Menu/1", "4,Home,index.htm,_self,The home page",
        "/Menu/2", "0,Products",
        "/Menu/Products/1", "4,Tools,tools.htm,_self,Our tools",
        "/Menu/Products/2", "2,Parts",
        "/Menu/Products/Parts/1", "4,Gears,gears.htm,_self,Gears",
        "/Menu/3", "4,Lite,lite_1.htm,_self,The lite version",
        "/Menu/4", "4,.outside,http://example.com/x.htm,_blank,Outside",
    };

    /**
     * The alpha byte is masked off so the value matches what drawn reads back, since drawn masks
     * each pixel the same way.
     */
    static final int GREY = Color.lightGray.getRGB() & 0xffffff;

    jmenu menu;
    testHost host;
    File base = new File(".");

    /**
     * Icon files and relative names resolve against base, so a test that needs files sets base
     * before calling this.
     */
    void open(int width, int height, String... extra) throws Exception {
        List<String> params = new ArrayList<>(Arrays.asList(MENU));
        params.addAll(Arrays.asList(extra));
        menu = new jmenu();
        host = new testHost(menu, base.toURI().toURL(), width, height, params.toArray(new String[0]));
    }

    // whether a pixel of this colour lies in the rectangle of the menu's buffer

    boolean drawn(int rgb, int x0, int y0, int x1, int y1) {
        // The cast holds only while the menu paints into a BufferedImage, which the pixel checks
        // depend on.
        BufferedImage image = (BufferedImage) menu.buffer;
        // The upper bounds are exclusive, so drawn(BLUE, 8, 16, 9, 64) checks just the column x =
        // 8 for y 16 to 63.
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if ((image.getRGB(x, y) & 0xffffff) == rgb) {
                    return true;
                }
            }
        }
        return false;
    }

    // the label area of a row of the tree at the default spacing

    boolean row(int rgb, int row) {
        // Row 2, for example, covers y 32 to 47, and x from 52 skips the indent, connectors and
        // icon so only the label is checked.
        return drawn(rgb, 52, row * 16, 200, row * 16 + 16);
    }

    void mouse(int id, int x, int y) {
        // Click count 1 with no popup trigger, at time 0 and with no modifiers.
        menu.dispatchEvent(new MouseEvent(menu, id, 0, 0, x, y, 1, false));
    }

    @Test
    public void menuIsDrawnFromItsParameters() throws Exception {
        base = Files.createTempDirectory("icons").toFile();
        BufferedImage icon = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics g = icon.getGraphics();
        g.setColor(Color.green);
        g.fillRect(0, 0, 16, 16);
        ImageIO.write(icon, "gif", new File(base, "item.gif"));
        open(200, 300, "icon0", "item.gif", "icon1", "item.gif", "icon2", "item.gif", "icon3", "item.gif", "icon4", "item.gif");
        menu.start();
        menu.thread.join();
        // Waits for events queued while the thread ran to be handled before the buffer is read.
        EventQueue.invokeAndWait(() -> { });

        // rows: Menu, Home, Products (closed), Lite, .outside
        assertEquals(Arrays.asList(0, 1, 2, 6, 7, -1), Arrays.asList(menu.I[0], menu.I[1], menu.I[2], menu.I[3], menu.I[4], menu.I[5]));
        // Row 0 at y 0 to 15 and row 1 at y 16 to 31 both carry black label text, the second
        // indented further.
        assertTrue(drawn(BLACK, 20, 0, 200, 16));
        assertTrue(drawn(BLACK, 36, 16, 200, 32));
        assertTrue(drawn(BLUE, 8, 16, 9, 64));
        assertTrue(drawn(GREEN, 16, 16, 32, 32));
        // The fourth row, y 48 to 63, has grey text and no black text, and nothing black is drawn
        // in the row under it.
        assertTrue(drawn(GREY, 36, 48, 200, 64));
        assertFalse(drawn(BLACK, 36, 48, 200, 64));
        assertFalse(drawn(BLACK, 36, 64, 200, 80));
        // Both scrollbars stay hidden because a 200 by 300 area holds every row.
        assertFalse(menu.vert.isVisible());
        assertFalse(menu.horiz.isVisible());
    }

    @Test
    public void closedRootHasNoItems() throws Exception {
        open(200, 300, "/1", "0,Menu");
        assertEquals(-1, menu.I[1]);
        // With the root closed, the test expects black text about 20 to 40 pixels above the bottom
        // of the menu.
        assertTrue(drawn(BLACK, 5, menu.AppletY - 40, 150, menu.AppletY - 20));

        // a closed folder with no items as the last entry
        open(200, 300, "/Menu/5", "0,Empty");
        assertEquals(Arrays.asList(8, -1), Arrays.asList(menu.I[5], menu.I[6]));
    }

    @Test
    public void clickOpensPagesAndFolders() throws Exception {
        open(200, 300);
        // y 40 falls in row 2, so this clicks the third row.
        mouse(MouseEvent.MOUSE_CLICKED, 60, 40);
        assertEquals(SITE + "tools.htm _self", host.documents.get(host.documents.size() - 1));
        assertEquals(1, menu.Item[2].Icon);
        assertEquals(5, menu.Item[3].Icon);
        assertEquals(3, menu.I[3]);

        mouse(MouseEvent.MOUSE_CLICKED, 60, 20);
        assertEquals(SITE + "index.htm _self", host.documents.get(host.documents.size() - 1));
        assertEquals(0, menu.Item[2].Icon);
        assertEquals(6, menu.I[3]);

        // y 68 falls in row 4; the test expects the full URL given for that item to be opened
        // unchanged, with its own target.
        mouse(MouseEvent.MOUSE_CLICKED, 60, 68);
        assertEquals("http://example.com/x.htm _blank", host.documents.get(host.documents.size() - 1));

        // the selected icon 14 becomes 15 and the rows are still drawn
        open(200, 300, "/Menu/1", "14,Home,index.htm,_self,The home page");
        // A new open replaces the menu, so y 24 is row 1 of the new tree.
        mouse(MouseEvent.MOUSE_CLICKED, 60, 24);
        assertEquals(15, menu.Item[1].Icon);
        assertTrue(row(BLACK, 1));
        assertTrue(row(BLACK, 2));
    }

    @Test
    public void hoverHighlightsTheRow() throws Exception {
        open(200, 300);
        mouse(MouseEvent.MOUSE_MOVED, 60, 20);
        assertTrue(row(RED, 1));
        assertEquals("The home page", host.status);

        mouse(MouseEvent.MOUSE_MOVED, 60, 36);
        assertFalse(row(RED, 1));
        assertTrue(row(RED, 2));

        // Leaving the menu is expected to drop the highlight, put the row back in black and clear
        // the status text.
        mouse(MouseEvent.MOUSE_EXITED, 60, 36);
        assertFalse(row(RED, 2));
        assertTrue(row(BLACK, 2));
        assertEquals("", host.status);
    }

    @Test
    public void scrollbarsMoveTheDrawing() throws Exception {
        // At 80 by 100 the rows no longer fit, so both scrollbars are expected to show.
        open(80, 100);
        assertTrue(menu.vert.isVisible());
        assertTrue(menu.horiz.isVisible());
        assertTrue(drawn(GREY, 36, 48, 80, 64));
        menu.vert.setValue(16);
        // Setting the value alone sends no event, so the adjustment is dispatched by hand; 16
        // pixels is one row.
        menu.vert.dispatchEvent(new AdjustmentEvent(menu.vert, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 16));
        assertFalse(drawn(GREY, 36, 48, 80, 64));
        // The grey text moves up one row, from y 48 to 63 to y 32 to 47.
        assertTrue(drawn(GREY, 36, 32, 80, 48));
        assertFalse(drawn(GREY, 26, 32, 36, 48));
        menu.horiz.setValue(10);
        menu.horiz.dispatchEvent(new AdjustmentEvent(menu.horiz, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 10));
        // After the horizontal value of 10, text drawn from x 36 now reaches into x 26 to 35.
        assertTrue(drawn(GREY, 26, 32, 36, 48));
    }

    @Test
    public void startPageOpensItsEntry() throws Exception {
        open(200, 300, "start-page", "?gears.htm");
        // The start-page lookup is expected to open the matching entry first, before anything else
        // is recorded.
        assertEquals(SITE + "gears.htm _self", host.documents.get(0));
    }

    @Test
    public void pageScriptCalls() throws Exception {
        open(200, 300);
        menu.findThisPage("gears.htm");
        assertEquals(SITE + "gears.htm _self", host.documents.get(host.documents.size() - 1));
        assertEquals("Gears", host.status);
        assertEquals(3, menu.Item[4].Icon);
        assertEquals(5, menu.I[5]);

        menu.myNext();
        assertEquals(SITE + "lite_1.htm _self", host.documents.get(host.documents.size() - 1));
        menu.myPrev();
        menu.myPrev();
        assertEquals(SITE + "tools.htm _self", host.documents.get(host.documents.size() - 1));

        menu.setTEXT_NORMAL("0000ff");
        assertTrue(row(BLUE, 1));
        // A five-digit colour is expected to leave the text colour as it was.
        menu.setTEXT_NORMAL("00ff0");
        assertTrue(row(BLUE, 1));
        menu.setBACK_GROUND("ffff00");
        assertTrue(drawn(0xffff00, 150, 150, 151, 151));
        menu.setCONNECTORS("00ff00");
        assertTrue(drawn(GREEN, 8, 16, 9, 32));
        menu.setTEXT_HILIGHT("ff00ff");
        mouse(MouseEvent.MOUSE_MOVED, 60, 20);
        assertTrue(row(0xff00ff, 1));

        assertTrue(drawn(GREY, 36, 80, 200, 96));
        menu.setSPACING("20");
        // Raising spacing from 16 to 20 moves the sixth row's text from y 80 to 95 down to y 100
        // to 119, since 5 times 20 is 100.
        assertFalse(drawn(GREY, 36, 80, 200, 96));
        assertTrue(drawn(GREY, 36, 100, 200, 120));
        menu.setFONT_SIZE("24");
        assertEquals(24, menu.b.getFont().getSize());
    }

    @Test
    public void securityCheckStaysInForce() throws Exception {
        open(200, 300);
        // With the default parameters, the test expects error1.htm to be among the recorded pages.
        assertTrue(host.documents.contains(SITE + "error1.htm _self"));
        assertEquals(1, menu.I[1]);

        // A null value for this parameter is expected to make init fail with a
        // NullPointerException, which testHost rethrows from the event thread.
        assertThrows(NullPointerException.class, () -> open(200, 300, "theCmdline", null));
    }
}
