/*
 * Builds a themed dialog from the upphoto_popwindowlayout layout. The layout has up to three
 * tappable text buttons, a title, and either a text message or a caller-supplied view. The nested
 * Builder only records texts and listeners. create() inflates the layout, fills in the title,
 * shows each button whose text was set and hides the rest, and wires every listener to the dialog
 * it returns. Nothing here dismisses the dialog on a tap, so listeners must do that themselves.
 */
package com.garsalix.anpeibao.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.anpeibao.R;

/**
 *
 * @description 上传头像的pop创建工具,另外可以动态的控制pop上面的button的数量
 */
public class TakePhotoDialog extends Dialog {

	/**
	 * Plain constructor using the context's default dialog theme; create() uses the themed
	 * constructor below instead.
	 */
	public TakePhotoDialog(Context context) {
		super(context);
	}

	public TakePhotoDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Fluent builder in which each setter stores a value and returns this. Nothing touches views
	 * until create(), so setters may be called in any order and repeated calls overwrite earlier
	 * values.
	 */
	public static class Builder {
		/**
		 * Used to resolve resource ids to text, to get the layout inflater, and to construct the
		 * dialog itself.
		 */
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String secondPositiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener secondPositiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;

		/**
		 * Used only when no message is set, and then it fills the content container in place of
		 * the layout's default children.
		 */
		private View contentView;

		/**
		 * 构造函数
		 * 
		 * @param context
		 *            上下文
		 */
		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * dialog的内容
		 * 
		 * @param message
		 * @return
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * dialog的内容--根据资源id获取内容
		 * 
		 * @param message
		 * @return
		 */
		public Builder setMessage(int message) {
			// getText returns a CharSequence, and the cast to String relies on the resource being
			// plain, unstyled text.
			this.message = (String) context.getText(message);
			return this;
		}

		/**
		 * 设置dialog的标题--资源id获取
		 * 
		 * @param title
		 * @return
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * 设置dialog的标题
		 * 
		 * @param title
		 * @return
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * 设置dialog的内容视图
		 * 
		 * @param v
		 * @return
		 */
		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		/**
		 * 设置button1的点击事件和内容
		 * @param positiveButtonText
		 * @param listener
		 * @return
		 */
		public Builder setPositiveButton(int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * A null text here counts as "no button", and create() hides that button.
		 */
		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * 设置button2的点击事件和内容
		 * @param positiveButtonText
		 * @param listener
		 * @return
		 */
		public Builder setPositiveButton1(int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.secondPositiveButtonText = (String) context
					.getText(positiveButtonText);
			this.secondPositiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Fills the second button, tv_photo6, which is independent of the first and has its own
		 * listener.
		 */
		public Builder setPositiveButton1(String positiveButtonText,
									   DialogInterface.OnClickListener listener) {
			this.secondPositiveButtonText = positiveButtonText;
			this.secondPositiveButtonClickListener = listener;
			return this;
		}

		/**
		 * 设置button3的点击事件和内容
		 * @param negativeButtonText
		 * @param listener
		 * @return
		 */
		public Builder setNegativeButton(int negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}
		/**
		 * Text and listener for the third button, tv_photo7.
		 */
		public Builder setNegativeButton(String negativeButtonText,
										  DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}
		/**
		 * 创建dialog
		 * 
		 * @return
		 */
		public TakePhotoDialog create() {
			// Inflates the layout, applies the title (a null title shows as empty text), then
			// handles each of the three buttons in turn. A button is shown only when its text is
			// non-null and is set to GONE otherwise. Finally it fills in either the message or the
			// custom content view.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final TakePhotoDialog dialog = new TakePhotoDialog(context,R.style.Dialog);
			// Inflated with no parent, so the root's XML layout params are not applied; explicit
			// params are supplied when the view is added below.
			View mainView = inflater.inflate(R.layout.upphoto_popwindowlayout, null);
			// Both back press and a touch outside the dialog close it, and no cancel listener is
			// set here.
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			// Adds mainView with full width and wrapped height, and setContentView at the end
			// installs the same view again as the dialog's whole content.
			dialog.addContentView(mainView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the title
			((TextView)mainView.findViewById(R.id.tv_photo1)).setText(title);
			// set the confirm button
			if (positiveButtonText != null) {
				((TextView)mainView.findViewById(R.id.tv_photo5)).setText(positiveButtonText);
				// When text is set but no listener is given, the button is still visible but has
				// no click handler, so tapping it does nothing.
				if (positiveButtonClickListener != null) {
					((TextView)mainView.findViewById(R.id.tv_photo5))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// The listener receives the dialog and BUTTON_POSITIVE; it
									// must call dismiss itself if the dialog should close.
									positiveButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				mainView.findViewById(R.id.tv_photo5).setVisibility(
						View.GONE);
			}
			// Handled the same way as the first button.
			if (secondPositiveButtonText != null) {
				((TextView)mainView.findViewById(R.id.tv_photo6)).setText(secondPositiveButtonText);
				if (secondPositiveButtonClickListener != null) {
					((TextView)mainView.findViewById(R.id.tv_photo6))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// This also reports BUTTON_POSITIVE, so a listener shared by
									// buttons 1 and 2 cannot tell them apart from the which
									// argument.
									secondPositiveButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no second confirm button just set the visibility to GONE
				mainView.findViewById(R.id.tv_photo6).setVisibility(
						View.GONE);
			}
			// set the cancel button
			if (negativeButtonText != null) {
				((TextView)mainView.findViewById(R.id.tv_photo7)).setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					((TextView)mainView.findViewById(R.id.tv_photo7))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// The third button reports BUTTON_NEGATIVE.
									negativeButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// if no cancel button just set the visibility to GONE
				mainView.findViewById(R.id.tv_photo7).setVisibility(
						View.GONE);
			}
			// set the content message
			if (message != null) {
				((TextView)mainView.findViewById(R.id.tv_photo)).setText(message);
			} else if (contentView != null) {
				// if no message set
				// add the contentView to the dialog body
				((LinearLayout) mainView.findViewById(R.id.content))
						.removeAllViews();
				((LinearLayout) mainView.findViewById(R.id.content)).addView(
						contentView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			}
			
			// A set message wins, and contentView is then never added. With neither set, the
			// layout's own default content stays in place.
			dialog.setContentView(mainView);
			return dialog;
		}
	}
}
