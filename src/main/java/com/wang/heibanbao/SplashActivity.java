/*
 * Decides at launch whether to show a splash ad before the main screen. onCreate goes fullscreen,
 * sets the layout, initialises AdManager and asks asynchronously for the isOpen online parameter.
 * Either callback then calls runApp, which reads the static isAdCanShow flag set from that answer.
 * When the flag is false, runApp opens MainActivity and finishes; when it is true, setupSplashAd
 * places a SplashView in rl_splash and has SpotManager show it, with MainActivity as the view's
 * intent.
 */
package com.wang.heibanbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import net.youmi.android.AdManager;
import net.youmi.android.onlineconfig.OnlineConfigCallBack;
import net.youmi.android.spot.SplashView;
import net.youmi.android.spot.SpotDialogListener;
import net.youmi.android.spot.SpotManager;

public class SplashActivity extends Activity {

    private static final String TAG = "heibanbao-app";

    private Context mContext;
    /**
     * Static, so it outlives this activity. It only changes on a value of exactly "1" or "0"; a
     * failed fetch or any other value keeps what it held, which is false in a fresh process.
     */
    private static boolean isAdCanShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // 设置该 Activity 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 这句必须在 setContentView() 前面
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splash);

        // 初始化 SDK 基础组件
        AdManager.getInstance(mContext).init("YOUR_APP_ID","YOUR_APP_SECRET");

        // 获取在线参数
        AdManager.getInstance(mContext).asyncGetOnlineConfig("isOpen",new OnlineConfigCallBack() {
            @Override
            public void onGetOnlineConfigSuccessful(String key,String value) {
                // 获取在线参数成功
                if (key.equals("isOpen")) {
                    // 获取当前配置的状态值
                    if (value.equals("1")) {
                        isAdCanShow = true;
                    } else if (value.equals("0")){
                        isAdCanShow = false;
                    }
                }
                // runApp follows every successful answer whatever its key or value, so an
                // unexpected value still leads on, using the previous flag.
                runApp();
            }
            @Override
            public void onGetOnlineConfigFailed(String key) {
                // 获取在线参数失败
                runApp();
            }
        });

        // 运行应用业务逻辑
        Log.d(TAG,"The api level of system is lower than 23, so run app logic directly.");
        // runApp runs once the online config answer, or its failure, has arrived, so the flag it
        // reads is this launch's.
    }

    /**
     * 判断应用是否需要显示开屏广告
     */
    private void runApp() {
        if (isAdCanShow) { // 应用配置了广告可接入的状态
            // 使用应用开屏画面浸入广告位
            setupSplashAd();
        } else { // 应用配置了广告不可接入的状态
            // 跳转到应用主界面
            Intent intent = new Intent(SplashActivity.this,MainActivity.class);
            startActivity(intent);

            SplashActivity.this.finish();
        }
    }

    private void setupSplashAd() {
        // 获取开屏容器
        final RelativeLayout splashLayout = (RelativeLayout)findViewById(R.id.rl_splash);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        // Fills the container in both directions but sits above view_divider.
        params.addRule(RelativeLayout.ABOVE,R.id.view_divider);

        // 对开屏进行设置
        SplashView splashView = new SplashView(SplashActivity.this,null);

        splashView.setShowReciprocal(true);

        // 是否隐藏关闭按钮
        splashView.hideCloseBtn(false);

        Intent intent = new Intent(SplashActivity.this,MainActivity.class);
        // In the ad path, the only route to MainActivity in this code is this intent handed to the
        // splash view; unlike runApp's other branch, finish is not called here.
        splashView.setIntent(intent);

        // 失败后是否跳转
        splashView.setIsJumpTargetWhenFail(true);

        // 获取开屏并添加到容器中
        View view = splashView.getSplashView();
        splashLayout.addView(view,params);

        // 调用开屏接口
        SpotManager.getInstance(mContext).showSplashSpotAds(mContext,splashView,new SpotDialogListener() {

            @Override
            public void onShowSuccess() {
                Log.i(TAG,"开屏展示成功");
                // The container is made visible only once the ad has shown.
                splashLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShowFailed() {
                Log.i(TAG,"开屏展示失败");
            }

            @Override
            public void onSpotClosed() {
                Log.i(TAG,"开屏被关闭");
            }

            @Override
            public void onSpotClick(boolean isWebPath) {
                Log.i(TAG,"开屏被点击");
            }
        });
    }
}
