package id.taltero.user.features.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base class that implements the Presenter interface and provides a base implementation for
 * attachView() and detachView(). It also handles keeping a reference to the mvpView that
 * can be accessed from the children classes by calling getView().
 */
public class BasePresenter<T extends MvpView> {

    private T mvpView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
        disposables.clear();
    }

    public T getView() {
        return mvpView;
    }

    public void checkViewAttached() {
        if (mvpView == null) throw new MvpViewNotAttachedException();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }
    }
}
