package home.bridge;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.core.motion.parse.KeyParser;

import com.lanlerio.ilot.home.ui.bottom.HomeBottomFragment;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import app.layout.BaseVdbLayoutAdapter;
import app.layout.ItemClickCallback;

public final class HomeBridge implements KeyParser.b_2,
    ItemClickCallback, LibraryVersionComponent.VersionExtractor {
  /**
   * Passes item clicks, with every argument unchanged, to HomeBottomFragment.
   */
  @Override
  public final void lookEventListByEventDetailView(View view, int position, BaseVdbLayoutAdapter adapter, int rvType, int leagueKey) {
    HomeBottomFragment.onContactTabItemClicked(view, position,
        adapter, rvType, leagueKey);
  }

  /**
   * Casts the argument to Context, so any non-Context object throws ClassCastException.
   */
  @Override
  public final String extract(Object object) {
    return FirebaseCommonRegistrar.b((Context)object);
  }
}
