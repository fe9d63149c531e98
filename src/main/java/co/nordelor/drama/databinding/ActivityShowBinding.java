/*
 * Gives typed access to the show detail screen: a scroll view root with a toolbar, an image, a
 * title and details text inside an info group, and an episode list with a progress indicator. Both
 * inflate overloads load the layout and pass its root to bind. bind finds each of the seven
 * children by id in a set order and passes them to the private constructor. If any is missing it
 * throws instead, so every field of a returned binding refers to a real view. getRoot gives back
 * the scroll view root.
 */
package co.nordelor.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.nordelor.drama.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds its views in final fields set only through bind, after all seven lookups have succeeded.
 */
public final class ActivityShowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the material LinearProgressIndicator, so a layout swapping in a plain ProgressBar
   * under this id would fail the typed lookup.
   */
  @NonNull
  public final LinearProgressIndicator episodesProgress;

  @NonNull
  public final RecyclerView episodesRecyclerView;

  /**
   * The info group and the title, details and image views are each looked up separately from the
   * root, so any of them may sit inside the group without changing how bind finds it.
   */
  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final TextView showDetails;

  @NonNull
  public final ShapeableImageView showImage;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order follows the field order, not the layout's view order.
   */
  private ActivityShowBinding(@NonNull ScrollView rootView,
      @NonNull LinearProgressIndicator episodesProgress,
      @NonNull RecyclerView episodesRecyclerView, @NonNull LinearLayout infoGroup,
      @NonNull TextView showDetails, @NonNull ShapeableImageView showImage,
      @NonNull TextView showTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.episodesProgress = episodesProgress;
    this.episodesRecyclerView = episodesRecyclerView;
    this.infoGroup = infoGroup;
    this.showDetails = showDetails;
    this.showImage = showImage;
    this.showTitle = showTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires; the
    // flag is applied afterwards by addView.
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks episodesProgress, episodesRecyclerView, infoGroup, showDetails, showImage, showTitle,
    // toolbar in turn; with both showImage and toolbar absent, only showImage is reported because
    // the search stops there.
    missingId: {
      id = R.id.episodesProgress;
      LinearProgressIndicator episodesProgress = ViewBindings.findChildViewById(rootView, id);
      if (episodesProgress == null) {
        break missingId;
      }

      id = R.id.episodesRecyclerView;
      RecyclerView episodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodesRecyclerView == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      LinearLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.showDetails;
      TextView showDetails = ViewBindings.findChildViewById(rootView, id);
      if (showDetails == null) {
        break missingId;
      }

      id = R.id.showImage;
      ShapeableImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.showTitle;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so this binding only fits a layout whose top view is one.
      return new ActivityShowBinding((ScrollView) rootView, episodesProgress, episodesRecyclerView,
          infoGroup, showDetails, showImage, showTitle, toolbar);
    }
    // The resource name, e.g. co.nordelor.drama:id/showTitle, makes the message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised for any absent view, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
