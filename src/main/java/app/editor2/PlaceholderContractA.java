package app.editor2;

import contract.PrimaryContract;

/** What ActivityModule builds for PrimaryContract; nothing is called on it. */
public final class PlaceholderContractA implements PrimaryContract {
}
