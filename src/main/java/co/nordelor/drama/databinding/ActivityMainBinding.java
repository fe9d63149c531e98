/*
 * Gives typed access to the main screen's views: a scroll view root holding a title, a toolbar
 * with a search button, three recycler lists and three progress bars. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up every required child by id and hands them
 * all to the private constructor, so a binding exists only when every view was found. Callers then
 * reach views through the final fields, and getRoot returns the root that was bound.
 */
package co.nordelor.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.nordelor.drama.R;

/**
 * Every field is final and set once in the constructor, and none is ever null because bind returns
 * no instance until each lookup has succeeded.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ScrollView because bind
   * casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ProgressBar dramasProgress;

  @NonNull
  public final RecyclerView dramasRecyclerView;

  @NonNull
  public final RecyclerView kshowsRecyclerView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar moviesProgress;

  @NonNull
  public final RecyclerView moviesRecyclerView;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ProgressBar showsProgress;

  /**
   * Private, so instances come only from bind; it just stores its arguments.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull TextView appTitle,
      @NonNull ProgressBar dramasProgress, @NonNull RecyclerView dramasRecyclerView,
      @NonNull RecyclerView kshowsRecyclerView, @NonNull Toolbar mainToolbar,
      @NonNull ProgressBar moviesProgress, @NonNull RecyclerView moviesRecyclerView,
      @NonNull ImageButton searchButton, @NonNull ProgressBar showsProgress) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.dramasProgress = dramasProgress;
    this.dramasRecyclerView = dramasRecyclerView;
    this.kshowsRecyclerView = kshowsRecyclerView;
    this.mainToolbar = mainToolbar;
    this.moviesProgress = moviesProgress;
    this.moviesRecyclerView = moviesRecyclerView;
    this.searchButton = searchButton;
    this.showsProgress = showsProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by hand below rather than by the inflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing any view fails the same way here
    // as in a direct bind call.
    return bind(root);
  }

  /**
   * Checks the nine views in a fixed order and stops at the first absent one; for example, if
   * mainToolbar is missing, id still holds R.id.mainToolbar, the four views already found are
   * dropped and the later lookups never run.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.dramasProgress;
      ProgressBar dramasProgress = ViewBindings.findChildViewById(rootView, id);
      if (dramasProgress == null) {
        break missingId;
      }

      id = R.id.dramasRecyclerView;
      RecyclerView dramasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dramasRecyclerView == null) {
        break missingId;
      }

      id = R.id.kshowsRecyclerView;
      RecyclerView kshowsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kshowsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.moviesProgress;
      ProgressBar moviesProgress = ViewBindings.findChildViewById(rootView, id);
      if (moviesProgress == null) {
        break missingId;
      }

      id = R.id.moviesRecyclerView;
      RecyclerView moviesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.showsProgress;
      ProgressBar showsProgress = ViewBindings.findChildViewById(rootView, id);
      if (showsProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of any other type fails here with
      // ClassCastException, not with the missing-view error.
      return new ActivityMainBinding((ScrollView) rootView, appTitle, dramasProgress,
          dramasRecyclerView, kshowsRecyclerView, mainToolbar, moviesProgress, moviesRecyclerView,
          searchButton, showsProgress);
    }
    // Turns the numeric id into its full resource name, e.g. co.nordelor.drama:id/appTitle, so the
    // message names the view rather than a hex number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends in this exception, so a caller cannot get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
