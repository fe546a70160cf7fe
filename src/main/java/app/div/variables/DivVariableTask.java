package app.div.variables;

import com.yandex.div.core.expression.variables.DivVariableController;
import com.yandex.div.data.Variable;

// Runnable that hands variables to a controller; kind selects which controller action runs.
public final class DivVariableTask implements Runnable {
  public final int kind;
  public final DivVariableController controller;
  /**
   * The array is held by reference, so changes made to it before run executes are seen here.
   */
  public final Variable[] variables;

  public DivVariableTask(final DivVariableController controller, final Variable[] variables, final int kind) {
    this.kind = kind;
    this.controller = controller;
    this.variables = variables;
  }

  public void run() {
    final int kind = this.kind;
    final Variable[] variables = this.variables;
    final DivVariableController controller = this.controller;
    // kind 0 calls a; any other kind calls b, with the same controller and array.
    switch (kind) {
      case 0:
        DivVariableController.a(controller, variables);
        break;
      default:
        DivVariableController.b(controller, variables);
        break;
    }
  }
}
