package tutorial;

/**
 * The kind of step that TutorialActivity.validateCurrentStep stops at. Nothing in the app adds one.
 */
public class StepPage extends Step {
}
