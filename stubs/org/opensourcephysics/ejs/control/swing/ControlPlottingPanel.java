// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.PlottingPanel;

/**
 * A drawing panel with a title and axes.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() {
    super(new PlottingPanel());
  }

  protected void set(String property, Object value) {
    if (property.equals("title")) ((PlottingPanel) panel).title = value.toString();
    else super.set(property, value);
  }
}
