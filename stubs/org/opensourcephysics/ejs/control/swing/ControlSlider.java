// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A slider of doubles from minimum to maximum, with its value shown in its border.
 */
public class ControlSlider extends ControlElement {
  // The positions of the Swing slider between minimum and maximum
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private final TitledBorder border = new TitledBorder("");
  private double minimum = 0;
  private double maximum = 1;
  private double value = 0;
  private int ticks = 0;
  private String prefix = "";
  private DecimalFormat format = null;
  private DecimalFormat ticksFormat = null;

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      if (setting) return;
      value = minimum+slider.getValue()*(maximum-minimum)/STEPS;
      showValue();
      userChanged(value);
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void set(String property, Object newValue) {
    switch (property) {
      case "value":
      case "variable":
        value = num(newValue);
        break;
      case "format":
        // The text before the number stays in front of its sign: "Gravedad = -10.0"
        String pattern = newValue.toString();
        int start = 0;
        while (start<pattern.length() && "0#.".indexOf(pattern.charAt(start))<0) start++;
        prefix = pattern.substring(0, start);
        format = new DecimalFormat(pattern.substring(start));
        break;
      case "minimum":
        minimum = num(newValue);
        showTicks();
        break;
      case "maximum":
        maximum = num(newValue);
        showTicks();
        break;
      case "ticks":
        ticks = (int) num(newValue);
        showTicks();
        break;
      case "ticksFormat":
        ticksFormat = new DecimalFormat(newValue.toString());
        showTicks();
        break;
      default:
        super.set(property, newValue);
        return;
    }
    slider.setValue((int) Math.round((value-minimum)*STEPS/(maximum-minimum)));
    showValue();
  }

  private void showValue() {
    border.setTitle(format==null ? "" : prefix+format.format(value));
    slider.repaint();
  }

  /**
   * The tick marks, every other one labelled
   */
  private void showTicks() {
    slider.setPaintTicks(ticks>1);
    slider.setPaintLabels(false);
    if (ticks<2) return;
    int spacing = STEPS/(ticks-1);
    slider.setMinorTickSpacing(spacing);
    slider.setMajorTickSpacing(2*spacing);
    if (ticksFormat==null) return;
    Hashtable<Integer, JComponent> labels = new Hashtable<>();
    for (int i = 0; i<ticks; i += 2) labels.put(i*spacing, new JLabel(ticksFormat.format(minimum+i*(maximum-minimum)/(ticks-1))));
    slider.setLabelTable(labels);
    slider.setPaintLabels(true);
  }
}
