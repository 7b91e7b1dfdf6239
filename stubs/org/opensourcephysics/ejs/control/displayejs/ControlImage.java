// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlElement {
  private final InteractiveImage image = new InteractiveImage();

  public ControlImage() {
    image.action = this::userAction;
  }

  public Object getObject() {
    return image;
  }

  protected void set(String property, Object value) {
    // "enabled" is taken and left: nothing is dragged here
    switch (property) {
      case "x":
        image.x = num(value);
        break;
      case "y":
        image.y = num(value);
        break;
      case "sizex":
        image.sizeX = num(value);
        break;
      case "sizey":
        image.sizeY = num(value);
        break;
      case "image":
        image.image = ResourceLoader.getImage(value.toString());
        break;
    }
  }
}
