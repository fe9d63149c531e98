/*
 * Gives typed access to the no-connection screen: a frame root holding a message text, a refresh
 * button and a refresh container. The inflate overloads load the layout and pass its root to bind,
 * which finds the three children by id or throws naming the first one absent. getRoot returns the
 * bound frame.
 */
package co.nordelor.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.nordelor.drama.R;

/**
 * Fields are final and non-null once bind has returned an instance.
 */
public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noInternetSad;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final FrameLayout refreshContainer;

  private ActivityNoInternetBinding(@NonNull FrameLayout rootView, @NonNull TextView noInternetSad,
      @NonNull Button refreshButton, @NonNull FrameLayout refreshContainer) {
    this.rootView = rootView;
    this.noInternetSad = noInternetSad;
    this.refreshButton = refreshButton;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the layout's own root as the returned view; a given parent only shapes its
    // layout params before the manual addView.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run noInternetSad, then refreshButton, then refreshContainer; if only refreshButton
    // is absent, id names it and refreshContainer is never searched.
    missingId: {
      id = R.id.noInternetSad;
      TextView noInternetSad = ViewBindings.findChildViewById(rootView, id);
      if (noInternetSad == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      FrameLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      // refreshContainer is looked up as a child, so it is a separate view from the root frame
      // even though both are FrameLayouts.
      return new ActivityNoInternetBinding((FrameLayout) rootView, noInternetSad, refreshButton,
          refreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
