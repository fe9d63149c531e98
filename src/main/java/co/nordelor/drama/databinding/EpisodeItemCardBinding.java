/*
 * Gives typed access to one episode card whose root is itself a CardView holding time, title and
 * type texts. Both inflate overloads load the layout and pass its root to bind, which uses the
 * root as the card and looks up the three texts by id. A missing text view ends in an exception
 * naming it, and getRoot returns the card.
 */
package co.nordelor.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.nordelor.drama.R;

public final class EpisodeItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final CardView episodeCard;

  @NonNull
  public final TextView episodeTime;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView episodeType;

  private EpisodeItemCardBinding(@NonNull CardView rootView, @NonNull CardView episodeCard,
      @NonNull TextView episodeTime, @NonNull TextView episodeTitle,
      @NonNull TextView episodeType) {
    this.rootView = rootView;
    this.episodeCard = episodeCard;
    this.episodeTime = episodeTime;
    this.episodeTitle = episodeTitle;
    this.episodeType = episodeType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the card itself as the returned root, which bind casts; attaching
    // is done afterwards if asked.
    View root = inflater.inflate(R.layout.episode_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeItemCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The card is the root itself, so it needs no lookup and can never be reported missing; a
      // root that is not a CardView fails here with ClassCastException before any text view is
      // checked.
      CardView episodeCard = (CardView) rootView;

      // Text views are checked time, title, then type; the first absent one is the one named in
      // the error.
      id = R.id.episodeTime;
      TextView episodeTime = ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.episodeType;
      TextView episodeType = ViewBindings.findChildViewById(rootView, id);
      if (episodeType == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as episodeCard.
      return new EpisodeItemCardBinding((CardView) rootView, episodeCard, episodeTime, episodeTitle,
          episodeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing text view can reach this line, as the card itself is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
