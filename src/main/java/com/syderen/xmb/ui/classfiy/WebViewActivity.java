/*
 * Hosts a WebView whose content depends on an int extra. With type 1 it loads an embedded HTML
 * page that draws a price trend chart; with type 2 it only changes the title. initDatas uses the
 * title and web views, so it needs initViews to have found them first. LoadURL starts the load and
 * then installs the clients and settings. The chrome client hides the loading dialog that
 * initDatas shows once progress reaches 100. The embedded page makes an ajax request for trend
 * data, uses the returned dates as the x axis and builds one line series per category. Each series
 * takes its colours by index from a fixed list, and its name goes into the legend and tooltip
 * text. onDestroy detaches both clients and clears the cache.
 */
package com.syderen.xmb.ui.classfiy;

import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.ResUtils;

public class WebViewActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private WebView mWeb;
    /**
     * 0 until initDatas reads the launching intent; 1 selects the chart page and 2 only sets a
     * different title.
     */
    private int mType=0;

    protected void initDatas(){

        // Read through the base activity; any value other than 1 or 2 leaves the title as laid out
        // and the page content empty.
        mType = getExtraInt();
        // url stays empty here, so LoadURL always takes its first branch and treats data as inline
        // HTML.
        String url="";
        String data="";

        if (mType==1){//价格变化曲线图
            // The page source is the static string at the end of this class; the chart data is
            // fetched by the page's own script after it loads.
            data= LINE_CHART;

            mTvTitle.setText(ResUtils.getResString(mContext, R.string.home_price_trend));
            // Writes the whole page source to the log under the tag "TAG".
            Log.e("TAG",data);
        }else if (mType==2){
            // data stays empty for this type, so the web view loads an empty document under this
            // title.
            mTvTitle.setText("牧民分布");
        }

        // Starts the load first; the clients and settings are applied inside the same call, right
        // after it.
        LoadURL(data,url);

        // The dialog stays up until the chrome client sees progress 100, so it covers the time the
        // page and its scripts take to load.
        LoadDialog.Load(mContext);
    }

    /**
     * 加载URL
     */
    private void LoadURL(String data, String url){
        // An empty url means data holds markup. It is loaded with an empty base URL, MIME type
        // text/html, utf-8 encoding and no history URL.
        if ("".equals(url)){
            mWeb.loadDataWithBaseURL("",data,"text/html","utf-8",null);
        }else if (url == null){
            mWeb.loadUrl(data);
        }

        /**
         * 防止加载网页时调起系统浏览器
         */
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {     //设置使用当前的webview处理跳转
                // Every followed link is loaded in this same view. Returning true tells the
                // WebView the app has already handled the navigation.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Logs the URL of each resource the page requests, such as its scripts and the
                // ajax call, under the tag "www".
                Log.e("www",url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the request whose certificate check failed instead of
                // proceeding with it.
                handler.cancel();  // 证书无效时拒绝加载
            }

        });

        /**
         * 监听加载进度，用于加载等待处理
         */
        mWeb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Intermediate progress values are ignored; the dialog is hidden only when the
                // page reports full progress.
                if (newProgress == 100) {
                    LoadDialog.hide();
                }
            }
        });

        /**
         *  WebView的基本配置
         */
        WebSettings settings=mWeb.getSettings();
        // 设置可调用JS
        settings.setJavaScriptEnabled(true);
        // 开启缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 可访问文件
        settings.setAllowFileAccess(true);
        // 保存密码
        settings.setSavePassword(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        settings.setDatabaseEnabled(true);
        //默认自适应网页大小，否则不一定显示全部
        settings.setUseWideViewPort(true);
        // Images in the page are fetched and shown without waiting for a separate request.
        settings.setLoadsImagesAutomatically(true);
        // Lays content out in one column as wide as the view, so text does not run off the side.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //把所有内容放在webview等宽的一列中
        // Together with the wide viewport, the page opens zoomed out so its full width fits the
        // screen.
        settings.setLoadWithOverviewMode(true);//将图片调整到合适的大小
        settings.setSupportZoom(true);//开启缩放功能
        // Enables the WebView's built-in pinch and on-screen zoom controls, which setSupportZoom
        // alone does not show.
        settings.setBuiltInZoomControls(true);//开启缩放功能
        mWeb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    /**
     * Must run before initDatas, which writes to mTvTitle and loads into mWeb.
     */
    protected void initViews(){
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mWeb = findViewById(R.id.web);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen through the base activity's helper.
                finishSelf();
            }
        });

    }
    
    /**
     * No listeners beyond the back arrow, which is wired in initViews.
     */
    protected void initListeners(){

    }

    /**
     * 页面销毁的时候清理WebView
     */
    @Override
    protected void onDestroy() {
        // Detaching both clients stops later callbacks into this screen's logging and dialog.
        // JavaScript is then turned off, and clearCache(true) also deletes cached files on disk.
        super.onDestroy();
        mWeb.setWebChromeClient(null);
        mWeb.setWebViewClient(null);
        mWeb.getSettings().setJavaScriptEnabled(false);
        mWeb.clearCache(true);
    }

    /**
     * This layout must provide the image_back, tv_title and web ids that initViews looks up.
     */
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    //网页
    public static String LINE_CHART = "<!doctype html>\n" +
            "<html>\n" +
            "<head>\n" +
            "\t<meta charset=\"utf-8\">\n" +
            "\t<title>标题</title>\n" +
            "\t<meta name=\"keywords\" content=\"\">\n" +
            "\t<meta name=\"description\" content=\"\">\n" +
            "</head>\n" +
            "<body>\n" +
            "\t<div id=\"main\" style=\"height:60vh;margin-top: 20px;\"></div>\n" +
            "</body>\n" +
            "<script src=\"https://apps.bdimg.com/libs/jquery/2.1.4/jquery.min.js\"></script>\n" +
            "<script src=\"https://cdn.jsdelivr.net/npm/echarts@5.1.2/dist/echarts.min.js\"></script>\n" +
            "<script>\n" +
            "\tvar colorList=[{rgba:'rgba(199, 237, 250,0.2)',hex:'#f7b851'},{rgba:'rgba(216, 244, 247,0.3)',hex:'#58c8da'},{rgba:'rgba(252, 252, 54,0.3)',hex:'#fdfd21'},{rgba:'rgba(254, 104, 106,0.3)',hex:'#fe686a'}];\n" +
            "\t$.ajax({url:\"https://www.price-trend.example/nxm-app/nxmTrend/nlg/trend\",success:function(res){\n" +
            "      var list=res.data.NxmTrendList.category;\n" +
            "\n" +
            "                    // 图表\n" +
            "                    // 基于准备好的dom，初始化echarts图表\n" +
            "                    var myChart = echarts.init(document.getElementById('main'));\n" +
            "\n" +
            "                    var option = {\n" +
            "                        title: {\n" +
            "                            //text: '最近30天价格变化曲线',\n" +
            "                            //left: '50%',\n" +
            "                            //textAlign: 'center'\n" +
            "                        },\n" +
            "                        legend: {\n" +
            "                            left: 30,\n" +
            "                            orient: 'horizontal',\n" +
            "                            data: [],\n" +
            "                                textStyle: {\n" +
            "                                fontSize : 25\n" +
            "                                }" +
            "                        },\n" +
            "                        tooltip: {\n" +
            "                            trigger: 'axis',\n" +
            "                            axisPointer: {\n" +
            "                                lineStyle: {\n" +
            "                                    color: '#ddd'\n" +
            "                                }\n" +
            "                            },\n" +
            "                            backgroundColor: 'rgba(255,255,255,1)',\n" +
            "                            padding: [5, 10],\n" +
            "                            textStyle: {\n" +
            "                                color: '#7588E4',\n" +
            "                            },\n" +
            "                            extraCssText: 'box-shadow: 0 0 5px rgba(0,0,0,0.3)',\n" +
            "                            //formatter:'{b} 日<br />{a1}: {c1} 元/公斤<br />{a0}: {c0} 元/公斤'\n" +
            "                        },\n" +
            "                        toolbox: {\n" +
            "                            show: true,\n" +
            "                            right:15,\n" +
            "                            feature: {\n" +
            "                                // dataView: {readOnly: false},\n" +
            "                                // magicType: {type: ['line', 'bar']},\n" +
            "                                restore: {},\n" +
            "                                saveAsImage: {}\n" +
            "                            }\n" +
            "                        },\n" +
            "                        grid:{\n" +
            "                            width:'87%',\n" +
            "                        },\n" +
            "                        xAxis: {\n" +
            "                            type: 'category',\n" +
            "                            data: ['1','2','3','4','5','6','7','8','9','10','11','12','13','14','15','16','17','18','19','20','21','22','23','24','25','26','27','28','29','30','31'],\n" +
            "                            boundaryGap: false,\n" +
            "                            splitLine: {\n" +
            "                                show: true,\n" +
            "                                interval: 'auto',\n" +
            "                                lineStyle: {\n" +
            "                                    color: ['#D4DFF5']\n" +
            "                                }\n" +
            "                            },\n" +
            "                            axisTick: {\n" +
            "                                show: false\n" +
            "                            },\n" +
            "                            axisLine: {\n" +
            "                                lineStyle: {\n" +
            "                                    color: '#609ee9'\n" +
            "                                }\n" +
            "                            },\n" +
            "                            axisLabel: {\n" +
            "                                margin: 10,\n" +
            "                                fontSize: 18\n" +
            "                            }\n" +
            "                        },\n" +
            "                        yAxis: {\n" +
            "                            type: 'value',\n" +
            "                            splitLine: {\n" +
            "                                lineStyle: {\n" +
            "                                    color: ['#D4DFF5']\n" +
            "                                }\n" +
            "                            },\n" +
            "                            axisTick: {\n" +
            "                                show: false\n" +
            "                            },\n" +
            "                            axisLine: {\n" +
            "                                lineStyle: {\n" +
            "                                    color: '#609ee9'\n" +
            "                                }\n" +
            "                            },\n" +
            "                            axisLabel: {\n" +
            "                                margin: 10,\n" +
            "                                fontSize: 18\n" +
            "                            }\n" +
            "                        },\n" +
            "                        series: []\n" +
            "                    };\n" +
            "\n" +
            "                    //日期列表赋值\n" +
            "                    option.xAxis.data=res.data.NxmTrendList.date;\n" +
            "                    var formatterX='{b} 日<br />';\n" +
            "                    var legendX=[];\n" +
            "                    for (var i = 0; i < list.length; i++) {\n" +
            "\n" +
            "                        var item=list[i];\n" +
            "                        legendX.push(item.type);\n" +
            "                        var obj={\n" +
            "                            name: '',\n" +
            "                            type: 'line',\n" +
            "                            smooth: false,\n" +
            "                            showSymbol: false,\n" +
            "                            symbol: 'triangle',\n" +
            "                            symbolSize: 6,\n" +
            "                            data: [],\n" +
            "                            areaStyle: {\n" +
            "                                normal: ''\n" +
            "                            },\n" +
            "                            itemStyle: {\n" +
            "                                normal: {\n" +
            "                                    color: ''\n" +
            "                                }\n" +
            "                            },\n" +
            "                            lineStyle: {\n" +
            "                                normal: {\n" +
            "                                    width: 3\n" +
            "                                }\n" +
            "                            }\n" +
            "                        };\n" +
            "                        obj.name=item.type;\n" +
            "                        obj.data=item.price;\n" +
            "                        var rgba=colorList[i].rgba;\n" +
            "                        var hex=colorList[i].hex;\n" +
            "                        obj.areaStyle.normal= {\n" +
            "                            color: new echarts.graphic.LinearGradient(0, 0, 0, 1, [{\n" +
            "                                offset: 0,\n" +
            "                                color: rgba\n" +
            "                            }, {\n" +
            "                                offset: 1,\n" +
            "                                color: rgba\n" +
            "                            }], false)\n" +
            "                        };\n" +
            "                        obj.itemStyle.normal.color=hex;\n" +
            "                        option.series.push(obj);\n" +
            "\n" +
            "                        formatterX +='{a'+[i]+'}: {c'+[i]+'}   元/公斤<br />';\n" +
            "                    };\n" +
            "                    option.formatter=formatterX;\n" +
            "                    option.legend.data=legendX;\n" +
            "                    option.legend.formatter=legendX;\n" +
            "                    setTimeout(function () {\n" +
            "                        // 为echarts对象加载数据\n" +
            "                        myChart.setOption(option);\n" +
            "                    },1)\n" +
            "    }});\n" +
            "</script>\n" +
            "</html>";
}
