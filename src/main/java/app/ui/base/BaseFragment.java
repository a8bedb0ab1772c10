/*
 * Base fragment that inflates the layout a subclass names, keeps the host activity as a
 * BaseActivity and tracks lifecycle state in three public flags. created runs from
 * onActivityCreated to onDestroy, visible follows resume, pause, stop and hide or show, and
 * resumedOnce is set after the first resume. The lifecycle callbacks also call
 * ConfigHolder.checkInitialized. Subclasses that override the non-final callbacks must call super
 * to keep these flags current.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.AppUtils;
import app.ui.ConfigHolder;

import com.renrebex.metal.ui.base.BaseActivity;

public abstract class BaseFragment extends ViewFragment {
	public View rootView;
	public BaseActivity baseActivity;
	public boolean visible;
	public boolean created;
	public boolean resumedOnce;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// The host must be a BaseActivity; any other context makes this cast throw
		// ClassCastException.
		this.baseActivity = (BaseActivity) context;
	}

	public abstract int getLayoutId();

	/**
	 * 通用方法：为传入的 View 设置顶部边距（状态栏高度），以确保内容在状态栏下方。
	 * 仅处理 RelativeLayout.LayoutParams 和 ConstraintLayout.LayoutParams 两种布局参数。
	 *
	 * @param targetView 要设置顶部边距的目标 View
	 */
	public final void applyStatusBarMargin(View targetView) {
		int heightPx = AppUtils.getStatusBarHeight(baseActivity); // 状态栏高度（像素）
		// A zero or negative height leaves the view untouched; layout params of any other type are
		// also left as they are.
		if (heightPx <= 0)
			return;
		ViewGroup.LayoutParams params = targetView.getLayoutParams();
		// 检查并设置顶部边距
		if (params instanceof RelativeLayout.LayoutParams) {
			((RelativeLayout.LayoutParams) params).topMargin = heightPx;
			targetView.setLayoutParams(params);
			targetView.requestLayout();
		} else if (params instanceof ConstraintLayout.LayoutParams) {
			((ConstraintLayout.LayoutParams) params).topMargin = heightPx;
			targetView.setLayoutParams(params);
			targetView.requestLayout();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false: the container only supplies layout params, and the fragment
		// manager adds the view.
		rootView = inflater.inflate(getLayoutId(), container, false);
		toString();
		ConfigHolder.checkInitialized();
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		created = false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		toString();
		ConfigHolder.checkInitialized();
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		toString();
		ConfigHolder.checkInitialized();
		created = true;
	}

	@Override
	public final void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			ConfigHolder.checkInitialized();
			visible = true;
			toString();
			ConfigHolder.checkInitialized();
			// visible was just set to true, so this branch depends only on created.
			if (created && visible) {
				toString();
				ConfigHolder.checkInitialized();
			}
		} else {
			ConfigHolder.checkInitialized();
			visible = false;
			toString();
			ConfigHolder.checkInitialized();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		toString();
		ConfigHolder.checkInitialized();
		visible = true;
		// resumedOnce is never reset here, so this block runs only on the first resume of this
		// instance.
		if (!resumedOnce) {
			resumedOnce = true;
			toString();
			ConfigHolder.checkInitialized();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		visible = false;
		toString();
		ConfigHolder.checkInitialized();
	}

	@Override
	public void onStop() {
		super.onStop();
		visible = false;
		toString();
		ConfigHolder.checkInitialized();
	}

}
