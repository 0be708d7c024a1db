// Stand-in for ExoPlayer's OkHttp extension factory (extension-okhttp is not served here): a
// working HTTP data source factory over the served ExoPlayer DefaultHttpDataSource, sending the
// given user agent. The requests go through the platform HTTP stack, not the OkHttp call factory.
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import okhttp3.Call;

public final class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {
  private final String userAgent;

  public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent) {
    this.userAgent = userAgent;
  }

  @Override
  protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
    return new DefaultHttpDataSource.Factory()
        .setUserAgent(userAgent)
        .setDefaultRequestProperties(defaultRequestProperties.getSnapshot())
        .createDataSource();
  }
}
