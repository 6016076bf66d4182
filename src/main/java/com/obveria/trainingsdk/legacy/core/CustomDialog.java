/*
 * Full-screen translucent dialog built from a view binding. It has a title, a message, an optional
 * header image, a collapsible more-info section and two optional buttons. Tapping the title,
 * message, image or info areas closes it, while the see-more label reveals the secondary text. A
 * button click closes the dialog first and then calls its listener, if one is set.
 */
package com.obveria.trainingsdk.legacy.core;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkDialogBinding;

@SuppressWarnings("all")
public class CustomDialog extends Dialog {

  TextView titleView;
  TextView messageView;
  ImageView headerImage;
  LinearLayout lnInfo;
  LinearLayout lnMoreInfo;
  TextView tvSeeMore;
  TextView tvMoreInfo;

  TextView negativeButton;
  TextView positiveButton;

  private CustomDialog.NegativeListener negativeListener;
  private CustomDialog.PositiveListener positiveListener;

  public CustomDialog(Context activity) {
    // The translucent, no-title platform theme lets the inflated layout fill the window.
    super(activity, android.R.style.Theme_Translucent_NoTitleBar);
    TrainingsdkDialogBinding binding = TrainingsdkDialogBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    titleView = binding.tvTitulo;
    titleView.setOnClickListener(v -> dismiss());

    messageView = binding.tvMensaje;
    messageView.setOnClickListener(v -> dismiss());

    headerImage = binding.imCabecera;
    headerImage.setOnClickListener(v -> dismiss());

    lnInfo = binding.lnInformacion;
    lnInfo.setOnClickListener(v -> dismiss());

    lnMoreInfo = binding.lnMoreInfo;
    lnMoreInfo.setOnClickListener(v -> dismiss());

    tvSeeMore = binding.tvSeeMore;
    // The lambda reads tvMoreInfo only when clicked, so that field, assigned just below, is set by
    // then.
    tvSeeMore.setOnClickListener(v -> {
      tvSeeMore.setVisibility(View.GONE);
      tvMoreInfo.setVisibility(View.VISIBLE);
    });

    tvMoreInfo = binding.tvMoreInfo;
    tvMoreInfo.setOnClickListener(v -> dismiss());

    negativeButton = binding.negativeButton;
    negativeButton.setOnClickListener(v -> {
      // Dismissing before the callback means a listener that opens another dialog does so after
      // this one closes; a null listener is skipped.
      dismiss();

      if (negativeListener != null) {
        negativeListener.onNegativeButtonClicked();
      }
    });

    positiveButton = binding.positiveButton;
    positiveButton.setOnClickListener(v -> {
      dismiss();

      if (positiveListener != null) {
        positiveListener.onPositiveButtonClicked();
      }
    });
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public void setMessage(String message) {
    messageView.setText(new SpannableString(message));
  }

  public void setMessage(Spanned spanned) {
    messageView.setText(spanned);
  }

  /**
   * The label is chosen from the secondary text as it is at call time: text starting with "http"
   * gets the know-more string, and anything else gets see-more. Call setMessageSecondary first.
   */
  public void setMoreInfo(boolean moreInfo) {
    lnMoreInfo.setVisibility(moreInfo ? View.VISIBLE : View.GONE);

    if (tvMoreInfo.getText().toString().startsWith("http")) {
      tvSeeMore.setText(getContext().getString(R.string.training_know_more));
    } else {
      tvSeeMore.setText(getContext().getString(R.string.training_see_more));
    }
  }

  public void setMessageSecondary(String message) {
    tvMoreInfo.setText(new SpannableString(message));
  }

  public void setMessageSecondary(Spanned spanned) {
    tvMoreInfo.setText(spanned);
  }

  /**
   * Setting an image also makes the header visible.
   */
  public void setImage(int id) {
    headerImage.setImageResource(id);
    headerImage.setVisibility(View.VISIBLE);
  }

  public void setOnPositiveButtonClicked(PositiveListener positiveListener) {
    this.positiveListener = positiveListener;
  }

  public void setOnNegativeButtonClicked(NegativeListener negativeListener) {
    this.negativeListener = negativeListener;
  }

  public void setPositiveButton(boolean isPositiveButton) {
    positiveButton.setVisibility(isPositiveButton ? View.VISIBLE : View.GONE);
  }

  public void setNegativeButton(boolean isNegativeButton) {
    negativeButton.setVisibility(isNegativeButton ? View.VISIBLE : View.GONE);
  }

  public interface PositiveListener {

    void onPositiveButtonClicked();

  }

  public interface NegativeListener {

    void onNegativeButtonClicked();

  }

}
