package contracts;

/** View of a SimpleContract; the presenter calls nothing on it. */
public interface SimpleView {
}
