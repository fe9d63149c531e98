/*
 * Gives typed access to the search screen: a scroll view root with a text input, a results list
 * and a toolbar. Both inflate overloads load the layout and pass the root to bind, which looks up
 * the three children by id and builds the binding only if all are present, otherwise throwing with
 * the missing id's name. getRoot returns the bound scroll view.
 */
package co.nordelor.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.nordelor.drama.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Named in camel case while its layout id is search_input; bind looks it up by
   * R.id.search_input.
   */
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final Toolbar searchToolbar;

  private ActivitySearchBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText searchInput, @NonNull RecyclerView searchResultsList,
      @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchResultsList = searchResultsList;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root and parent only sets
    // its layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order is input, results list, then toolbar; the first one missing decides which id is
    // reported.
    missingId: {
      // The result is typed as TextInputEditText, so a view with this id of an unrelated type
      // would fail with a cast error rather than be reported missing.
      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout starts with a ScrollView.
      return new ActivitySearchBinding((ScrollView) rootView, searchInput, searchResultsList,
          searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
