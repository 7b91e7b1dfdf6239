/*
 * Runs the falling-body model inside an applet. When a parent Frame exists, init builds the model
 * with the window name "Ventana" and takes that window as the main component. Otherwise the model
 * is built without a window name, and the main component stays null. Reset, initialize and stop
 * pass on to the model.
 */
package _proyect.ProyectoActual.caidaLibre;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.ejs.LauncherApplet;

public class CaidaLibreApplet extends LauncherApplet {

	private Component mainComponent = null;

	static {
		// Set in a static block so applet mode is on before any instance initializes.
		OSPRuntime.appletMode = true;
	}
	/**
	 * init method
	 */
	public void init() {
		super.init();
		if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model = new CaidaLibre("Ventana", getParentFrame(), getCodeBase(), this,
					null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();

			mainComponent = captureWindow(_model.getView(), "Ventana");

		} else {

			_model = new CaidaLibre(null, null, getCodeBase(), this,
					null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();

		}
		// In the branch without a parent frame, this passes null, because mainComponent is never
		// assigned there.
		_simulation.setParentComponent(mainComponent);
		_simulation.initEmersion();
	}

	public Component _getMainComponent() {
		return mainComponent;
	}


	/**
	 * Resets the model
	 */
	public void _reset() {
		_model._reset();
	}

	/**
	 * Initializes the model
	 */
	public void _initialize() {
		_model._initialize();
	}

	/**
	 * overrides super.stop()
	 */
	public void stop() {
		// stop() does not call super.stop(). It only tells the model to run its exit handling.
		_model._onExit();
	}

}
