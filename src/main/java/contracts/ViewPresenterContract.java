package contracts;

/**
 * Presenter of a screen that only needs initialising once its view is attached (ViewPresenter).
 * Koin binds it in ActivityModule.
 */
public interface ViewPresenterContract {

    /** The view must be an InitializableView. */
    void attach(Object view);
}
