// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A panel that draws its drawables in world coordinates, fixed or autoscaled.
 */
public class ControlDrawingPanel extends ControlElement {
  protected final InteractivePanel panel;

  public ControlDrawingPanel() {
    this(new InteractivePanel());
  }

  protected ControlDrawingPanel(InteractivePanel panel) {
    this.panel = panel;
  }

  public Object getObject() {
    return panel;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "autoscaleX":
        panel.autoscaleX = bool(value);
        break;
      case "autoscaleY":
        panel.autoscaleY = bool(value);
        break;
      case "minimumX":
        panel.minimumX = num(value);
        break;
      case "maximumX":
        panel.maximumX = num(value);
        break;
      case "minimumY":
        panel.minimumY = num(value);
        break;
      case "maximumY":
        panel.maximumY = num(value);
        break;
      default:
        super.set(property, value);
    }
  }
}
