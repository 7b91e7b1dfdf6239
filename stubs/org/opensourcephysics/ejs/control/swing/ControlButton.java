// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    // Narrow margins, so that a row of buttons fits a small window
    button.setMargin(new Insets(2, 4, 2, 4));
    button.addActionListener(event -> userAction());
  }

  public Object getObject() {
    return button;
  }

  protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else super.set(property, value);
  }
}
