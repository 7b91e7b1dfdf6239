// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.display;

import java.awt.Graphics2D;

/**
 * What an InteractivePanel draws.
 */
public interface Drawable {
  public void draw(InteractivePanel panel, Graphics2D g);
}
