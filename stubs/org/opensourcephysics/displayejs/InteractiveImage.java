// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

/**
 * A picture centred at (x, y), sizeX wide and sizeY high in world units. The panel runs its action
 * when it is clicked.
 */
public class InteractiveImage implements Drawable {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  public Image image = null;
  public Runnable action = null;

  public void draw(InteractivePanel panel, Graphics2D g) {
    if (image==null) return;
    int left = panel.xToPix(x-sizeX/2), top = panel.yToPix(y+sizeY/2);
    g.drawImage(image, left, top, panel.xToPix(x+sizeX/2)-left, panel.yToPix(y-sizeY/2)-top, panel);
  }
}
