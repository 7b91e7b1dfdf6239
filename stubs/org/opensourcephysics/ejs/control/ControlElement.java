// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.Map;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

/**
 * An element of a view: a Swing object or a drawable whose properties are constants, variables of
 * the view's table, or method strings between % signs.
 */
public abstract class ControlElement {
  EjsControl control = null;
  String name = null;
  // The properties bound to a variable or a method string, taken again at each update
  private final Map<String, String> bound = new LinkedHashMap<>();
  private String position = null;
  private String action = null;
  private String secondAction = null;
  private String variable = null;
  // True while a property is applied, so that the Swing events it causes are not taken as the user's
  protected boolean setting = false;

  /**
   * The Swing object or the drawable
   */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    switch (property) {
      case "position":
        position = value;
        return this;
      case "parent":
        addTo(control.getElement(value).getObject());
        return this;
      case "action":
        action = value;
        return this;
      case "_ejs_SecondAction_":
        secondAction = value;
        return this;
      case "variable":
        variable = value;
        break;
    }
    if (property.equals("variable") || isCall(value) || control.isVariable(value)) bound.put(property, value);
    else bound.remove(property);
    apply(property, valueOf(value));
    return this;
  }

  /**
   * Clears what the element gathers
   */
  public void initialize() {
  }

  /**
   * Called at the view's reset
   */
  public void reset() {
  }

  /**
   * Takes the bound values again and repaints
   */
  public void update() {
    for (Map.Entry<String, String> entry : bound.entrySet()) apply(entry.getKey(), valueOf(entry.getValue()));
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /**
   * Applies the value of a property: a Double, a Boolean or a String. Here the properties common to
   * Swing objects.
   */
  protected void set(String property, Object value) {
    if (!(getObject() instanceof Component)) return;
    Component component = (Component) getObject();
    switch (property) {
      case "visible":
        component.setVisible(bool(value));
        break;
      case "enabled":
        component.setEnabled(bool(value));
        break;
      case "background":
        component.setBackground(color(value));
        break;
      case "size":
        component.setPreferredSize(size(value));
        component.revalidate();
        break;
      case "layout":
        ((Container) component).setLayout(layout(value.toString()));
        break;
    }
  }

  /**
   * A change made by the user: writes the variable, runs its listeners, then the second action
   */
  protected void userChanged(Object value) {
    if (!setting) control.userChanged(variable, value, null, secondAction);
  }

  /**
   * A click of the user: runs the action, then the second action
   */
  protected void userAction() {
    if (!setting) control.userChanged(null, null, action, secondAction);
  }

  protected Object run(String call) {
    return control.invoke(call);
  }

  /**
   * Whether this is the window that a host captures
   */
  protected boolean isCaptured() {
    return name.equals(control.windowName);
  }

  protected static double num(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static Color color(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().trim()).get(null);
    } catch (ReflectiveOperationException ex) {
      return Color.black;
    }
  }

  protected static Dimension size(Object value) {
    String[] size = value.toString().split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  private static LayoutManager layout(String value) {
    // "border", or "flow:alignment,hgap,vgap"
    String[] parts = value.split("[:,]");
    if (!parts[0].equals("flow")) return new BorderLayout();
    int alignment = parts.length>1 && parts[1].equals("left") ? FlowLayout.LEFT : parts.length>1 && parts[1].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
    if (parts.length<4) return new FlowLayout(alignment);
    return new FlowLayout(alignment, Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
  }

  private void addTo(Object parent) {
    if (getObject() instanceof Drawable) ((InteractivePanel) parent).addDrawable((Drawable) getObject());
    // BorderLayout names its positions "North", "South" and so on
    else ((Container) parent).add((Component) getObject(), position==null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1));
  }

  private static boolean isCall(String value) {
    return value.length()>1 && value.startsWith("%") && value.endsWith("%");
  }

  private Object valueOf(String value) {
    if (isCall(value)) return control.invoke(value.substring(1, value.length()-1));
    if (control.isVariable(value)) return control.getVariable(value);
    if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length()-1);
    return value;
  }

  private void apply(String property, Object value) {
    if (value==null) return;
    setting = true;
    try {
      set(property, value);
    } finally {
      setting = false;
    }
  }
}
