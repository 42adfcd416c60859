package home.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;

import com.lanlerio.ilot.home.ui.bottom.HomeBottomFragment;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import app.layout.BaseVdbLayoutAdapter;
import app.layout.ItemClickCallback;

public final class HomeBridge implements
    ItemClickCallback, LibraryVersionComponent.VersionExtractor {
  /**
   * Passes item clicks, with every argument unchanged, to HomeBottomFragment.
   */
  @Override
  public final void onItemClick(View view, int position, BaseVdbLayoutAdapter adapter, int rvType, int leagueKey) {
    HomeBottomFragment.onContactTabItemClicked(view, position,
        adapter, rvType, leagueKey);
  }

  /**
   * Casts the argument to Context, so any non-Context object throws ClassCastException. Gives the
   * app's minimum SDK, as Firebase's "android-min-sdk" extractor does.
   */
  @Override
  public final String extract(Object object) {
    ApplicationInfo info = ((Context)object).getApplicationInfo();
    return info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(info.minSdkVersion) : "";
  }
}
