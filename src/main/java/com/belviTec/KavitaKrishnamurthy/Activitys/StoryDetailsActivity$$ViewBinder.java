/*
 * Generated ButterKnife binder for StoryDetailsActivity. bind finds the toolbar image, the toolbar
 * title and the ad view in the source, casts each into the target field of the same name, and
 * sends clicks on the toolbar image to setback. unbind nulls the same three fields.
 */
package com.belviTec.KavitaKrishnamurthy.Activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.AdView;
import com.belviTec.KavitaKrishnamurthy.R;

public class StoryDetailsActivity$$ViewBinder<T extends com.belviTec.KavitaKrishnamurthy.Activitys.StoryDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent from the layout, and the description
    // text names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_toolbar, "field 'iv_toolbar' and method 'setback'");
    target.iv_toolbar = finder.<ImageView>castView(view, R.id.iv_toolbar, "field 'iv_toolbar'");
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a quick double tap runs setback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.setback();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toolbar, "field 'tv_toolbar'");
    target.tv_toolbar = finder.<TextView>castView(view, R.id.tv_toolbar, "field 'tv_toolbar'");
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.<AdView>castView(view, R.id.adView, "field 'adView'");
  }

  @Override
  public void unbind(T target) {
    target.iv_toolbar = null;
    target.tv_toolbar = null;
    target.adView = null;
  }
}
