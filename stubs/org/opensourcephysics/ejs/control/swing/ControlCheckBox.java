// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JCheckBox;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> userChanged(checkBox.isSelected()));
  }

  public Object getObject() {
    return checkBox;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "text":
        checkBox.setText(value.toString());
        break;
      case "selected":
      case "variable":
        checkBox.setSelected(bool(value));
        break;
      default:
        super.set(property, value);
    }
  }
}
