// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  public Object getObject() {
    return arrow;
  }

  protected void set(String property, Object value) {
    // "enabled" is taken and left: nothing is dragged here
    switch (property) {
      case "x":
        arrow.x = num(value);
        break;
      case "y":
        arrow.y = num(value);
        break;
      case "sizex":
        arrow.sizeX = num(value);
        break;
      case "sizey":
        arrow.sizeY = num(value);
        break;
      case "visible":
        arrow.visible = bool(value);
        break;
      case "color":
        arrow.color = color(value);
        break;
      case "secondaryColor":
        arrow.secondaryColor = color(value);
        break;
    }
  }
}
