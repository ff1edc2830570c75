package contracts;

/** View of a ViewPresenterContract: set up its widgets when the presenter attaches it. */
public interface InitializableView {

    void initView();
}
