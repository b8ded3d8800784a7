/*
 * Fourth page of topic tiles, built like the other tile fragments. onCreateView inflates
 * four_fragment and initView wires five ImageViews to this fragment's onClick. onClick launches
 * BanBaoListActivity with the tapped tile's category name in the festivalName extra.
 */
package com.wang.heibanbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FourFragment extends Fragment implements android.view.View.OnClickListener{
    private ImageView img_xiaofanganquan;
    private ImageView img_xinxueqi;
    private ImageView img_shijiewuyanri;
    private ImageView img_shijieaizibingri;
    private ImageView img_shijieqinjianri;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.four_fragment, container, false);
		initView(view);
		return view;
	}
	/**
	 * Every lookup is on the freshly inflated view, so this must follow inflate. Each of the five
	 * ids has to exist in four_fragment, or the listener call fails on null.
	 */
	private void initView(View view){
        img_xiaofanganquan = (ImageView)view.findViewById(R.id.img_xiaofanganquan);
        img_xinxueqi = (ImageView)view.findViewById(R.id.img_xinxueqi);
        img_shijiewuyanri = (ImageView)view.findViewById(R.id.img_shijiewuyanri);
        img_shijieaizibingri = (ImageView)view.findViewById(R.id.img_shijieaizibingri);
        img_shijieqinjianri = (ImageView)view.findViewById(R.id.img_shijieqinjianri);
        img_xiaofanganquan.setOnClickListener(this);
        img_xinxueqi.setOnClickListener(this);
        img_shijiewuyanri.setOnClickListener(this);
        img_shijieaizibingri.setOnClickListener(this);
        img_shijieqinjianri.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		String festivalName;
		Intent intent = new Intent(getActivity(), BanBaoListActivity.class);
		// The id decides the category text, and that text is compared verbatim with the 分类 column,
		// so altering a string here changes which rows the list shows.
		switch (view.getId()) {
		case R.id.img_xiaofanganquan:
			festivalName = "消防安全";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_xinxueqi:
			festivalName = "新学期";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_shijiewuyanri:
			festivalName = "世界无烟日";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_shijieaizibingri:
			festivalName = "世界艾滋病日";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		case R.id.img_shijieqinjianri:
			festivalName = "世界勤俭日";
			intent.putExtra("festivalName", festivalName);
			startActivity(intent);
			break;
		// Clicks from views other than the five tiles fall through here and start nothing.
		default:
			break;
		}
	}
}
