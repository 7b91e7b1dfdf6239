// The host's part of running CaidaLibreApplet: a frame that holds the applet, as a page in a browser did.
// After the build: java -cp target/classes examples/AppletHost.java
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import _proyect.ProyectoActual.caidaLibre.CaidaLibreApplet;

public class AppletHost {
  public static void main(String[] args) throws Exception {
    // The relative path resolves against the working directory, so run this from the project root.
    URL codeBase = new File("target/classes").toURI().toURL();
    SwingUtilities.invokeLater(() -> {
      CaidaLibreApplet applet = new CaidaLibreApplet();
      // The stub answers the applet's questions about its page: always active, no parameters, no
      // applet context, and resize requests are ignored because pack sizes the frame.
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String name) { return null; }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { }
      });
      JFrame frame = new JFrame("Ca\u00edda Libre (applet)");
      frame.add(applet);
      // The applet already sits in the frame when init runs, so it has its host frame as a parent;
      // start follows init, in the order a browser calls them.
      applet.init();
      applet.start();
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      // Disposing alone would skip stop and destroy, which a browser calls when it leaves the
      // page.
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
        }
      });
      frame.pack();
      frame.setVisible(true);
    });
  }
}
