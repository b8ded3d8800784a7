/*
 * Shows a grid of eight image tiles and opens BanBaoListActivity when one is tapped, passing a
 * label string under the extra key "festivalName". onCreateView inflates the layout and hands the
 * tree to initView, which looks up each tile and registers this fragment as its click listener.
 * The shared onClick then picks the label by the tapped view's id.
 */
package com.wang.heibanbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ThridFragment extends Fragment implements View.OnClickListener {
    /**
     * One field per tile; each is set in initView and only used there to attach the listener.
     */
    private ImageView img_qingmingjie;
    private ImageView img_wanshengjie;
    private ImageView img_shengdanjie;
    private ImageView img_xiyingshibada;
    private ImageView img_lvsehuanbao;
    private ImageView img_chuntian;
    private ImageView img_xueleifeng;
    private ImageView img_yundonghui;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would add it twice.
        View view = inflater.inflate(R.layout.third_fragment,container,false);
        initView(view);
        return view;
    }

    /**
     * Must run on the freshly inflated view before any click can arrive; a missing id in the
     * layout would make the later setOnClickListener call fail on null.
     */
    private void initView(View view) {
        img_qingmingjie = (ImageView) view.findViewById(R.id.img_qingmingjie);
        img_wanshengjie = (ImageView) view.findViewById(R.id.img_wanshengjie);
        img_shengdanjie = (ImageView) view.findViewById(R.id.img_shengdanjie);
        img_xiyingshibada = (ImageView)view.findViewById(R.id.img_xiyingshibada);
        img_lvsehuanbao = (ImageView) view.findViewById(R.id.img_lvsehuanbao);
        img_chuntian = (ImageView) view.findViewById(R.id.img_chuntian);
        img_xueleifeng = (ImageView) view.findViewById(R.id.img_xueleifeng);
        img_yundonghui = (ImageView) view.findViewById(R.id.img_yundonghui);
        // All eight tiles share one listener, so onClick must tell them apart by view id.
        img_qingmingjie.setOnClickListener(this);
        img_wanshengjie.setOnClickListener(this);
        img_shengdanjie.setOnClickListener(this);
        img_xiyingshibada.setOnClickListener(this);
        img_lvsehuanbao.setOnClickListener(this);
        img_chuntian.setOnClickListener(this);
        img_xueleifeng.setOnClickListener(this);
        img_yundonghui.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The intent is built before the switch, so an id matching no case creates it and then
        // does nothing, because there is no default branch.
        Intent intent = new Intent(getActivity(), BanBaoListActivity.class);
        switch (v.getId()){
            case R.id.img_qingmingjie:
                // The cases differ only in the string stored under "festivalName"; adding a tile
                // means a new field, a lookup and listener in initView, and a new case here.
                intent.putExtra("festivalName","清明节");
                startActivity(intent);
                break;
            case R.id.img_wanshengjie:
                intent.putExtra("festivalName","万圣节");
                startActivity(intent);
                break;
            case R.id.img_shengdanjie:
                intent.putExtra("festivalName","圣诞节");
                startActivity(intent);
                break;
            case R.id.img_xiyingshibada:
                intent.putExtra("festivalName","喜迎十八大");
                startActivity(intent);
                break;
            case R.id.img_lvsehuanbao:
                intent.putExtra("festivalName","环保");
                startActivity(intent);
                break;
            case R.id.img_chuntian:
                intent.putExtra("festivalName","春天");
                startActivity(intent);
                break;
            case R.id.img_xueleifeng:
                intent.putExtra("festivalName","雷锋");
                startActivity(intent);
                break;
            case R.id.img_yundonghui:
                intent.putExtra("festivalName","运动会");
                startActivity(intent);
                break;
        }
    }
}
