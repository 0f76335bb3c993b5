// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch): TiFragment, an androidx Fragment that
// creates its presenter through providePresenter(), attaches itself as the view while started and
// destroys the presenter with the fragment.
package net.grandcentrix.thirtyinch;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

// P is bounded by the raw TiPresenter: the app's presenters extend PFTiPresenter without a view type.
public abstract class TiFragment<P extends TiPresenter, V extends TiView> extends Fragment {

    private P presenter;
    private V view;

    public abstract P providePresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation makes a new presenter here; ThirtyInch keeps one across configuration
        // changes.
        presenter = providePresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onStart() {
        super.onStart();
        if (view == null) {
            view = TiPresenter.mainThreadView((V) this);
        }
        presenter.attachView(view);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
