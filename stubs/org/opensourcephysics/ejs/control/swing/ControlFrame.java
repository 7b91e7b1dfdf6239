// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A window. One that waits for the reset is shown at the view's reset rather than when built.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible = false;
  private boolean waitForReset = false;
  private boolean exit = false;
  private String onExit = null;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (onExit!=null) run(onExit);
        // Closing it ends the program, but never an applet's
        if (exit && !OSPRuntime.appletMode) System.exit(0);
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(value.toString());
        break;
      case "size":
        frame.setSize(size(value));
        break;
      case "waitForReset":
        waitForReset = bool(value);
        break;
      case "exit":
        exit = bool(value);
        break;
      case "onExit":
        onExit = value.toString();
        break;
      case "visible":
        visible = bool(value);
        if (!waitForReset) show();
        break;
      default:
        super.set(property, value);
    }
  }

  public void reset() {
    if (waitForReset) show();
  }

  private void show() {
    frame.setVisible(visible && !isCaptured());
  }
}
