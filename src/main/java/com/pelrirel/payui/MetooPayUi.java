/*
 * Builds the pay screen from the metoo_payui layout and picks its images by resource name.
 * startAppUI inflates the layout, sizes its root to the display, and finds views by their tags. It
 * then sets each tagged view's drawable from the tag text plus the pay point, attaches the
 * caller's listeners with pressed-state backgrounds, and installs the view as the activity
 * content. Drawables are resolved at runtime by name, so a missing image yields null. mResources
 * and PackageName are set by startAppUI and must be in place before any lookup.
 */
package com.pelrirel.payui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welterex.teleconpay.R;

// 计费点为0-99，图片按 名称_计费点 查找，找不到时依次查找 名称 和 名称_1
public class MetooPayUi {
	private static final String CLASS_NAME = "[MetooPayUI]";
	private static final int RET_SUCC = 0;
	private static final int RET_FAIL = -1;

	private View mainView = null;

	// for logger
	private static MyLogger logger = MyLogger.getLogger(CLASS_NAME);

	// for mainView
	private Resources mResources = null;

	private ImageButton mCancelBtn;
	private ImageButton mConfirmBtn;

	private View mPayBg = null;
	private ImageView mPayTip1 = null;
	private ImageView mPayTip2 = null;
	private ImageView mPayTitle = null;

	private String PackageName = "";

	/**
	 * Returns RET_SUCC only when both buttons were found and the content view was set. A null
	 * activity, a null confirm listener, a failed inflate or a missing button gives RET_FAIL.
	 * cancelBtn itself is not checked.
	 */
	public synchronized int startAppUI(Activity activity, String payPointNum,
			View.OnClickListener confirmBtn, View.OnClickListener cancelBtn) {
		int ret = RET_FAIL;

		logger.info("start app ui");

		// params check
		if (activity == null) {
			logger.error("startAppUI activity = null");
			return ret;
		}
		if (confirmBtn == null) {
			logger.error("startAppUI confirmBtn = null");
			return ret;
		}

		// keep screen on
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// resources
		mResources = activity.getResources();

		PackageName = activity.getPackageName();

		// Layout
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mainView = inflater.inflate(R.layout.metoo_payui, null);

		if (mainView == null) {
			logger.error("startAppUI mainView = null");
			return ret;
		}

		// 主dialog_ll
		View dialog_ll = mainView
				.findViewById(R.id.metoopay_appui_ll);
		if (dialog_ll != null) {
			// dialog_ll width.height
			Display display = activity.getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			int height = display.getHeight();

			logger.info("width = " + width);
			logger.info("height = " + height);

			// The root is forced to the display size in pixels, for example 720 by 1280, replacing
			// the size the layout declares. The views must be found next, before any images are
			// set.
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
			dialog_ll.setLayoutParams(layoutParams);
		}

		// Views
		findViewsByName();

		// for background_bg
		setBackgroundByTag(activity);

		// 根据计费点设置图片
		setPayInfoByPayPoint(payPointNum);

		// for cancel/confirm btn
		if (mCancelBtn != null && mConfirmBtn != null) {
			// Each button gets a background that shows its _down image when pressed or focused. If
			// no _down image exists, it shows only the _up image.
			mCancelBtn.setOnClickListener(cancelBtn);

			Drawable cancelBtnPressbg = getDrawable("metoopay_cancel_up",
					"metoopay_cancel_down");
			mCancelBtn.setBackgroundDrawable(cancelBtnPressbg);

			mConfirmBtn.setOnClickListener(confirmBtn);
			Drawable confirmBtnPressbg = getDrawable("metoopay_confirm_up",
					"metoopay_confirm_down");
			mConfirmBtn.setBackgroundDrawable(confirmBtnPressbg);

			// The content view is set only on this path, so a failed call leaves the activity
			// without the layout.
			activity.setContentView(mainView);
			ret = RET_SUCC;
		} else {
			logger.error("startAppUI mCancelBtn/mConfirmBtn = null");
			return ret;
		}

		return ret;
	}

	/**
	 * Returns null when mResources is unset. If getIdentifier finds no match, findViewById is
	 * still called with id 0.
	 */
	public View mainViewFindViewById(View v, String viewName) {

		View findV = null;

		logger.info("mResources is " + mResources);
		logger.info("viewName is " + viewName);

		if (mResources != null) {

			int realId = mResources.getIdentifier(viewName, "id", null);

			logger.info("realId = " + realId);

			if (realId != 0) {
				logger.info("v is " + v);
			}
			findV = v.findViewById(realId);

		}

		return findV;
	}

	private void findViewsByName() {

		// Views are located by their tag strings rather than ids, so these must match the layout
		// exactly. The text after '=' later serves as the image name.
		mPayBg = mainView.findViewWithTag("bg=metoopay_bg");
		logger.info("mPayBg findViewsByName : " + mPayBg);
		mPayTip1 = (ImageView) mainView.findViewWithTag("bg=metoopay_tip_goods");
		mPayTip2 = (ImageView) mainView.findViewWithTag("bg=metoopay_tip2");
		mPayTitle = (ImageView) mainView.findViewWithTag("bg=metoopay_title");

		mCancelBtn = (ImageButton) mainView
				.findViewWithTag("bg=metoopay_cancel_up");

		mConfirmBtn = (ImageButton) mainView
				.findViewWithTag("bg=metoopay_confirm_up");

	}

	private void setBackgroundByTag(Activity activity) {
		// for small view

		setImageByTag(mainView, "metoopay_tip");
	}

	private void setPayInfoByPayPoint(String payPointNum) {

		// Num stays -1 when payPointNum is null or not an integer. The range check below then
		// rejects it, and the layout images are kept.
		int Num = -1;
		try {
			Num = Integer.parseInt(payPointNum); // 转成数字
		} catch (Exception e) {
		}

		// Only 0 through 99 pass; for example, "100" or "-3" is rejected.
		if ((Num < 0) || (Num > 99)) {
			logger.error("计费点信息错误: Num = " + payPointNum);
			return;
		}

		logger.info("Bg is " + mPayBg);
		setViewsImage(mPayBg, Num);

		logger.info("Tip1 is " + mPayTip1);
		setViewsImage(mPayTip1, Num);

		logger.info("Tip2 is " + mPayTip2);
		setViewsImage(mPayTip2, Num);

		logger.info("Title is " + mPayTitle);
		setViewsImage(mPayTitle, Num);

	}
	
	/**
	 * Lookups try img_Num, then img, then img_1. For example, tag bg=metoopay_bg with Num 7 tries
	 * metoopay_bg_7, then metoopay_bg, then metoopay_bg_1. A bg= tag sets the background and a
	 * src= tag sets the image content. Any other prefix leaves the view unchanged.
	 */
	private void setViewsImage(View v, int Num){
		
		try {

			// A null view or a tag without '=' throws here. The exception is caught below, and
			// that view is left as it is.
			String tag = (String) v.getTag();
			// bg=metoopay_bg
			// => metoopay_bg
			String img = tag.split("=")[1];

			logger.info("tag = " + tag);
			logger.info("img is " + img);

			Drawable drawable = getDrawable(img + "_" + Num);

			logger.info("drawable is " + drawable);

			if (drawable == null) {
				drawable = getDrawable(img);
				logger.info("drawable is " + drawable);
			}
			if (drawable == null) {
				drawable = getDrawable(img + "_" + 1);
				logger.info("drawable is " + drawable);
			}

			if (drawable != null) {

				if (tag.startsWith("bg=")) {

					logger.info("bg---");
					v.setBackgroundDrawable(drawable);

				} else if (tag.startsWith("src=")) {

					logger.info("src---");
					((ImageView) v).setImageDrawable(drawable);

				}

			}

		} catch (Exception e) {

			logger.error("error--- ");

		}
	
	}

	private Drawable getDrawable(String normal, String pressed) {

		// 获取背景图片
		Drawable Normal = getDrawable(normal);
		if ((pressed == null) || (pressed.length() == 0)) {
			return Normal;
		}

		// 获取按下时的图片
		Drawable Pressed = getDrawable(pressed);
		if (Pressed == null) {
			return Normal;
		}

		// 生成drawable
		StateListDrawable sd = new StateListDrawable();
		// States are matched in the order they are added, so the empty state set must come last as
		// the fallback.
		sd.addState(new int[] { android.R.attr.state_focused }, Pressed);
		sd.addState(new int[] { android.R.attr.state_pressed }, Pressed);
		sd.addState(new int[] {}, Normal);

		return sd;
	}

	/**
	 * Finds childView by id name under v, then applies its tag image with no pay point suffix.
	 * replace strips every occurrence of the prefix, not only the leading one.
	 */
	public void setImageByTag(View v, String childView) {

		View vll = null;

		if (mResources != null) {
			int realId = mResources.getIdentifier(childView, "id", null);
			logger.info("realId = " + realId);
			if (realId != 0) {

				logger.info("v is " + v);
			}

			vll = v.findViewById(realId);

		}

		logger.info("v is " + v);
		logger.info("childView is " + childView);
		logger.info("vll is " + vll);

		if (vll != null) {
			try {
				// backResource=bg=metoopay_bg
				String backResource = (String) vll.getTag();

				logger.info("backResource = " + backResource);

				// The length check requires a name after the prefix, so a tag of just "bg=" is
				// skipped.
				if ((backResource != null) && backResource.startsWith("bg=")
						&& (backResource.length() > 3)) {
					Drawable drawable = getDrawable(backResource.replace("bg=",
							""));
					vll.setBackgroundDrawable(drawable);
				} else if ((backResource != null)
						&& backResource.startsWith("src=")
						&& (backResource.length() > 3)) {
					Drawable drawable = getDrawable(backResource.replace("src=",
							""));
					((ImageView) vll).setImageDrawable(drawable);
				}
			} catch (Exception e) {
				logger.info("set back ground by tag exception");
			}
		}

	}

	/**
	 * Applies the same tag handling to a view already in hand. A null view does nothing, and any
	 * exception is ignored.
	 */
	public void setImageByTag(View childView) {

		try {
			if (childView != null) {
				String backResource = (String) childView.getTag();
				if ((backResource != null) && backResource.startsWith("bg=")
						&& (backResource.length() > 3)) {
					Drawable drawable = getDrawable(backResource.replace("bg=",
							""));
					childView.setBackgroundDrawable(drawable);
				} else if ((backResource != null)
						&& backResource.startsWith("src=")
						&& (backResource.length() > 3)) {
					Drawable drawable = getDrawable(backResource.replace("src=",
							""));
					((ImageView) childView).setImageDrawable(drawable);
				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * An unknown name makes getIdentifier return 0, and getDrawable(0) throws
	 * Resources.NotFoundException. That exception is caught here, so every missing name gives
	 * null, and callers rely on this null to try fallback names.
	 */
	public Drawable getDrawable(String resName) {
		if (mResources != null) {
			try {
				int resId = mResources.getIdentifier(resName, "drawable",
						PackageName);
				return mResources.getDrawable(resId);
			} catch (Exception e) {
			}

		}
		return null;
	}

}
