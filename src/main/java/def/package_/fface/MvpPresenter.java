package def.package_.fface;

public interface MvpPresenter<V extends MvpView> {

  void attachView(V view);

  void detachView();

  void loadAds(BaseActivity activity);

  void releaseAds(BaseActivity activity);
}
