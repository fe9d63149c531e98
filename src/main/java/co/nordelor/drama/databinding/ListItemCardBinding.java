/*
 * Gives typed access to a list item: a linear root containing a compact card with an image, a
 * title, and two labels, type and episode, each with its own background layout. Both inflate
 * overloads load the layout and hand the root to bind, which looks up all seven children by id. If
 * every one is found it builds the binding; otherwise it throws naming the first missing id.
 * getRoot returns the linear root.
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

/**
 * Its fields are final and filled only by bind once every lookup has returned a view.
 */
public final class ListItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card is a child of the root, unlike an episode card whose root is the card itself, so here
   * it needs its own lookup.
   */
  @NonNull
  public final CardView itemCompactCard;

  @NonNull
  public final TextView itemEpisode;

  @NonNull
  public final LinearLayout itemEpisodeBG;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final LinearLayout itemTypeBG;

  /**
   * Stores its arguments as given; all checking is done by bind before it is called.
   */
  private ListItemCardBinding(@NonNull LinearLayout rootView, @NonNull CardView itemCompactCard,
      @NonNull TextView itemEpisode, @NonNull LinearLayout itemEpisodeBG,
      @NonNull ShapeableImageView itemImage, @NonNull TextView itemTitle,
      @NonNull TextView itemType, @NonNull LinearLayout itemTypeBG) {
    this.rootView = rootView;
    this.itemCompactCard = itemCompactCard;
    this.itemEpisode = itemEpisode;
    this.itemEpisodeBG = itemEpisodeBG;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.itemTypeBG = itemTypeBG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false; addView below
    // applies attachToParent.
    View root = inflater.inflate(R.layout.list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Seven lookups run in field order; if itemType and itemTypeBG are both absent, id stops at
    // itemType and itemTypeBG is never searched.
    missingId: {
      id = R.id.itemCompactCard;
      CardView itemCompactCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCompactCard == null) {
        break missingId;
      }

      id = R.id.itemEpisode;
      TextView itemEpisode = ViewBindings.findChildViewById(rootView, id);
      if (itemEpisode == null) {
        break missingId;
      }

      id = R.id.itemEpisodeBG;
      LinearLayout itemEpisodeBG = ViewBindings.findChildViewById(rootView, id);
      if (itemEpisodeBG == null) {
        break missingId;
      }

      id = R.id.itemImage;
      // Typed as ShapeableImageView, so the layout must use that class under this id.
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemType;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.itemTypeBG;
      LinearLayout itemTypeBG = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeBG == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding requires a layout whose top view is one.
      return new ListItemCardBinding((LinearLayout) rootView, itemCompactCard, itemEpisode,
          itemEpisodeBG, itemImage, itemTitle, itemType, itemTypeBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from the id of the first failed lookup, since id is overwritten before each
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
