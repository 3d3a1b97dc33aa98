package drarano.studio.fakecall.presenter;

/**
 * Presenter interface for any Presenter class to extend.
 *
 * @param <T> The View Object for this Presenter.
 */
public interface Presenter<T> {
    /**
     * Sets the View for this Presenter.
     *
     * @param view The view.
     */
    void setView(T view);


}
