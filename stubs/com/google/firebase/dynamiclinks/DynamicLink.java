// Stand-in for Firebase Dynamic Links' DynamicLink builders (not served here): the link
// parameters are kept in the bundles the app fills (zzh: the link's query parameters, zze: the
// builder's own settings such as domainUriPrefix).
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class DynamicLink {
  private DynamicLink() {
  }

  public static final class Builder {
    public final Bundle zze = new Bundle();
    public final Bundle zzh = new Bundle();

    Builder() {
    }

    public Uri getLink() {
      Uri link = zzh.getParcelable("link");
      return link == null ? Uri.EMPTY : link;
    }

    /**
     * No shortening service is here: the result is the long link,
     * <domainUriPrefix>/?link=...&<other parameters>. The suffix choice is unused.
     */
    public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
      String prefix = zze.getString("domainUriPrefix");
      if (prefix == null) {
        return Tasks.forException(new IllegalArgumentException("No domainUriPrefix is set"));
      }
      Uri.Builder uri = Uri.parse(prefix + "/").buildUpon();
      for (String key : zzh.keySet()) {
        Object value = zzh.get(key);
        if (value != null) {
          uri.appendQueryParameter(key, value.toString());
        }
      }
      final Uri longLink = uri.build();
      return Tasks.forResult(new ShortDynamicLink() {
        @Override
        public Uri getShortLink() {
          return longLink;
        }
      });
    }
  }

  public static final class AndroidParameters {
    private AndroidParameters() {
    }

    public static final class Builder {
      /** The Android parameters of the link: "apn", this app's package. */
      public final Bundle zzf = new Bundle();

      public Builder() {
        zzf.putString("apn", FirebaseApp.getInstance().getApplicationContext().getPackageName());
      }
    }
  }

  public static final class GoogleAnalyticsParameters {
    private GoogleAnalyticsParameters() {
    }

    public static final class Builder {
      /** The utm_* parameters of the link. */
      public final Bundle zzf = new Bundle();

      public Builder() {
      }
    }
  }
}
