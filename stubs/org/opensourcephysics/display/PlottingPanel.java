// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DecimalFormat;

/**
 * An InteractivePanel with a title and axes with scale labels.
 */
public class PlottingPanel extends InteractivePanel {
  private static final DecimalFormat LABEL = new DecimalFormat("0.##");
  public String title = "";

  public PlottingPanel() {
    left = 40;
    right = 10;
    top = 20;
    bottom = 20;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int width = getWidth()-left-right, height = getHeight()-top-bottom;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.black);
    g.drawRect(left, top, width, height);
    g.drawString(title, left+(width-metrics.stringWidth(title))/2, top-6);
    double step = tickStep(xmax-xmin, width);
    for (long i = (long) Math.ceil(xmin/step); i*step<=xmax; i++) {
      String label = LABEL.format(i*step+0.0);
      int px = xToPix(i*step);
      g.drawLine(px, top+height, px, top+height-4);
      g.drawString(label, px-metrics.stringWidth(label)/2, top+height+metrics.getAscent());
    }
    step = tickStep(ymax-ymin, height);
    for (long i = (long) Math.ceil(ymin/step); i*step<=ymax; i++) {
      String label = LABEL.format(i*step+0.0);
      int py = yToPix(i*step);
      g.drawLine(left, py, left+4, py);
      g.drawString(label, left-metrics.stringWidth(label)-3, py+metrics.getAscent()/2);
    }
  }

  /**
   * A round step of 1, 2 or 5 times a power of ten that leaves at least 40 pixels between labels
   */
  private static double tickStep(double range, int pixels) {
    double least = range/Math.max(2, pixels/40);
    double step = Math.pow(10, Math.floor(Math.log10(least)));
    return least<=step ? step : least<=2*step ? 2*step : least<=5*step ? 5*step : 10*step;
  }
}
