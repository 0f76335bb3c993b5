// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch): TiActivity, an AppCompatActivity that
// creates its presenter through providePresenter(), attaches itself as the view while started and
// destroys the presenter with the activity.
package net.grandcentrix.thirtyinch;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

// P is bounded by the raw TiPresenter: the app's presenters extend PFTiPresenter without a view type.
public abstract class TiActivity<P extends TiPresenter, V extends TiView> extends AppCompatActivity {

    private P presenter;
    private V view;

    public abstract P providePresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation makes a new presenter here; ThirtyInch keeps one across configuration
        // changes.
        presenter = providePresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onStart() {
        super.onStart();
        if (view == null) {
            view = TiPresenter.mainThreadView((V) this);
        }
        presenter.attachView(view);
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
