package contracts;

/** Presenter that only holds its attached SimpleView (SimplePresenter). Koin binds it in ActivityModule. */
public interface SimpleContract {

    /** The view must be a SimpleView. */
    void attach(Object view);

    void detach();

    void destroy();
}
