package app.editor2;

import contract.HomeContract;

/** What ActivityModule builds for HomeContract; nothing is called on it. */
public final class HomePresenter implements HomeContract {
}
