package app.editor2;

import contract.SmartNoteDateContract;

/** What ActivityModule builds for SmartNoteDateContract; nothing is called on it. */
public final class SmartNoteDatePresenter implements SmartNoteDateContract {
}
