// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

/**
 * A trace of points (x, y), joined by lines when connected, else drawn as dots.
 */
public class InteractiveTrace implements Drawable {
  public final ArrayList<double[]> points = new ArrayList<>();
  // At most this many points, the oldest dropped; 0 for no limit
  public int maxPoints = 0;
  public boolean connected = true;
  public Color color = Color.black;

  /**
   * Adds the point unless it equals the last
   */
  public void addPoint(double x, double y) {
    if (!points.isEmpty() && points.get(points.size()-1)[0]==x && points.get(points.size()-1)[1]==y) return;
    points.add(new double[] {x, y});
    if (maxPoints>0 && points.size()>maxPoints) points.remove(0);
  }

  public void draw(InteractivePanel panel, Graphics2D g) {
    g.setColor(color);
    for (int i = 0; i<points.size(); i++) {
      int px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      if (connected && i>0) g.drawLine(panel.xToPix(points.get(i-1)[0]), panel.yToPix(points.get(i-1)[1]), px, py);
      else g.fillOval(px-2, py-2, 5, 5);
    }
  }
}
