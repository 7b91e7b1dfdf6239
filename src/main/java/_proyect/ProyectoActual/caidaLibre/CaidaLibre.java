/*
 * Models one body falling from height ymax under constant acceleration g, and links that model to
 * its simulation and view. The full constructor builds a CaidaLibreSimulation, which creates the
 * view and stores it back here. Each step() calls _evolution1, which advances t, y and v until y
 * drops below 1 and then pauses the run. reset() restores every variable to its declared default,
 * and initialize() puts the body back at ymax. The button and drawing callbacks read and write
 * these shared public fields: they change the flags activo and conectar, or turn y, v and g into
 * arrow positions and lengths.
 */
package _proyect.ProyectoActual.caidaLibre;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.AbstractList;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.Experiment;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

public class CaidaLibre extends AbstractModel {
    public CaidaLibreSimulation _simulation = null;
    public CaidaLibreView _view = null;
    public CaidaLibre _model = this;

  /* ---------------------------
   * Constructors and initializers
   * --------------------------- */
  public static void main(String[] args) {
    // Command-line start passes the arguments and shows the window, unlike the no-argument
    // constructor, which passes false.
    new CaidaLibre(args);
   }
  /**
   * Constructor CaidaLibre
   */
  public CaidaLibre() {
    this(null,null,null,null,null,false);
  }
  /**
   * Constructor CaidaLibre
   * @param args String[]
   */
  public CaidaLibre(String[] args) {
    this(null,null,null,null,args,true);
  }
  /**
   * Constructor CaidaLibre
   * @param winName String
   * @param parentFrame Frame
   * @param ownerCodeBase URL
   * @param applet LauncherApplet
   * @param args String[]
   * @param showWindow boolean
   */
  public CaidaLibre(String winName, Frame parentFrame, URL ownerCodeBase, LauncherApplet applet, String[] args, boolean showWindow)	{
    super();
    __theArguments = args;
    __theApplet = applet;
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat)
      ((DecimalFormat)format).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation constructor sets _view itself. The cast below only reads it back through
    // getView().
    _simulation = new CaidaLibreSimulation(this,winName,parentFrame,ownerCodeBase,showWindow);
    _view = (CaidaLibreView) _simulation.getView();
    // Runs after the view exists, so the arguments can act on a fully built simulation.
    _simulation.processArguments(args);
  }

	public View getView() {
		return _view;
	}

	public Simulation getSimulation() {
		return _simulation;
	}

  /* ---------------------------
   * Reset and initialize
   * --------------------------- */

  public void _resetSolvers() {
  // _external is inherited state. Its initial conditions are reset each time initialize() runs.
  _external.resetIC();

  }

	/**
	 * Builds a command for an external app.
	 */
	public String _externalInitCommand(String appName) {
		return "";

	}

	/**
	 * Sets values to an external app.
	 */
  public synchronized void _externalSetValues(boolean full, ExternalApp theApp) {
  }

	/**
	 * Gets values from an external app.
	 */
  public synchronized void _externalGetValues(boolean full, ExternalApp theApp) {
  }


  /* ---------------------------
   * Variables used in model
   * --------------------------- */
  public double ymax = 14.0;
  public double x = 1.0;
  public double y = 14.0;
  public double t = 0.0;
  public double dt = 0.10;
  public double v = 0.0;
  public double g = -10.0;
  public boolean activo = true;
  public boolean conectar = false;
  public boolean verVectores = true;

  static {
    // A static block, so these search paths are registered once, before any instance loads
    // resources.
    ResourceLoader.addSearchPath("_proyect/ProyectoActual/caidaLibre/files");
    ResourceLoader.addSearchPath("_proyect/ProyectoActual/caidaLibre/files/_proyect/ProyectoActual");
    ResourceLoader.addSearchPath("_proyect/ProyectoActual");
    Simulation.setPathToLibrary("../../../../");
  }

  /* ---------------------------
   * Initialize
   * --------------------------- */

  public void _initialization1() {
  x = 1.0;
  // v is not reset here, only in reset(). After initialize() alone, the body restarts at ymax with
  // whatever speed it had.
  y = ymax;
  t = 0.0;
  }

  // Advances the fall one time step until the floor is reached
  public void _evolution1() {
    // The fall continues while y is at least 1. At y equal to 1 one more step still runs and takes
    // y below 1, and only the following call pauses.
    if(y>=1){
    t=t+dt;
    // Constant-acceleration update with the old v. From y 14, v 0, dt 0.1 and g -10, the second
    // step gives 13.95 - 0.1 - 0.05 = 13.8, and v becomes -2.
    y=y+(v*dt )+(0.5*g*(dt*dt ));
    v=v+(g*dt );
    } else {
    _pause();
  }
  }

  /* ---------------------------
   * View actions
   * --------------------------- */
  public void _method_for_Marcha_action() {
_play();
// Start clears activo and sets conectar, and Inicio below sets both flags back.
activo = false ;
conectar = true ;
  }

  public void _method_for_Pausa_action() {
_pause();
  }

  public void _method_for_Paso_action() {
_step();
  }

  public void _method_for_Inicio_action() {
_reset();
activo = true ;
conectar = false ;
  }

  public double _method_for_vecVelocidad_x() {
		return x + 0.4;
  }

  public double _method_for_vecVelocidad_sizey() {
		// The arrow is scaled down by 10, so v -2 draws a length of -0.2.
		return v / 10;
  }

  public double _method_for_vecAceleracion_x() {
		return x + 0.8;
  }

  public double _method_for_vecAceleracion_sizey() {
		// With the default g of -10, this arrow has a fixed length of -1.
		return g / 10;
  }

  public double _method_for_vecPosicion_sizey() {
		// Arrow length is the drop from the starting height ymax, pointing down; at y 13.95 it is
		// -0.05.
		return -(ymax - y);
  }

  public void _method_for_pesas_action() {
// y 1 is the lowest height at which _evolution1 still advances a step.
x = 1.0 ;
y = 1.0 ;
  }

  public double _method_for_Y_y() {
		// Plots the height above the y 1 level where the fall stops.
		return y - 1;
  }

	private interface _ScheduledConditionClass {
		public boolean condition();
		public void action();
	}

  public void _scheduleCondition(String name) {
		// No conditions are registered, so every trimmed name leads to the alert. A null name
		// throws on trim().
		name = name.trim();
    _alert(null,"Scheduled Condition Error","Scheduled condition not found: "+name);
  }
  public void _scheduleEvent(String name) {
		name = name.trim();
    _alert(null,"Scheduled Event Error","Scheduled event not found: "+name);
  }

  public synchronized void reset() {
    // Main variables
  ymax = 14.0 ;
  x = 1.0 ;
  y = 14.0 ;
  t = 0.0 ;
  dt = 0.10 ;
  v = 0.0 ;
  g = -10.0 ;
  activo = true ;
  conectar = false ;
  verVectores = true ;
  }

  public synchronized void initialize() {
  _initialization1();
  _resetSolvers();
  }

  public synchronized void step() {
  _evolution1();
  }

  public synchronized void update() {
  }

	public AbstractList _getExperiments() {
		return new ArrayList();
	}
	public Experiment _createExperiment(String expName) {
		return null;
	}

  /**
   * Frees memory resources
   */
  public void _freeMemory() {
    System.gc();
  }


}
