import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// the host's part for the tests: the applet sits in a frame, takes its
// parameters from here, and the pages and status it asks for are recorded

class testHost implements AppletStub, AppletContext {
    Map<String, String> params = new HashMap<>();
    List<String> documents = new ArrayList<>();
    String status = "";
    URL base;
    Applet applet;

    // parameters are given as name, value, name, value ...
    // init runs on the event thread, as the host runs it, and the applet
    // is painted once, as the host shows it, before the test goes on

    testHost(Applet inapplet, URL inbase, int width, int height, String... inparams) throws Exception {
        applet = inapplet;
        base = inbase;
        for (int i = 0; i < inparams.length; i += 2) {
            params.put(inparams[i], inparams[i + 1]);
        }
        Frame frame = new Frame();
        frame.setLayout(null);
        frame.add(applet);
        applet.setBounds(0, 0, width, height);
        frame.addNotify();
        applet.setStub(this);
        try {
            EventQueue.invokeAndWait(applet::init);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        }
        BufferedImage screen = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> applet.update(screen.getGraphics()));
    }

    public boolean isActive() { return true; }
    public URL getDocumentBase() { return base; }
    public URL getCodeBase() { return base; }
    public String getParameter(String name) { return params.get(name); }
    public AppletContext getAppletContext() { return this; }
    public void appletResize(int width, int height) { }
    public AudioClip getAudioClip(URL url) { return null; }
    public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
    public Applet getApplet(String name) { return null; }
    public Enumeration<Applet> getApplets() { return Collections.enumeration(List.of(applet)); }
    public void showDocument(URL url) { showDocument(url, "_self"); }
    public void showDocument(URL url, String target) { documents.add(url + " " + target); }
    public void showStatus(String text) { status = text; }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator<String> getStreamKeys() { return null; }
}
