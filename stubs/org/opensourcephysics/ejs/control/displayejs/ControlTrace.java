// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A trace that adds the point (x, y) at each update of the view.
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x = 0, y = 0;

  public Object getObject() {
    return trace;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "x":
        x = num(value);
        break;
      case "y":
        y = num(value);
        break;
      case "maxpoints":
        trace.maxPoints = (int) num(value);
        break;
      case "connected":
        trace.connected = bool(value);
        break;
      case "color":
        trace.color = color(value);
        break;
    }
  }

  public void initialize() {
    trace.points.clear();
  }

  public void update() {
    super.update();
    trace.addPoint(x, y);
  }
}
