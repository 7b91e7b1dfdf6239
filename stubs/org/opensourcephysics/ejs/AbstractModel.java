// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The base of a model: what the simulation calls on it, and the calls the model hands on to its
 * simulation.
 */
public abstract class AbstractModel {
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;
  protected External _external = new External();

  /**
   * A plain stand-in for the link to external applications: none is connected here.
   */
  public static class External {
    public void resetIC() {
      // No external application, so there are no initial conditions to reset
    }
  }

  public abstract Simulation getSimulation();
  public abstract View getView();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public abstract void _freeMemory();

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public void _step() {
    getSimulation().step();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  public void _onExit() {
    getSimulation().onExit();
  }

  /**
   * Shows a modal message over the parent, or over the simulation's parent component when it is null
   */
  public void _alert(Component parent, String title, String message) {
    if (parent==null) parent = getSimulation().getParentComponent();
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }
}
