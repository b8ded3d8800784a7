/*
 * First page of festival tiles: onCreateView inflates first_fragment, and initView binds eight
 * ImageViews with this fragment as their click listener. onClick maps the clicked view's id to a
 * Chinese category name. It then starts BanBaoListActivity with that name in the festivalName
 * extra, where it becomes the 分类 value of the database query.
 */
package com.wang.heibanbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FirstFragment extends Fragment implements android.view.View.OnClickListener{
	private ImageView img_yuandan;
	private ImageView img_chunjie;
	private ImageView img_yuanxiaojie;
	private ImageView img_funvjie;
	private ImageView img_yurenjie;
	private ImageView img_zhishujie;
	private ImageView img_laodongjie;
	private ImageView img_muqinjie;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.first_fragment, container, false);
		initView(view);
		return view;
	}
	/**
	 * Lookups search the view just inflated, so this must run after inflation; an id missing from
	 * first_fragment gives null, and its setOnClickListener call then throws.
	 */
	private void initView(View view){
		img_yuandan = (ImageView)view.findViewById(R.id.img_yuandan);
		img_chunjie = (ImageView)view.findViewById(R.id.img_chunjie);
		img_yuanxiaojie = (ImageView)view.findViewById(R.id.img_yuanxiaojie);
		img_funvjie = (ImageView)view.findViewById(R.id.img_funvjie);
		img_yurenjie = (ImageView)view.findViewById(R.id.img_yurenjie);
		img_zhishujie = (ImageView)view.findViewById(R.id.img_zhishujie);
		img_laodongjie = (ImageView)view.findViewById(R.id.img_laodongjie);
		img_muqinjie = (ImageView)view.findViewById(R.id.img_muqinjie);
		img_yuandan.setOnClickListener(this);
		img_chunjie.setOnClickListener(this);
		img_yuanxiaojie.setOnClickListener(this);
		img_funvjie.setOnClickListener(this);
		img_yurenjie.setOnClickListener(this);
		img_zhishujie.setOnClickListener(this);
		img_laodongjie.setOnClickListener(this);
		img_muqinjie.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		// One Intent is built per click and is started only when the id matches a tile, so a click
		// from any other view leaves it unused.
		String festivalName;
		Intent intent = new Intent(getActivity(), BanBaoListActivity.class);
		switch (view.getId()) {
		// Each name must equal the stored 分类 text exactly, since BanBaoListActivity matches it
		// with = and otherwise shows an empty list with a count of 0.
		case R.id.img_yuandan:
			festivalName = "元旦";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_chunjie:
			festivalName = "春节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_yuanxiaojie:
			festivalName = "元宵节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_funvjie:
			festivalName = "妇女节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_yurenjie:
			festivalName = "愚人节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_zhishujie:
			festivalName = "植树节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_laodongjie:
			festivalName = "劳动节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_muqinjie:
			festivalName = "母亲节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

}
