/*
 * Builds a ViewPager of four fragment pages, whose instances are made once in onCreate and handed
 * out by position.
 */
package com.wang.heibanbao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The four pages of festival and topic images, swiped with a ViewPager.
 */
public class MainActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The array is final so the anonymous adapter can read it. getItem returns these same
		// instances, and a getCount of four keeps positions 0 to 3 inside the array.
		final Fragment[] fragments = {new FirstFragment(), new SecondFragment(), new ThridFragment(), new FourFragment()};
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments[position];
			}
			@Override
			public int getCount() {
				return fragments.length;
			}
		});
	}
}
