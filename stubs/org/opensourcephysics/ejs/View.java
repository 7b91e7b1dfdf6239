// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * The view of a simulation: its named elements and the exchange of values with the model.
 */
public interface View {
  public ControlElement getElement(String name);
  public void initialize();
  public void reset();
  public void update();
  public void read();
  public void read(String variable);
  public void propagateValues();
}
