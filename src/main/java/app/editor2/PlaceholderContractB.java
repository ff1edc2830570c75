package app.editor2;

import contract.SecondaryContract;

/** What ActivityModule builds for SecondaryContract; nothing is called on it. */
public final class PlaceholderContractB implements SecondaryContract {
}
