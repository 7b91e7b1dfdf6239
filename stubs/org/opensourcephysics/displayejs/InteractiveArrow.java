// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

/**
 * An arrow from its tail (x, y) to (x+sizeX, y+sizeY): the line in color, the head in
 * secondaryColor.
 */
public class InteractiveArrow implements Drawable {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color color = Color.black;
  public Color secondaryColor = Color.black;

  public void draw(InteractivePanel panel, Graphics2D g) {
    if (!visible) return;
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x+sizeX), y1 = panel.yToPix(y+sizeY);
    g.setColor(color);
    g.drawLine(x0, y0, x1, y1);
    double length = Math.hypot(x1-x0, y1-y0);
    if (length<1) return;
    // The head is 8 pixels long, or half the arrow when that is shorter
    double head = Math.min(8, length/2), dx = (x1-x0)/length, dy = (y1-y0)/length;
    Polygon tip = new Polygon();
    tip.addPoint(x1, y1);
    tip.addPoint((int) Math.round(x1-head*dx-head*dy/2), (int) Math.round(y1-head*dy+head*dx/2));
    tip.addPoint((int) Math.round(x1-head*dx+head*dy/2), (int) Math.round(y1-head*dy-head*dx/2));
    g.setColor(secondaryColor);
    g.fill(tip);
  }
}
