/*
 * Second page of festival tiles: onCreateView inflates second_fragment, and initView binds eight
 * ImageViews whose clicks all come to this fragment. onClick turns the clicked id into a festival
 * name and starts BanBaoListActivity with it as the festivalName extra. That name becomes both the
 * list screen's title prefix and its 分类 query value.
 */
package com.wang.heibanbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SecondFragment extends Fragment implements android.view.View.OnClickListener{
    private ImageView img_qingnianjie;
    private ImageView img_duanwujie;
    private ImageView img_ertongjie;
    private ImageView img_guoqingjie;
    private ImageView img_ganenjie;
    private ImageView img_chongyangjie;
    private ImageView img_zhongqiujie;
    private ImageView img_jiaoshijie;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.second_fragment, container, false);
		initView(view);
		return view;
	}
	/**
	 * Called from onCreateView before the view is returned, and lookups run against that view. An
	 * id absent from second_fragment yields null, and the setOnClickListener call then throws.
	 */
	private void initView(View view){
		img_qingnianjie = (ImageView)view.findViewById(R.id.img_qingnianjie);
		img_duanwujie = (ImageView)view.findViewById(R.id.img_duanwujie);
		img_ertongjie = (ImageView)view.findViewById(R.id.img_ertongjie);
		img_guoqingjie = (ImageView)view.findViewById(R.id.img_guoqingjie);
		img_ganenjie = (ImageView)view.findViewById(R.id.img_ganenjie);
		img_chongyangjie = (ImageView)view.findViewById(R.id.img_chongyangjie);
		img_zhongqiujie = (ImageView)view.findViewById(R.id.img_zhongqiujie);
		img_jiaoshijie = (ImageView)view.findViewById(R.id.img_jiaoshijie);
		img_qingnianjie.setOnClickListener(this);
		img_duanwujie.setOnClickListener(this);
		img_ertongjie.setOnClickListener(this);
		img_guoqingjie.setOnClickListener(this);
		img_ganenjie.setOnClickListener(this);
		img_chongyangjie.setOnClickListener(this);
		img_zhongqiujie.setOnClickListener(this);
		img_jiaoshijie.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		String festivalName;
		// The Intent is created before the id is known and is started only inside a matching case.
		Intent intent = new Intent(getActivity(), BanBaoListActivity.class);
		switch (view.getId()) {
		// Names must match the 分类 text in the Content table exactly. For example, 青年节 lists only
		// rows whose 分类 is 青年节, and a name with no rows opens a list showing a count of 0.
		case R.id.img_qingnianjie:
			festivalName = "青年节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_duanwujie:
			festivalName = "端午节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_ertongjie:
			festivalName = "儿童节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_guoqingjie:
			festivalName = "国庆节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_ganenjie:
			festivalName = "感恩节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_chongyangjie:
			festivalName = "重阳节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_zhongqiujie:
			festivalName = "中秋节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_jiaoshijie:
			festivalName = "教师节";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		// Ids other than the eight tiles start nothing.
		default:
			break;
		}
	}
}
