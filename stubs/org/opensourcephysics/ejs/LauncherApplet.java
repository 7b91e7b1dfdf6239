// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The base of an applet that runs a simulation inside a host's frame.
 */
public class LauncherApplet extends JApplet {
  protected AbstractModel _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  /**
   * The Frame that holds the applet, or null
   */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container!=null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /**
   * Moves the content of the view's window into the applet and returns it
   */
  public Component captureWindow(View view, String name) {
    JFrame window = (JFrame) view.getElement(name).getObject();
    Container content = window.getContentPane();
    window.setContentPane(new JPanel());
    setContentPane(content);
    validate();
    return content;
  }
}
