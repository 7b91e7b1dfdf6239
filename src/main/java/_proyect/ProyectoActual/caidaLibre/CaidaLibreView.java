/*
 * Builds and drives the Swing window of a free-fall simulation on top of the Open Source Physics
 * EjsControl, with buttons, a gravity slider, a drawing area with arrows and an image, and three
 * time plots. Model fields move both ways by variable name: propagateValues pushes model values
 * and the simulation's play/pause flags into the view, and read(String) copies one named view
 * value back into a model field. Element properties that hold a variable name (such as "y", "t" or
 * "verVectores") follow that variable, and the listeners added in the constructor cover the same
 * ten names that read(String) handles. The constructor's order matters: the model is reset and
 * targets are registered before createControl builds elements that call the model, and reset()
 * re-applies only the fixed properties before deferring to the superclass.
 */
package _proyect.ProyectoActual.caidaLibre;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * CaidaLibreView is the top level view class.
 */
class CaidaLibreView extends EjsControl implements View {
  /**
   * Set once in the constructor and used to ask for play/pause state and translated strings; it is
   * also registered as the "_simulation" target.
   */
  private CaidaLibreSimulation _simulation=null;
  /**
   * Obtained by casting simulation.getModel(), so the simulation must return a CaidaLibre or the
   * constructor fails with a ClassCastException; registered as the "_model" target that action and
   * property strings call into.
   */
  private CaidaLibre _model=null;

  // Container for Swing views
  public Component Ventana;
  public JPanel PanelGeneral;
  public JPanel Panel;
  public JButton Marcha;
  public JButton Pausa;
  public JButton Paso;
  public JButton Inicio;
  public JCheckBox verVectores;
  public JPanel PanelParametros;
  public JSlider DesGravity;
  public JPanel PanelAccion;
  public InteractivePanel Area;
  public InteractiveArrow ejeX;
  public InteractiveArrow ejeY;
  public InteractiveArrow vecVelocidad;
  public InteractiveArrow vecAceleracion;
  public InteractiveArrow vecPosicion;
  public InteractiveImage pesas;
  public JPanel Graficas;
  public PlottingPanel Posición;
  public InteractiveTrace Y;
  public InteractiveArrow vecY2;
  public PlottingPanel Velocidad;
  public InteractiveTrace V;
  public InteractiveArrow vecV2;
  public PlottingPanel Aceleración;
  public InteractiveTrace A;
  public InteractiveArrow vecA2;
 
  /**
   * Constructor
   */
  public CaidaLibreView(CaidaLibreSimulation simulation, String _window, Frame _frame) {
    super(simulation, _window, _frame);
    _simulation = simulation;
    _model = (CaidaLibre) simulation.getModel();
    // Registering under these exact names lets strings such as
    // "_model._method_for_Marcha_action()" and "_model._onExit()" in createControl reach the two
    // objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before the first update, so the first values pushed
    // to the view come from a freshly reset model.
    _model.reset();
    initialize();
    // Simulation updating is switched off while the elements are being built and switched back on
    // once the control exists.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is not set, getProperty gives null, the URL constructor
      // throws, and the empty catch leaves the user codebase unset instead of aborting
      // construction.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception ex) { }
    // update runs once before createControl and again after it, so values are pushed first without
    // elements and then again to the newly built elements.
    update();
    createControl();
    update();
    setUpdateSimulation(true);
    // One listener per model variable, each holding an apply expression for its own name; these
    // ten names match the ten branches of read(String), so a variable added to one list must be
    // added to the other.
    addListener("ymax", "apply(\"ymax\")");    
    addListener("x", "apply(\"x\")");    
    addListener("y", "apply(\"y\")");    
    addListener("t", "apply(\"t\")");    
    addListener("dt", "apply(\"dt\")");    
    addListener("v", "apply(\"v\")");    
    addListener("g", "apply(\"g\")");    
    addListener("activo", "apply(\"activo\")");    
    addListener("conectar", "apply(\"conectar\")");    
    addListener("verVectores", "apply(\"verVectores\")");    
  }
  
  /**
   * Nothing to write from the view to the model at once
   */
  public void read() {
    }
  
  
  /**
   * Write the nominated variable from the view to the model
   * @param _variable String
   */
  public void read(String _variable) {
    // The checks are independent ifs, so an unknown name matches none and does nothing, and a null
    // name is also a no-op because "ymax".equals(null) is false.
    if("ymax".equals(_variable)) {
      _model.ymax = getDouble("ymax");
    }
    if("x".equals(_variable)) {
      _model.x = getDouble("x");
    }
    if("y".equals(_variable)) {
      _model.y = getDouble("y");
    }
    if("t".equals(_variable)) {
      _model.t = getDouble("t");
    }
    if("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
    }
    if("v".equals(_variable)) {
      _model.v = getDouble("v");
    }
    if("g".equals(_variable)) {
      _model.g = getDouble("g");
    }
    // The last three variables are booleans and are read with getBoolean; the first seven are
    // doubles read with getDouble.
    if("activo".equals(_variable)) {
      _model.activo = getBoolean("activo");
    }
    if("conectar".equals(_variable)) {
      _model.conectar = getBoolean("conectar");
    }
    if("verVectores".equals(_variable)) {
      _model.verVectores = getBoolean("verVectores");
    }
}
 
  /**
   * Set the values from the model
   */
  public void propagateValues() {
    // _isPlaying and _isPaused flow only from the simulation to the view; they are not handled in
    // read(String) and drive the enabled state of the Marcha and Pausa buttons.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The ten model fields pushed here are the same ten that read(String) writes back, giving a
    // round trip for each name.
    setValue("ymax", _model.ymax);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("v", _model.v);
    setValue("g", _model.g);
    setValue("activo", _model.activo);
    setValue("conectar", _model.conectar);
    setValue("verVectores", _model.verVectores);
  }
  
  /**
   * Create the control
   */
  private void createControl() {
    // A hidden 100 by 100 frame with waitForReset set is added before the main window under the
    // name shown; it is not visible and no field keeps it.
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Ventana is the visible top-level frame with a border layout; closing it exits and runs the
    // model's _onExit, and its title and size go through translateString with a key and a fallback
    // value.
    Ventana = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Ventana").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Ventana.title", "Caída Libre")).setProperty("layout", "border").setProperty("visible", "true").setProperty("size", _simulation.translateString("View.Ventana.size", "\"401,651\"")).getObject();
    // PanelGeneral sits at the south of the window and holds the button row at its south and the
    // parameter panel at its centre.
    PanelGeneral = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","PanelGeneral").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Ventana").setProperty("layout", "border").getObject();
    Panel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "PanelGeneral").setProperty("layout", "flow:center,0,0").getObject();
    // Marcha is enabled by _isPaused and Pausa by _isPlaying, both set in propagateValues; Paso
    // and Inicio have no enabled binding.
    Marcha = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Marcha").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.Marcha.text", "Marcha")).setProperty("enabled", "_isPaused").setProperty("action", "_model._method_for_Marcha_action()").getObject();
    Pausa = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Pausa").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.Pausa.text", "Pausa")).setProperty("enabled", "_isPlaying").setProperty("action", "_model._method_for_Pausa_action()").getObject();
    Paso = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Paso").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.Paso.text", "Paso>>")).setProperty("action", "_model._method_for_Paso_action()").getObject();
    Inicio = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Inicio").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.Inicio.text", "Inicio")).setProperty("action", "_model._method_for_Inicio_action()").getObject();
    // The checkbox is bound to the verVectores variable, which also sets the visible property of
    // the six vector arrows below, so unticking it hides all of them at once.
    verVectores = (JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox","verVectores").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel").setProperty("variable", "verVectores").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.verVectores.text", "ver vectores")).getObject();
    PanelParametros = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","PanelParametros").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelGeneral").setProperty("layout", "border").getObject();
    // The slider writes the g variable over a range of -10 to 0 starting at -10; 21 ticks give 20
    // intervals over a span of 10, so one tick every 0.5. It is enabled only while the activo
    // variable is true.
    DesGravity = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","DesGravity").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "PanelParametros").setProperty("variable", "g").setProperty("value", "-10.0").setProperty("minimum", "-10").setProperty("maximum", "0").setProperty("format", _simulation.translateString("View.DesGravity.format", "Gravedad = 0.0")).setProperty("ticks", "21").setProperty("ticksFormat", _simulation.translateString("View.DesGravity.ticksFormat", "0")).setProperty("enabled", "activo").getObject();
    PanelAccion = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","PanelAccion").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Ventana").setProperty("layout", "border").getObject();
    // The drawing area is fixed at 0 to 2 horizontally and 0 to 15 vertically, with autoscale off,
    // in a 200 by 620 panel; that is about 100 pixels per horizontal unit and about 41 per
    // vertical unit.
    Area = (InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","Area").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "PanelAccion").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "0").setProperty("maximumX", "2").setProperty("minimumY", "0").setProperty("maximumY", "15").setProperty("size", _simulation.translateString("View.Area.size", "200,620")).getObject();
    // The grey axis runs from x = 0.1 to 0.1 + 1.8 = 1.9 at height 14, leaving a 0.1 margin at
    // each side of the 0 to 2 range; it is disabled, so it cannot be dragged.
    ejeX = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","ejeX").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Area").setProperty("x", "0.1").setProperty("y", "14").setProperty("sizex", "1.8").setProperty("sizey", "0").setProperty("enabled", "false").setProperty("color", "lightGray").setProperty("secondaryColor", "lightGray").getObject();
    // The vertical grey axis sits at the centre x = 1 and runs from 0.1 to 0.1 + 14.8 = 14.9, just
    // inside the 0 to 15 range.
    ejeY = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","ejeY").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Area").setProperty("x", "1").setProperty("y", "0.1").setProperty("sizex", "0").setProperty("sizey", "14.8").setProperty("enabled", "false").setProperty("color", "lightGray").setProperty("secondaryColor", "lightGray").getObject();
    // Strings wrapped in percent signs call the named model method for their value, while plain
    // "y" follows the model variable, so the velocity arrow starts at the body's current height
    // with a length set by the model.
    vecVelocidad = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","vecVelocidad").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Area").setProperty("x", "%_model._method_for_vecVelocidad_x()%").setProperty("y", "y").setProperty("sizex", "0").setProperty("sizey", "%_model._method_for_vecVelocidad_sizey()%").setProperty("visible", "verVectores").setProperty("enabled", "false").setProperty("color", "red").setProperty("secondaryColor", "red").getObject();
    // The acceleration arrow is built the same way as the velocity arrow, with its own x and
    // length methods, and is drawn in green to match the acceleration plot.
    vecAceleracion = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","vecAceleracion").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Area").setProperty("x", "%_model._method_for_vecAceleracion_x()%").setProperty("y", "y").setProperty("sizex", "0").setProperty("sizey", "%_model._method_for_vecAceleracion_sizey()%").setProperty("visible", "verVectores").setProperty("enabled", "false").setProperty("color", "green").setProperty("secondaryColor", "green").getObject();
    // The position arrow is anchored at (1, 14), on both grey axes, and only its vertical length
    // comes from the model.
    vecPosicion = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","vecPosicion").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Area").setProperty("x", "1").setProperty("y", "14").setProperty("sizex", "0").setProperty("sizey", "%_model._method_for_vecPosicion_sizey()%").setProperty("visible", "verVectores").setProperty("enabled", "false").setProperty("color", "blue").setProperty("secondaryColor", "blue").getObject();
    // The image follows the x and y variables and is 1 wide and 2 tall in area units, half the
    // width of the area; it is disabled for dragging and still carries a model action.
    pesas = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","pesas").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Area").setProperty("x", "x").setProperty("y", "y").setProperty("sizex", "1").setProperty("sizey", "2").setProperty("enabled", "false").setProperty("action", "_model._method_for_pesas_action()").setProperty("image", _simulation.translateString("View.pesas.image", "C:\\Documents and Settings\\Administrador\\Escritorio\\Simulaciones\\secuencia_didactica\\pesas.gif")).getObject();
    // Graficas sits east of the drawing area and stacks the three plots at north, centre and
    // south.
    Graficas = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Graficas").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "PanelAccion").setProperty("layout", "border").getObject();
    // Each plot takes t as its horizontal value and keeps up to 300 points in its trace; the
    // connected property of every trace follows the conectar variable.
    Posición = (PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","Posición").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Graficas").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumY", "0").setProperty("maximumY", "15").setProperty("title", _simulation.translateString("View.Posición.title", "Posición")).setProperty("size", _simulation.translateString("View.Posición.size", "200,180")).getObject();
    // The position trace uses the same model method as the length of vecY2 below, so the arrow
    // drawn up from (t, 0) ends at the trace's latest point.
    Y = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","Y").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Posición").setProperty("x", "t").setProperty("y", "%_model._method_for_Y_y()%").setProperty("maxpoints", "300").setProperty("connected", "conectar").setProperty("color", "blue").getObject();
    vecY2 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","vecY2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Posición").setProperty("x", "t").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "%_model._method_for_Y_y()%").setProperty("visible", "verVectores").setProperty("enabled", "false").setProperty("color", "blue").setProperty("secondaryColor", "blue").getObject();
    Velocidad = (PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","Velocidad").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Graficas").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumY", "-20").setProperty("maximumY", "10").setProperty("title", _simulation.translateString("View.Velocidad.title", "Velocidad")).setProperty("size", _simulation.translateString("View.Velocidad.size", "200,180")).getObject();
    // The velocity trace plots v against t; vecV2 is drawn from (t, 0) with length v, so its tip
    // meets the newest point of this trace.
    V = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","V").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Velocidad").setProperty("x", "t").setProperty("y", "v").setProperty("maxpoints", "300").setProperty("connected", "conectar").setProperty("color", "red").getObject();
    vecV2 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","vecV2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Velocidad").setProperty("x", "t").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "v").setProperty("visible", "verVectores").setProperty("enabled", "false").setProperty("color", "red").setProperty("secondaryColor", "red").getObject();
    Aceleración = (PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","Aceleración").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Graficas").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumY", "-10").setProperty("maximumY", "0").setProperty("title", _simulation.translateString("View.Aceleración.title", "Aceleración")).setProperty("size", _simulation.translateString("View.Aceleración.size", "200,180")).getObject();
    // The acceleration trace plots g against t, so moving the slider changes the level of this
    // curve; vecA2 is drawn from (t, 0) with length g to match it.
    A = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","A").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Aceleración").setProperty("x", "t").setProperty("y", "g").setProperty("maxpoints", "300").setProperty("connected", "conectar").setProperty("color", "green").getObject();
    vecA2 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","vecA2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Aceleración").setProperty("x", "t").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "g").setProperty("visible", "verVectores").setProperty("enabled", "false").setProperty("color", "green").setProperty("secondaryColor", "green").getObject();
  }
  
  /**
   * Reset the simulation
   */
  public void reset() {
    // Only constant properties are set again here; properties bound to variables or model methods,
    // such as the arrows' y and sizey, are left for the normal update to refresh.
    getElement("Ventana").setProperty("title", _simulation.translateString("View.Ventana.title", "Caída Libre")).setProperty("visible", "true");
    // Elements with no fixed properties to restore are still looked up, but no property is set on
    // them.
    getElement("PanelGeneral");
    getElement("Panel");
    getElement("Marcha").setProperty("text", _simulation.translateString("View.Marcha.text", "Marcha"));
    getElement("Pausa").setProperty("text", _simulation.translateString("View.Pausa.text", "Pausa"));
    getElement("Paso").setProperty("text", _simulation.translateString("View.Paso.text", "Paso>>"));
    getElement("Inicio").setProperty("text", _simulation.translateString("View.Inicio.text", "Inicio"));
    // The checkbox is set back to selected, so after a reset the vector arrows are shown again by
    // default.
    getElement("verVectores").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.verVectores.text", "ver vectores"));
    getElement("PanelParametros");
    // The slider's range, tick count and start value of -10 are restored, the same values given
    // when it was created.
    getElement("DesGravity").setProperty("value", "-10.0").setProperty("minimum", "-10").setProperty("maximum", "0").setProperty("format", _simulation.translateString("View.DesGravity.format", "Gravedad = 0.0")).setProperty("ticks", "21").setProperty("ticksFormat", _simulation.translateString("View.DesGravity.ticksFormat", "0"));
    getElement("PanelAccion");
    getElement("Area").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "0").setProperty("maximumX", "2").setProperty("minimumY", "0").setProperty("maximumY", "15").setProperty("size", _simulation.translateString("View.Area.size", "200,620"));
    getElement("ejeX").setProperty("x", "0.1").setProperty("y", "14").setProperty("sizex", "1.8").setProperty("sizey", "0").setProperty("enabled", "false").setProperty("color", "lightGray").setProperty("secondaryColor", "lightGray");
    getElement("ejeY").setProperty("x", "1").setProperty("y", "0.1").setProperty("sizex", "0").setProperty("sizey", "14.8").setProperty("enabled", "false").setProperty("color", "lightGray").setProperty("secondaryColor", "lightGray");
    // For the model-driven arrows only the zero horizontal size, the disabled state and the
    // colours are restored; their position and length come from the model.
    getElement("vecVelocidad").setProperty("sizex", "0").setProperty("enabled", "false").setProperty("color", "red").setProperty("secondaryColor", "red");
    getElement("vecAceleracion").setProperty("sizex", "0").setProperty("enabled", "false").setProperty("color", "green").setProperty("secondaryColor", "green");
    getElement("vecPosicion").setProperty("x", "1").setProperty("y", "14").setProperty("sizex", "0").setProperty("enabled", "false").setProperty("color", "blue").setProperty("secondaryColor", "blue");
    // The image size of 1 by 2 and its picture path are restored, while its position stays bound
    // to x and y.
    getElement("pesas").setProperty("sizex", "1").setProperty("sizey", "2").setProperty("enabled", "false").setProperty("image", _simulation.translateString("View.pesas.image", "C:\\Documents and Settings\\Administrador\\Escritorio\\Simulaciones\\secuencia_didactica\\pesas.gif"));
    getElement("Graficas");
    getElement("Posición").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumY", "0").setProperty("maximumY", "15").setProperty("title", _simulation.translateString("View.Posición.title", "Posición")).setProperty("size", _simulation.translateString("View.Posición.size", "200,180"));
    // The traces get their point limit of 300 and their colours back; the t and model-driven
    // values are not restated here.
    getElement("Y").setProperty("maxpoints", "300").setProperty("color", "blue");
    getElement("vecY2").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false").setProperty("color", "blue").setProperty("secondaryColor", "blue");
    getElement("Velocidad").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumY", "-20").setProperty("maximumY", "10").setProperty("title", _simulation.translateString("View.Velocidad.title", "Velocidad")).setProperty("size", _simulation.translateString("View.Velocidad.size", "200,180"));
    getElement("V").setProperty("maxpoints", "300").setProperty("color", "red");
    getElement("vecV2").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false").setProperty("color", "red").setProperty("secondaryColor", "red");
    getElement("Aceleración").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumY", "-10").setProperty("maximumY", "0").setProperty("title", _simulation.translateString("View.Aceleración.title", "Aceleración")).setProperty("size", _simulation.translateString("View.Aceleración.size", "200,180"));
    getElement("A").setProperty("maxpoints", "300").setProperty("color", "green");
    getElement("vecA2").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false").setProperty("color", "green").setProperty("secondaryColor", "green");
    // The superclass reset runs last, after every fixed property has been restored above.
    super.reset();
  }
  
}
