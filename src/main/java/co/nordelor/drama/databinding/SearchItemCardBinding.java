/*
 * Gives typed access to a search result row: a linear root with a card, an image and a title. Both
 * inflate overloads load the layout and pass the root to bind, which looks up the three children
 * by id and builds the binding only when all are present. Otherwise it throws naming the first
 * missing id, and getRoot returns the bound linear root.
 */
package co.nordelor.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.nordelor.drama.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class SearchItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card is a child of the root and is looked up like the other views, not taken from the
   * root.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  private SearchItemCardBinding(@NonNull LinearLayout rootView, @NonNull CardView itemCard,
      @NonNull ShapeableImageView itemImage, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the result, which bind needs; a non-null parent only
    // provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.search_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks card, then image, then title; the first null decides the reported id.
    missingId: {
      id = R.id.itemCard;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Casting assumes the layout's top view is a LinearLayout; otherwise this fails with
      // ClassCastException.
      return new SearchItemCardBinding((LinearLayout) rootView, itemCard, itemImage, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here, so no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
