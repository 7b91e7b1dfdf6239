// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A panel in world coordinates that draws its drawables. An autoscaled axis follows the points of
 * its traces; its minimum and maximum stand until there are points.
 */
public class InteractivePanel extends JPanel {
  public boolean autoscaleX = false;
  public boolean autoscaleY = false;
  public double minimumX = 0;
  public double maximumX = 1;
  public double minimumY = 0;
  public double maximumY = 1;
  // The gutters around the drawing, in pixels
  protected int left = 0, right = 0, top = 0, bottom = 0;
  // The world shown at the last paint
  protected double xmin = 0, xmax = 1, ymin = 0, ymax = 1;
  private final ArrayList<Drawable> drawables = new ArrayList<>();

  public InteractivePanel() {
    setBackground(Color.white);
    // A click on a picture that has an action runs it
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        scale();
        double x = pixToX(event.getX()), y = pixToY(event.getY());
        for (Drawable drawable : drawables) {
          if (!(drawable instanceof InteractiveImage)) continue;
          InteractiveImage image = (InteractiveImage) drawable;
          if (image.action!=null && Math.abs(x-image.x)<=image.sizeX/2 && Math.abs(y-image.y)<=image.sizeY/2) image.action.run();
        }
      }
    });
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  public int xToPix(double x) {
    return left+(int) Math.round((x-xmin)*(getWidth()-left-right)/(xmax-xmin));
  }

  public int yToPix(double y) {
    return getHeight()-bottom-(int) Math.round((y-ymin)*(getHeight()-top-bottom)/(ymax-ymin));
  }

  public double pixToX(int px) {
    return xmin+(px-left)*(xmax-xmin)/(getWidth()-left-right);
  }

  public double pixToY(int py) {
    return ymin+(getHeight()-bottom-py)*(ymax-ymin)/(getHeight()-top-bottom);
  }

  protected void scale() {
    double[] data = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (Drawable drawable : drawables) {
      if (!(drawable instanceof InteractiveTrace)) continue;
      for (double[] point : ((InteractiveTrace) drawable).points) {
        data[0] = Math.min(data[0], point[0]);
        data[1] = Math.max(data[1], point[0]);
        data[2] = Math.min(data[2], point[1]);
        data[3] = Math.max(data[3], point[1]);
      }
    }
    boolean hasData = data[0]<=data[1];
    double[] x = autoscaleX && hasData ? widen(data[0], data[1]) : new double[] {minimumX, maximumX};
    double[] y = autoscaleY && hasData ? widen(data[2], data[3]) : new double[] {minimumY, maximumY};
    xmin = x[0];
    xmax = x[1];
    ymin = y[0];
    ymax = y[1];
  }

  private static double[] widen(double min, double max) {
    double margin = max>min ? (max-min)/20 : 1;
    return new double[] {min-margin, max+margin};
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scale();
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.clipRect(left, top, getWidth()-left-right, getHeight()-top-bottom);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
    g2.dispose();
  }
}
