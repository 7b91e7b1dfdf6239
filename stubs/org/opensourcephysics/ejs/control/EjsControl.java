// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.ejs.Simulation;

/**
 * The base of a view: a table of variables, the named elements bound to it, and the method strings
 * that the elements run.
 */
public abstract class EjsControl {
  // A method string: target.method(), method() or method("argument")
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  private final Simulation simulation;
  final String windowName;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /**
   * The window named windowName is the one a host captures: it is never shown
   */
  public EjsControl(Simulation simulation, String windowName, Frame ownerFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public abstract void read(String variable);

  public abstract void propagateValues();

  public void setValue(String name, double value) {
    variables.put(name, value);
  }

  public void setValue(String name, boolean value) {
    variables.put(name, value);
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getDeclaredConstructor().newInstance();
      element.control = this;
      element.name = name;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException ex) {
      throw new IllegalArgumentException("No element class "+className, ex);
    }
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /**
   * Clears what the elements gather
   */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    initialize();
    for (ControlElement element : elements.values()) element.reset();
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /**
   * While false, changes made by the controls run nothing
   */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    // Nothing here reads the user's code base
  }

  /**
   * The method runs when a control changes the variable
   */
  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(method);
  }

  public void apply(String variable) {
    read(variable);
  }

  public void updateAfterModelAction() {
    if (!simulation.isPlaying()) simulation.update();
  }

  boolean isVariable(String name) {
    return variables.containsKey(name);
  }

  Object getVariable(String name) {
    return variables.get(name);
  }

  /**
   * A change made by the user: writes the variable, then runs its listeners, the action and the
   * second action
   */
  void userChanged(String variable, Object value, String action, String secondAction) {
    if (variable!=null) variables.put(variable, value);
    if (!updateSimulation) return;
    if (variable!=null) for (String method : listeners.getOrDefault(variable, new ArrayList<>())) invoke(method);
    if (action!=null) invoke(action);
    if (secondAction!=null) invoke(secondAction);
  }

  /**
   * Runs a method string on its target, or on this control when it names none
   */
  Object invoke(String call) {
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: "+call);
    Object target = matcher.group(1)==null ? this : targets.get(matcher.group(1));
    try {
      if (matcher.group(3)==null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (InvocationTargetException ex) {
      throw new RuntimeException(call, ex.getCause());
    } catch (ReflectiveOperationException ex) {
      throw new IllegalArgumentException("Cannot run "+call, ex);
    }
  }
}
